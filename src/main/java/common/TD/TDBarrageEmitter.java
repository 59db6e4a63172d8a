/*
 * Holds the settings a subclass's makeBarrage reads. Callers set the sample, fire point and angle
 * first, and later changes affect only barrages made afterward.
 */
package common.TD;

import common.THCopy.Barrage;
import common.THCopy.other.Bullet;

/**
 * Builds a new barrage on each makeBarrage call from its bullet sample and the fire point and
 * angle as they are set at that moment.
 */
public abstract class TDBarrageEmitter
{
	public float	firePointX, firePointY;
	public float	angle;
	public Bullet	bulletSample;

	public void setFirePoint(float x, float y)
	{
		firePointX = x;
		firePointY = y;
	}

	public void setFireAngle(float angle)
	{
		this.angle = angle;
	}

	public void setSample(Bullet sample)
	{
		bulletSample = sample;
	}

	public abstract Barrage makeBarrage();
}
