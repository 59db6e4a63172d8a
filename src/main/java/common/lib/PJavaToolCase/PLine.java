/*
 * Segment math in screen coordinates over two shared points, so moving either point also moves the
 * line.
 */
package common.lib.PJavaToolCase;

/**
 * A segment from startPoint to endPoint. The points are held by reference.
 */
public class PLine
{
	public PPoint2D startPoint, endPoint;

	public PLine()
	{
	}

	public PLine(PPoint2D start, PPoint2D end)
	{
		this.startPoint = start;
		this.endPoint = end;
	}

	public PLine(float x1, float y1, float x2, float y2)
	{
		this.startPoint = new PPoint2D(x1, y1);
		this.endPoint = new PPoint2D(x2, y2);
	}

	public void set(PPoint2D start, PPoint2D end)
	{
		this.startPoint = start;
		this.endPoint = end;
	}

	/**
	 * Direction from startPoint to endPoint in degrees, in (-180, 180]; 0 for a zero-length line.
	 */
	public double getVectorAngleDegree()
	{
		// atan2 takes dy first; with y pointing down, an end straight below the start gives 90.
		return Math.toDegrees(Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x));
	}

	/**
	 * Same as getVectorAngleDegree: the directed angle from start to end.
	 */
	public double getAngleDegree()
	{
		return getVectorAngleDegree();
	}

	/**
	 * Angle of a normal of the line: false gives the direction turned 90 degrees clockwise,
	 * true the one turned 90 degrees counterclockwise.
	 */
	public float getFaXiangLiang(boolean b)
	{
		// Example: a line pointing right (0) gives 90 for false and -90 for true.
		return (float) (getVectorAngleDegree() + (b ? -90 : 90));
	}

	/**
	 * y of the extended line at x.
	 */
	public float getY(float x)
	{
		// Interpolates linearly through both points. Example: from (0, 0) to (10, 20), x = 5 gives
		// 10. For a vertical line the float division yields an infinite or NaN value instead of
		// throwing.
		return startPoint.y + (x - startPoint.x) * (endPoint.y - startPoint.y) / (endPoint.x - startPoint.x);
	}

	/**
	 * Whether x lies within the segment's x range, ends included.
	 */
	public boolean includeX(float x)
	{
		return x >= Math.min(startPoint.x, endPoint.x) && x <= Math.max(startPoint.x, endPoint.x);
	}
}
