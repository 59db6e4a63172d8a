/*
 * set must be called before the first onFire. onFire copies sample, so the sample itself never
 * enters play.
 */
package common.TD.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;

/**
 * A turret on its owner that turns with the owner's angle. Each fire puts a copy of the sample
 * radius away from the owner at the owner's angle + angleOffset + the turret's own turn, flying
 * outward at speed; the own turn grows by angleStep with every fire, so the shots spiral. The
 * owner updates it itself.
 */
public class W_RotatingTurret extends TDWeapon
{
	float	radius;
	float	angleStep;
	float	angleOffset;
	float	speed;
	Bullet	sample;
	float	turn;

	public W_RotatingTurret(Unit owner)
	{
		super(owner);
	}

	public void set(float radius, float angleStep, float angleOffset, float speed, Bullet sample)
	{
		this.radius = radius;
		this.angleStep = angleStep;
		this.angleOffset = angleOffset;
		this.speed = speed;
		this.sample = sample;
	}

	@Override
	public void onFire()
	{
		float a = unit.angle + angleOffset + turn;
		// turn is read before it grows, so the first shot has no own turn: with angleStep 10 the
		// turns go 0, 10, 20 and so on.
		turn += angleStep;
		Bullet b = sample.copy();
		b.angle = a;
		double r = Math.toRadians(a);
		// The spawn point lies on the circle of radius round the owner: at angle 90 and radius 20,
		// cos is 0 and sin is 1, so the bullet starts at (x, y + 20).
		b.setLocation(unit.location.x + radius * (float) Math.cos(r), unit.location.y + radius * (float) Math.sin(r));
		b.velocity.setQuantityAndAngle(speed, a);
		unit.addBullet(b);
	}
}
