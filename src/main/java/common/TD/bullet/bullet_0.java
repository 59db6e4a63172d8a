/*
 * A Bullet_Self that always uses the bullet_0 picture.
 */
package common.TD.bullet;

/**
 * The default aimed shot.
 */
public class bullet_0 extends Bullet_Self
{
	public bullet_0()
	{
		super("bullet/bullet_0.png");
	}
}
