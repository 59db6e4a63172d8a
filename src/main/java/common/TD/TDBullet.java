/*
 * Bullets built from a position, angle, speed and look index. The hold form keeps velocity at
 * zero, and onUpdate restores it from the saved speed and angle when the hold ends.
 */
package common.TD;

import common.THCopy.THCopy;
import common.THCopy.other.Bullet;
import common.THCopy.other.Rander_Picture;

/**
 * A bullet of this game. The positioned forms fly from (x, y) along angle at speed, whatever the
 * facing later becomes, drawn with the built-in look type selects.
 */
public class TDBullet extends Bullet
{
	/** The built-in looks, chosen by type (wrapping around). */
	static final String[]	TYPE_IMAGES	= { "bullet/bullet_mid.png", "bullet/bullet_2_red.png", "bullet/bullet_2_yellow.png",
			"bullet/bullet_big.png", "bullet/ring_small_green.png", "bullet/ring_mid_green.png" };

	/** Updates the bullet holds still before it starts to fly. */
	int						holdTime;
	float					speed;

	public TDBullet()
	{
	}

	public TDBullet(float x, float y, float angle, float speed, int type)
	{
		setLocation(x, y);
		this.angle = angle;
		this.speed = speed;
		autoAngle = false;
		velocity.setQuantityAndAngle(speed, angle);
		// The modulo wraps the look index, so type 7 gives index 1; a negative type gives a
		// negative index, which throws.
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), TYPE_IMAGES[type % TYPE_IMAGES.length]));
	}

	/** As above, but the bullet holds still for holdTime updates first. */
	public TDBullet(float x, float y, float angle, float speed, int holdTime, int type)
	{
		this(x, y, angle, speed, type);
		this.holdTime = holdTime;
		if (holdTime > 0)
			velocity.set(0, 0);
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		// Runs before the engine's update, so the bullet moves on the same update the hold ends;
		// holdTime 3 stays still for two updates and moves from the third.
		if (holdTime > 0 && --holdTime == 0)
			velocity.setQuantityAndAngle(speed, angle);
		super.onUpdate(thCopy);
	}
}
