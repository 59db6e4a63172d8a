/*
 * A Bullet_Self that always uses the blue diamond picture.
 */
package common.TD.bullet;

public class Bullet_Diamond_Blue extends Bullet_Self
{
	public Bullet_Diamond_Blue()
	{
		super("bullet/diamond_blue.png");
	}
}
