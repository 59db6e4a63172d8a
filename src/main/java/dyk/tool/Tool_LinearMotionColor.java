/*
 * Names the five colours and picks one of them at random.
 */
package dyk.tool;

import common.lib.PJavaToolCase.PRandom;

/**
 * The five bullet and enemy colours.
 */
public enum Tool_LinearMotionColor {
	RED, GREEN, BLUE, YELLOW, PURPLE;

	/**
	 * Each of the five colours with the same chance.
	 */
	public static Tool_LinearMotionColor randColor() {
		// values() is read on every call, so the pick covers any colour that is added later.
		Tool_LinearMotionColor[] all = values();
		return all[PRandom.nextInt(0, all.length - 1)];
	}
}
