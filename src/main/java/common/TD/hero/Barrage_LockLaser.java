/*
 * Between this barrage's onUpdate and onPaint the engine runs its hero-barrage collision test, so
 * targets holds the enemies accepted in the current update when the beams are drawn. onUpdate
 * empties the list first, which frees every slot for the next round of tests.
 */
package common.TD.hero;

import common.THCopy.Barrage;
import common.THCopy.DamageTestResult;
import common.THCopy.Entity;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.lib.PGameFrame.Output;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;

/**
 * Up to count lasers from the owner, each locked on one enemy: on every update the first count
 * enemies tested take damage (at least 1) and a beam is drawn to each. Ends after duration
 * updates or with its owner.
 */
public class Barrage_LockLaser extends Barrage
{
	public float			damage;
	int						count;
	int						duration;
	int						time;
	Unit					owner;
	ArrayList<Entity>		targets	= new ArrayList<Entity>();

	public Barrage_LockLaser(Unit owner, int count, int duration)
	{
		this.owner = owner;
		this.count = count;
		this.duration = duration;
	}

	@Override
	public DamageTestResult onDamageTest(Entity checker)
	{
		tempDamageTestResult.damage = 0;
		tempDamageTestResult.shotCount = 0;
		// Slots go in test order: with count 4 and six enemies, only the first four enemies the
		// engine tests are hit and drawn.
		if (targets.size() < count)
		{
			targets.add(checker);
			// damage is a float per test, rounded, so 1.67 gives 2, and 0.25 gives 0, which the
			// floor raises to 1.
			tempDamageTestResult.damage = Math.max(1, Math.round(damage));
			tempDamageTestResult.shotCount = 1;
		}
		return tempDamageTestResult;
	}

	@Override
	public void onPaint()
	{
		if (isDestroied)
			return;
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		batch.setColor(0xFF80FFFF);
		for (Entity e : targets)
		{
			for (int d = -2; d <= 2; d++)
				batch.drawLine(owner.location.x + d, owner.location.y, e.location.x + d, e.location.y);
		}
		batch.setColor(0xFFFFFFFF);
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		targets.clear();
		time++;
		if (owner.isDestroied || time > duration)
			isDestroied = true;
	}
}
