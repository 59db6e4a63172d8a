/*
 * Gives ME_RingBarrageFirer a start at (384, -20), a stop at (384, 200) and true as its last
 * argument.
 */
package pzy.level_3.missionedEnemy;

import pzy.level_common.ME_RingBarrageFirer;

/**
 * The red ring firer on the right: drops in at x 384 to y 200, then leaves to the left.
 */
public class ME_RingBarrageFirer_Right extends ME_RingBarrageFirer {
	public ME_RingBarrageFirer_Right() {
		super(384, -20, 384, 200, true);
	}
}
