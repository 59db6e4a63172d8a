/*
 * Plain data holder whose public fields can be changed directly as well as through setLocation.
 */
package common.lib.PJavaToolCase;

/**
 * A mutable point with float coordinates.
 */
public class PPoint2D
{
	public float x, y;

	public PPoint2D()
	{
	}

	public PPoint2D(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}
}
