/*
 * Fires a single straight line of bullets by running BE_Spray with one bullet per layer, so each
 * layer's slower speed spaces the bullets out along one direction.
 */
package pzy.level_a11x;

public class BE_Ray extends BE_Spray// 射线型,多层各one颗子弹排成一排朝前飞
{
	
	public BE_Ray()
	{
		set(5, 5, 0.8f);
	}
	
	public BE_Ray(int bulletLayerCount, float startSpeed, float layerSpeedDec)
	{
		set(bulletLayerCount, startSpeed, layerSpeedDec);
	}
	
	public void set(int bulletLayerCount, float startSpeed, float layerSpeedDec)
	{
		// With one bullet per layer, the dispersion angle has no effect, and 0 is passed for it.
		super.setBulletInfo(1, 0, bulletLayerCount);
		// Acceleration is fixed at 0. With the defaults, the layers move at 5, 4, 3.2, 2.56 and
		// 2.048.
		super.setSpeedInfo(startSpeed, 0, layerSpeedDec);
	}
	
}
