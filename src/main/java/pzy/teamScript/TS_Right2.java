/*
 * Fixed TS_WayPoint wave from (-30, 240) aimed at (510, 560) with speed 5 and spacing 60.
 */
package pzy.teamScript;

public class TS_Right2 extends TS_WayPoint {

	public TS_Right2(float startX, float startY, float targetX, float targetY) {
		super(-30, 240, 510, 560, 5.0f, 60f);
	}
}
