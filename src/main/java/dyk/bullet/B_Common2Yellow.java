/*
 * A B_RandomColor bullet with Tool_LinearMotionColor.YELLOW passed in.
 */
package dyk.bullet;

import dyk.tool.Tool_LinearMotionColor;

/**
 * The common bullet in yellow: the dyk/bullet_yellow animation.
 */
public class B_Common2Yellow extends B_RandomColor {

	public B_Common2Yellow() {
		super(Tool_LinearMotionColor.YELLOW);
	}
}
