/*
 * Converts between x, y components and the length-plus-angle form using cos and sin. A vector set
 * by setQuantityAndAngle reads back the same angle from getAngleDegree, up to rounding and the
 * (-180, 180] range.
 */
package common.lib.PJavaToolCase;

/**
 * A mutable 2-D vector. Angles are in degrees: 0 points right, 90 points down the screen.
 */
public class PVector
{
	public float x, y;

	public PVector()
	{
	}

	public PVector(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void set(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Sets the vector to length quantity in direction angleDeg.
	 */
	public void setQuantityAndAngle(float quantity, float angleDeg)
	{
		double r = Math.toRadians(angleDeg);
		this.x = (float) (quantity * Math.cos(r));
		this.y = (float) (quantity * Math.sin(r));
	}

	/**
	 * Direction of the vector in degrees, in (-180, 180]; 0 for the zero vector.
	 */
	public float getAngleDegree()
	{
		return (float) Math.toDegrees(Math.atan2(y, x));
	}

	/**
	 * Keeps the length and turns the vector to angleDeg. The zero vector stays zero.
	 */
	public void setAngle(float angleDeg)
	{
		// Example: (3, 4) has length 5, so setAngle(0) gives (5, 0).
		setQuantityAndAngle((float) Math.sqrt(x * x + y * y), angleDeg);
	}
}
