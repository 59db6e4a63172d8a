/*
 * Adds a damage value and a copy method to Entity, plus setters that write into the existing
 * velocity and acceleration vectors instead of replacing them.
 */
package common.THCopy.other;

import common.THCopy.Entity;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

/**
 * A bullet: an entity that deals damage to the first unit of the other camp it touches and is
 * then gone.
 */
public class Bullet extends Entity implements Cloneable
{
	public int	damage	= 1;

	/**
	 * An independent copy with the same look, motion and subclass fields; script and job are not
	 * copied, so no two bullets share them.
	 */
	public Bullet copy()
	{
		Bullet b;
		try
		{
			// Object.clone is shallow, so the mutable vectors and the renderer are replaced below;
			// without that, copies would move and animate together.
			b = (Bullet) clone();
		} catch (CloneNotSupportedException e)
		{
			// Cannot happen while Bullet implements Cloneable; it is rethrown unchecked.
			throw new RuntimeException(e);
		}
		b.location = new PPoint2D(location.x, location.y);
		b.velocity = new PVector(velocity.x, velocity.y);
		b.acceleration = new PVector(acceleration.x, acceleration.y);
		b.script = null;
		b.job = null;
		if (rander != null)
			b.rander = rander.copy();
		return b;
	}

	public void applyVelocity(PVector v)
	{
		// Copies the components, so the caller's vector is not shared with the bullet.
		velocity.set(v.x, v.y);
	}

	public void setAcceleration(PVector a)
	{
		acceleration.set(a.x, a.y);
	}
}
