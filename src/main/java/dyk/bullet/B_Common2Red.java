/*
 * A B_RandomColor bullet with Tool_LinearMotionColor.RED passed in.
 */
package dyk.bullet;

import dyk.tool.Tool_LinearMotionColor;

/**
 * The common bullet in red: the dyk/bullet_red animation.
 */
public class B_Common2Red extends B_RandomColor {

	public B_Common2Red() {
		super(Tool_LinearMotionColor.RED);
	}
}
