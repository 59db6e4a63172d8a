/*
 * Sets velocity on each update to the displacement to the next point on the circle, so the entity
 * moves along chords. The first update first puts it on the circle.
 */
package common.THCopy.script;

import common.THCopy.EntityScript;

/**
 * Circles (cx, cy) at radius r, speed pixels of arc per update, starting at the top of the
 * circle. Clockwise on screen; the subclass Track_CircleCountclockwise turns the other way.
 */
public class Track_CircleClockwise extends EntityScript
{
	private final float	cx, cy, r, step;
	/**
	 * With y growing downward, sin(-90) = -1 puts the starting point above the centre.
	 */
	private float		angle	= -90;
	private boolean		first	= true;

	public Track_CircleClockwise(float speed, float cx, float cy, float r)
	{
		this.cx = cx;
		this.cy = cy;
		this.r = r;
		// Arc length over radius gives radians per update: speed 2 and r 100 give 0.02 rad, about
		// 1.15 degrees. direction() runs inside this constructor, so an override must not rely on
		// the subclass's own fields.
		this.step = (float) Math.toDegrees(speed / r) * direction();
	}

	/** 1 for clockwise, -1 for counterclockwise. */
	int direction()
	{
		return 1;
	}

	@Override
	public void onUpdate()
	{
		if (first)
		{
			first = false;
			entity.setLocation(pointX(angle), pointY(angle));
		}
		angle += step;
		// Aiming at the next point on the circle, rather than adding a fixed turn, also pulls the
		// entity back if it has drifted off the circle.
		entity.velocity.set(pointX(angle) - entity.location.x, pointY(angle) - entity.location.y);
	}

	private float pointX(float a)
	{
		return cx + r * (float) Math.cos(Math.toRadians(a));
	}

	private float pointY(float a)
	{
		return cy + r * (float) Math.sin(Math.toRadians(a));
	}
}
