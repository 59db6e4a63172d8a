/*
 * hit remembers every enemy already damaged, so each takes the blast once over the whole duration,
 * while an enemy that spawns later is still caught the first time it is tested. onUpdate marks all
 * enemy barrages destroyed on every update, and the engine drops them at the end of that update.
 */
package common.TD.hero;

import common.THCopy.Barrage;
import common.THCopy.DamageTestResult;
import common.THCopy.Entity;
import common.THCopy.THCopy;
import common.lib.PGameFrame.Output;

import java.util.HashSet;

import loon.action.sprite.SpriteBatch;

/**
 * A screen-wide blast of the hero's camp: every enemy in play takes damage once, and the enemy
 * barrages are cleared on every update while it lasts. It shows as a flash of colour (RGB) that
 * fades out over duration updates.
 */
public class Barrage_Ultimate extends Barrage
{
	int						damage;
	int						duration;
	int						color;
	int						time;
	HashSet<Entity>			hit	= new HashSet<Entity>();

	public Barrage_Ultimate(int damage, int duration, int color)
	{
		this.damage = damage;
		this.duration = duration;
		this.color = color;
	}

	@Override
	public DamageTestResult onDamageTest(Entity checker)
	{
		tempDamageTestResult.damage = 0;
		tempDamageTestResult.shotCount = 0;
		if (hit.add(checker))
		{
			tempDamageTestResult.damage = damage;
			tempDamageTestResult.shotCount = 1;
		}
		return tempDamageTestResult;
	}

	@Override
	public void onPaint()
	{
		if (isDestroied)
			return;
		// alpha falls linearly from 200: with duration 120, time 0 gives 200 and time 60 gives
		// 100. It goes into the top byte of the colour, and color keeps only its RGB bits.
		int alpha = 200 * (duration - time) / duration;
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		batch.setColor((alpha << 24) | (color & 0xFFFFFF));
		batch.fillRect(0, 0, 480, 800);
		batch.setColor(0xFFFFFFFF);
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		for (Barrage b : thCopy.enemyBarrages)
			b.isDestroied = true;
		time++;
		if (time >= duration)
			isDestroied = true;
	}
}
