/*
 * Gives ME_RingBarrageFirer a start at (96, -20), a stop at (96, 200) and false as its last
 * argument.
 */
package pzy.level_3.missionedEnemy;

import pzy.level_common.ME_RingBarrageFirer;

/**
 * The blue ring firer on the left: drops in at x 96 to y 200, then leaves to the right.
 */
public class ME_RingBarrageFirer_Left extends ME_RingBarrageFirer {
	public ME_RingBarrageFirer_Left() {
		super(96, -20, 96, 200, false);
	}
}
