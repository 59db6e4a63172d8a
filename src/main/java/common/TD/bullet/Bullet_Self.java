/*
 * Sets a picture renderer on top of the plain TDBullet, leaving position, angle and velocity to
 * the caller.
 */
package common.TD.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.other.Rander_Picture;

/**
 * A bullet drawn with one picture from the enemy pool. The scale form shrinks (or grows) its hit
 * box relative to the picture; the picture is drawn as it is.
 */
public class Bullet_Self extends TDBullet
{
	public Bullet_Self(String imagePath)
	{
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), imagePath));
	}

	public Bullet_Self(String imagePath, float scale)
	{
		this(imagePath);
		setSize(rander.getWidth() * scale, rander.getHeight() * scale);
		// Turning autoSize off keeps the scaled hit box; scale 0.5 on a 16×16 picture gives 8×8.
		autoSize = false;
	}
}
