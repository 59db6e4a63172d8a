/*
 * A B_RandomColor bullet with Tool_LinearMotionColor.GREEN passed in.
 */
package dyk.bullet;

import dyk.tool.Tool_LinearMotionColor;

/**
 * The common bullet in green: the dyk/bullet_green animation.
 */
public class B_Common2Green extends B_RandomColor {

	public B_Common2Green() {
		super(Tool_LinearMotionColor.GREEN);
	}
}
