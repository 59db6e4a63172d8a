/*
 * A barrage whose hit test is a rectangle tied to the owner's current position. The engine asks
 * onDamageTest for each unit, onUpdate ends the barrage, and onPaint stretches the laser picture
 * from the top of the field to just above the owner.
 */
package common.TD.hero;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.DamageTestResult;
import common.THCopy.Entity;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;

import loon.core.graphics.opengl.LTexture;

/**
 * A piercing laser of the hero's camp: a column width wide from the owner up to the top of the
 * field. Every unit it touches takes damage (per update, at least 1) on each update. It ends after
 * duration updates, or with duration -1 when its owner stops firing (dumb); always with its owner.
 */
public class Barrage_HeroLaser extends Barrage
{
	public float	damage;
	public float	width;
	int				duration;
	int				time;
	Unit			owner;

	public Barrage_HeroLaser(Unit owner, float width, int duration)
	{
		this.owner = owner;
		this.width = width;
		this.duration = duration;
	}

	@Override
	public DamageTestResult onDamageTest(Entity checker)
	{
		// The shared result object is reset on every call, so a miss returns zero damage rather
		// than the previous hit's.
		tempDamageTestResult.damage = 0;
		tempDamageTestResult.shotCount = 0;
		PRect r = checker.getRect();
		float x = owner.location.x;
		// A hit needs horizontal overlap with the column and a unit top above the owner; an owner
		// at x 100 with width 16 covers 92 to 108.
		if (r.x < x + width / 2 && x - width / 2 < r.x + r.cx && r.y < owner.location.y)
		{
			// Damage 0.4 rounds to 0 and is raised to 1.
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
		LTexture t = ResorcePool_Enemy.getInstance().loadLTexture("hero/laser.png");
		// The picture ends 20 above the owner; nothing is drawn once the owner is within 20 of the
		// top.
		float y = owner.location.y - 20;
		if (y > 0)
			Output.getInstance().getSpriteBatch().draw(t, owner.location.x - width / 2, 0, width, y, 0);
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		time++;
		if (owner.isDestroied || (duration < 0 ? owner.dumb : time > duration))
			isDestroied = true;
	}
}
