/*
 * A B_RandomColor bullet with Tool_LinearMotionColor.BLUE passed in.
 */
package dyk.bullet;

import dyk.tool.Tool_LinearMotionColor;

/**
 * The common bullet in blue: the dyk/bullet_blue animation.
 */
public class B_Common2Blue extends B_RandomColor {

	public B_Common2Blue() {
		super(Tool_LinearMotionColor.BLUE);
	}
}
