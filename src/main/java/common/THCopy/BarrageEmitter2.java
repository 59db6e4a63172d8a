/*
 * THCopy.addBarrageEmitter sets holder, thCopy and camp and calls reset. THCopy.onUpdate then
 * calls onUpdate on every step, which keeps the location on the holder and hands the timing to
 * onTime. removeGone drops the emitter in the step where isDone becomes true.
 */
package common.THCopy;

import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

/**
 * Fires bullets for a camp from its location, on a timing its subclasses define. It may have a
 * holder unit: with autoLocation it follows the holder's location, and it ends when the holder
 * is gone. It also ends when setDone() is called.
 */
public abstract class BarrageEmitter2
{
	public Unit					holder;
	public THCopy				thCopy;
	public Camp					camp			= Camp.Enemy;
	public PPoint2D				location		= new PPoint2D();
	/** The bullets fired so far, when setToCollectBullets(true). */
	public ArrayList<Bullet>	bullets			= new ArrayList<Bullet>();
	private boolean				autoLocation, collectBullets, done;

	protected abstract void onFire(THCopy thCopy);

	/** Called once per update while the emitter runs; fires by calling onFire. */
	protected abstract void onTime(THCopy thCopy);

	/** Clears the timing so that the emitter runs from the start when it is added again. */
	protected void reset()
	{
		done = false;
	}

	public void onUpdate(THCopy thCopy)
	{
		this.thCopy = thCopy;
		if (holder != null)
		{
			// A destroyed holder ends the emitter even when it was already done, and the return
			// skips onTime for that update.
			if (holder.isDestroied)
			{
				done = true;
				return;
			}
			if (autoLocation)
				location.setLocation(holder.location.x, holder.location.y);
		}
		if (!done)
			onTime(thCopy);
	}

	public void setAutoLocation(boolean autoLocation)
	{
		this.autoLocation = autoLocation;
	}

	/** The emitters fire at angles of their own: nothing follows the holder's angle. */
	public void setAutoAngle(boolean autoAngle)
	{
	}

	public void setToCollectBullets(boolean collect)
	{
		this.collectBullets = collect;
	}

	public void setDone()
	{
		done = true;
	}

	public boolean isDone()
	{
		return done;
	}

	/** Puts b in play at the emitter's location plus (dx, dy). */
	public void newBullet(Bullet b, float dx, float dy)
	{
		float x = location.x, y = location.y;
		// With autoLocation the holder's location is read at the moment of firing, so the position
		// is current even if the holder moved after onUpdate copied it.
		if (autoLocation && holder != null)
		{
			x = holder.location.x;
			y = holder.location.y;
		}
		thCopy.addBullet(x + dx, y + dy, b, camp);
		// Nothing here clears bullets, so the list keeps every bullet fired while collecting is
		// on.
		if (collectBullets)
			bullets.add(b);
	}

	public void newBullet(Bullet b, float dx, float dy, EntityScript script)
	{
		// The script is attached before the bullet is put in play.
		b.setScript(script);
		newBullet(b, dx, dy);
	}

	public void newBullet(Bullet b, float dx, float dy, float angle)
	{
		b.angle = angle;
		newBullet(b, dx, dy);
	}

	public void newBullet(Bullet b, float dx, float dy, float angle, EntityScript script)
	{
		b.angle = angle;
		newBullet(b, dx, dy, script);
	}
}
