/*
 * Keeps one point on a circle and recomputes it from currentAngle whenever the angle changes. The
 * constructor places the point at the start angle. Each step adds stepAngle without wrapping, so
 * the angle keeps growing.
 */
package common.lib.PJavaToolCase;

/**
 * A point moving around a circle by a fixed angle per step; a positive step turns clockwise
 * on screen.
 */
public class PMoveMent_Circular
{
	float cx, cy, radius, stepAngle, currentAngle;
	PPoint2D point = new PPoint2D();

	public PMoveMent_Circular(float cx, float cy, float radius, float stepAngleDeg, float startAngleDeg)
	{
		this.cx = cx;
		this.cy = cy;
		this.radius = radius;
		this.stepAngle = stepAngleDeg;
		this.currentAngle = startAngleDeg;
		updatePoint();
	}

	/**
	 * Advances the angle by one step and moves the point there.
	 */
	public void step()
	{
		currentAngle += stepAngle;
		updatePoint();
	}

	private void updatePoint()
	{
		double r = Math.toRadians(currentAngle);
		point.setLocation((float) (cx + radius * Math.cos(r)), (float) (cy + radius * Math.sin(r)));
	}

	public PPoint2D getPoint()
	{
		// Returns the same mutable point every time; it changes on the next step.
		return point;
	}

	public float getCurrentAngle()
	{
		return currentAngle;
	}
}
