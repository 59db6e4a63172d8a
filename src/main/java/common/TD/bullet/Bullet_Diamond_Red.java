/*
 * A Bullet_Self that always uses the red diamond picture.
 */
package common.TD.bullet;

public class Bullet_Diamond_Red extends Bullet_Self
{
	public Bullet_Diamond_Red()
	{
		super("bullet/diamond_red.png");
	}
}
