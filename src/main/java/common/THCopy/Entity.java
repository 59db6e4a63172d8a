/*
 * Subclasses add behaviour through script and job rather than by changing the motion, and THCopy
 * calls onUpdate and onPaint on every step. getRect, isHit, getPointLocationAtWorld and
 * checkOutOfField all build on one rect object, sized from the renderer when autoSize is on.
 */
package common.THCopy;

import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PMath;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRect;
import common.lib.PJavaToolCase.PVector;

/**
 * Something in play: a unit, bullet or prop. Each update runs its script, then its job, then
 * moves it (velocity += acceleration, capped at maxSpeed when that is above 0; location +=
 * velocity), turns it to its heading when autoAngle is on, and removes it once it has left the
 * field when autoDestroy is on. It is drawn by its renderer at location, turned by
 * angle - randerAngle.
 */
public abstract class Entity
{
	/** Distance outside the field an entity may be while it has not yet entered it. */
	static final int		ENTRY_MARGIN	= 200;

	public PPoint2D			location		= new PPoint2D();
	public PVector			velocity		= new PVector();
	public PVector			acceleration	= new PVector();
	public float			maxSpeed;
	/**
	 * angle and randerAngle both start at 90, so a fresh entity is drawn with no turn; the
	 * renderer is turned by their difference.
	 */
	public float			angle			= 90;
	public float			randerAngle		= 90;
	public boolean			autoAngle		= true;
	public boolean			autoDestroy		= true;
	public boolean			autoSize		= true;
	public boolean			isDestroied;
	public THCopy			thCopy;

	@Deprecated
	public PRect			size			= new PRect();
	@Deprecated
	public int				entityState;

	protected EntityScript	script;
	protected EntityJob		job;
	protected Rander		rander;

	/**
	 * getRect fills and returns this one object, so its values change on the next call; copy them
	 * to keep them.
	 */
	private final PRect		rect			= new PRect();
	private boolean			entered;

	public void setLocation(float x, float y)
	{
		location.setLocation(x, y);
	}

	public float getX()
	{
		return location.x;
	}

	public float getY()
	{
		return location.y;
	}

	public void setScript(EntityScript script)
	{
		if (script != null)
			script.entity = this;
		this.script = script;
	}

	public void setJob(EntityJob job)
	{
		if (job != null)
			job.entity = this;
		this.job = job;
	}

	public void setRanderer(Rander rander)
	{
		this.rander = rander;
	}

	@Deprecated
	public void setSize(float w, float h)
	{
		size.cx = w;
		size.cy = h;
	}

	@Deprecated
	public void setSizeByRander(boolean b)
	{
		autoSize = b;
	}

	public float getW()
	{
		// With autoSize on and a renderer set, the renderer's size wins over size.
		return autoSize && rander != null ? rander.getWidth() : size.cx;
	}

	public float getH()
	{
		return autoSize && rander != null ? rander.getHeight() : size.cy;
	}

	/** The collision rectangle: getW() x getH() centred on location. */
	public PRect getRect()
	{
		float w = getW(), h = getH();
		rect.set(location.x - w / 2, location.y - h / 2, w, h);
		return rect;
	}

	/** Whether the collision rectangles of this and e overlap. */
	public boolean isHit(Entity e)
	{
		PRect a = getRect(), b = e.getRect();
		return a.x < b.x + b.cx && b.x < a.x + a.cx && a.y < b.y + b.cy && b.y < a.y + a.cy;
	}

	/** An offset (ox, oy) from the top left of the rect, turned with the drawing about location. */
	public PPoint2D getPointLocationAtWorld(float ox, float oy)
	{
		// getRect is called twice, but both calls give the same values because location does not
		// change between them.
		return PMath.rotatePoint(getRect().x + ox, getRect().y + oy, location.x, location.y, angle - randerAngle);
	}

	public void onUpdate(THCopy thCopy)
	{
		this.thCopy = thCopy;
		// The script runs before the job is read, so a job set by the script runs in the same
		// update. The locals keep the instance that was current when each was read.
		EntityScript s = script;
		if (s != null)
			s.onUpdate();
		EntityJob j = job;
		if (j != null && !j.isDone())
			j.onUpdate();

		velocity.x += acceleration.x;
		velocity.y += acceleration.y;
		// A maxSpeed of 0 or below means no cap. Velocity (3, 4) has speed 5, and a cap of 2.5
		// scales it by 0.5 to (1.5, 2), keeping its direction.
		if (maxSpeed > 0)
		{
			float speed = (float) Math.sqrt(velocity.x * velocity.x + velocity.y * velocity.y);
			if (speed > maxSpeed)
			{
				velocity.x *= maxSpeed / speed;
				velocity.y *= maxSpeed / speed;
			}
		}
		location.x += velocity.x;
		location.y += velocity.y;
		// Only a moving entity turns, so an entity that stops keeps its last angle.
		if (autoAngle && (velocity.x != 0 || velocity.y != 0))
			angle = velocity.getAngleDegree();

		if (autoDestroy)
			checkOutOfField(thCopy);
	}

	/**
	 * Destroys the entity once its rect lies wholly outside the field after it has been inside,
	 * or once its location is ENTRY_MARGIN outside before that (entities start off-screen). With
	 * hardAutoDestroy it goes as soon as its rect is outside.
	 */
	private void checkOutOfField(THCopy th)
	{
		PRect f = th.battlefieldRect;
		PRect r = getRect();
		boolean outside = r.x + r.cx < f.x || r.x > f.x + f.cx || r.y + r.cy < f.y || r.y > f.y + f.cy;
		// On a field of 0..480 by 0..800 with margin 200, an entity at y = -150 that has never
		// been inside is kept, and one at y = -250 is destroyed. After it has entered, any rect
		// wholly outside the field destroys it.
		if (!outside)
			entered = true;
		else if (entered || th.hardAutoDestroy || location.x < f.x - ENTRY_MARGIN || location.x > f.x + f.cx + ENTRY_MARGIN
				|| location.y < f.y - ENTRY_MARGIN || location.y > f.y + f.cy + ENTRY_MARGIN)
			isDestroied = true;
	}

	public void onPaint()
	{
		if (rander != null)
			rander.onPaint(Output.getInstance().getSpriteBatch(), location.x, location.y, angle - randerAngle);
	}
}
