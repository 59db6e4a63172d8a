/*
 * A B_RandomColor bullet with Tool_LinearMotionColor.PURPLE passed in.
 */
package dyk.bullet;

import dyk.tool.Tool_LinearMotionColor;

/**
 * The common bullet in purple: the dyk/bullet_purple animation.
 */
public class B_Common2Purple extends B_RandomColor {

	public B_Common2Purple() {
		super(Tool_LinearMotionColor.PURPLE);
	}
}
