/*
 * Damage tests mark the bullets that hit as destroyed, and the next onUpdate drops them from the
 * list. Both lists are copy-on-write, so a script or another caller may add bullets while a loop
 * is iterating over them. A loop already running does not see those additions; they are picked up
 * on its next pass.
 */
package common.THCopy.other;

import common.THCopy.Barrage;
import common.THCopy.BarrageScript;
import common.THCopy.DamageTestResult;
import common.THCopy.Entity;
import common.THCopy.THCopy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A barrage of bullets, with scripts that may add more while it runs. Each update moves every
 * bullet, then runs the scripts; it is destroyed once no bullet is left and every script is
 * done. A bullet that hits is destroyed.
 */
public class Barrage_Bullet extends Barrage
{
	private final List<Bullet>			bullets	= new CopyOnWriteArrayList<Bullet>();
	private final List<BarrageScript>	scripts	= new CopyOnWriteArrayList<BarrageScript>();

	/** All bullets in one barrage. */
	public static ArrayList<Barrage> formBullets(ArrayList<Bullet> list)
	{
		// Returns a one-element list; the given list's bullets are added rather than the list
		// itself, so later changes to that list don't reach the barrage.
		Barrage_Bullet b = new Barrage_Bullet();
		b.bullets.addAll(list);
		ArrayList<Barrage> re = new ArrayList<Barrage>();
		re.add(b);
		return re;
	}

	public void addBullet(Bullet b)
	{
		bullets.add(b);
	}

	public List<Bullet> getBullets()
	{
		// Returns the live list, not a copy, so changes made through it affect this barrage.
		return bullets;
	}

	public void addScript(BarrageScript s)
	{
		scripts.add(s);
	}

	@Override
	public DamageTestResult onDamageTest(Entity checker)
	{
		// The result object is reused and zeroed on each call, so a caller must read it before the
		// next test.
		tempDamageTestResult.damage = 0;
		tempDamageTestResult.shotCount = 0;
		for (Bullet b : bullets)
		{
			// A bullet hits at most once: marking it destroyed makes later tests and paint skip it
			// until onUpdate removes it.
			if (!b.isDestroied && b.isHit(checker))
			{
				b.isDestroied = true;
				tempDamageTestResult.damage += b.damage;
				tempDamageTestResult.shotCount++;
			}
		}
		return tempDamageTestResult;
	}

	@Override
	public void onPaint()
	{
		for (Bullet b : bullets)
			if (!b.isDestroied)
				b.onPaint();
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		ArrayList<Bullet> gone = null;
		for (Bullet b : bullets)
		{
			if (!b.isDestroied)
				b.onUpdate(thCopy);
			// Checked again after the update, so a bullet destroyed by its own update is removed
			// in this same pass.
			if (b.isDestroied)
			{
				if (gone == null)
					gone = new ArrayList<Bullet>();
				gone.add(b);
			}
		}
		// One removeAll call copies the backing array once, rather than once per removed bullet.
		if (gone != null)
			bullets.removeAll(gone);
		boolean running = false;
		for (BarrageScript s : scripts)
		{
			if (!s.isDone())
				s.onUpdate(this);
			// running ends up true if any script is still unfinished after this update.
			running |= !s.isDone();
		}
		// The bullets are tested after the scripts run, so bullets added by a script in this
		// update keep the barrage alive.
		if (bullets.isEmpty() && !running)
			isDestroied = true;
	}
}
