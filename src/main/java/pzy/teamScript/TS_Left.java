/*
 * Preset TS_WayPoint wave starting at x 510 and aimed at x -30 on the same y, with default speed 5
 * and spacing 60.
 */
package pzy.teamScript;

public class TS_Left extends TS_WayPoint {
	public TS_Left(float y) {
		super(510, y, -30, y);
	}
}
