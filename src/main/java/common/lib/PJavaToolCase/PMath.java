/*
 * Static float geometry helpers for screen coordinates, where y points down.
 */
package common.lib.PJavaToolCase;

public class PMath
{
	/**
	 * True when point (cx, cy) lies strictly between (ax, ay) and (bx, by), i.e. the vectors
	 * from it to A and to B point in opposite directions.
	 */
	public static boolean positiveReversion(float ax, float ay, float bx, float by, float cx, float cy)
	{
		// The dot product of C-A and C-B is negative only when A and B lie on opposite sides of C.
		// At an end point it is 0, so the result is false.
		return (cx - ax) * (cx - bx) + (cy - ay) * (cy - by) < 0;
	}

	/**
	 * (px, py) rotated about (cx, cy) by angleDeg; positive turns clockwise on screen.
	 */
	public static PPoint2D rotatePoint(float px, float py, float cx, float cy, float angleDeg)
	{
		double r = Math.toRadians(angleDeg);
		double cos = Math.cos(r), sin = Math.sin(r);
		float dx = px - cx, dy = py - cy;
		// Example: (1, 0) rotated about the origin by 90 gives (0, 1).
		return new PPoint2D((float) (cx + dx * cos - dy * sin), (float) (cy + dx * sin + dy * cos));
	}
}
