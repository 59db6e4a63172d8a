/*
 * Each update advances an angle around the centre and turns the next point on the circle into the
 * entity's velocity.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PAngleDirection;

/**
 * Moves the entity on a circle around (cx, cy), starting where it is (the radius is its distance
 * from the centre when the job starts), at speed pixels of arc per update, clockwise on screen
 * (rising angle) or counterclockwise. Done after the given degrees of arc; -1 goes on forever.
 * The motion is given as velocity, so an autoAngle entity faces along the path.
 */
public class J_Circumference2 extends EntityJob
{
	float			cx, cy;
	PAngleDirection	direction;
	float			speed;
	float			degrees;
	boolean			first	= true;
	float			radius;
	float			currentAngle;
	float			turned;

	public J_Circumference2(float cx, float cy, PAngleDirection direction, float speed, float degrees)
	{
		this.cx = cx;
		this.cy = cy;
		this.direction = direction;
		this.speed = speed;
		this.degrees = degrees;
	}

	@Override
	public void onUpdate()
	{
		// The radius and start angle are captured once, from the entity's position on its first
		// update.
		if (first)
		{
			first = false;
			float dx = entity.location.x - cx;
			float dy = entity.location.y - cy;
			radius = (float) Math.sqrt(dx * dx + dy * dy);
			currentAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
		}
		// An entity standing on the centre has no circle to follow, and speed / radius would
		// divide by zero, so the job ends at once.
		if (radius <= 0)
		{
			setDone(true);
			return;
		}
		// Arc length over radius gives radians per update. Speed 2 at radius 100 is 0.02 rad,
		// about 1.15 degrees.
		float step = (float) Math.toDegrees(speed / radius);
		boolean last = false;
		// The last step is clipped to what is left. With degrees 90, turned 89.5 and step 1.15,
		// step becomes 0.5 and the job ends. A negative degrees skips this test.
		if (degrees >= 0 && turned + step >= degrees)
		{
			step = degrees - turned;
			last = true;
		}
		turned += step;
		if (direction == PAngleDirection.Clockwise)
			currentAngle += step;
		else
			currentAngle -= step;

		double a = Math.toRadians(currentAngle);
		float nx = cx + radius * (float) Math.cos(a);
		float ny = cy + radius * (float) Math.sin(a);
		// On the last step the entity is placed exactly and stopped, so its angle is set here from
		// the final chord.
		if (last)
		{
			if (entity.autoAngle && (nx != entity.location.x || ny != entity.location.y))
			{
				entity.angle = (float) Math.toDegrees(Math.atan2(ny - entity.location.y, nx - entity.location.x));
			}
			entity.setLocation(nx, ny);
			entity.velocity.set(0, 0);
			setDone(true);
		}
		else
		{
			// The offset to the next point, a chord rather than an arc, becomes the velocity.
			entity.velocity.set(nx - entity.location.x, ny - entity.location.y);
		}
	}
}
