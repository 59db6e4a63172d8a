/*
 * Configures the spray emitter as a single column: one bullet per layer, no spread and no
 * acceleration, with each layer slower than the last by the factor layerSpeedDec.
 */
package pzy.level_a12x;

public class BE_Ray extends BE_Spray
{
	/**
	 * The default 5 layers from speed 5 fly at 5, 4, 3.2, 2.56 and 2.048.
	 */
	public BE_Ray()
	{
		set(5,5,0.8f);
	}
	
	public BE_Ray(int bulletLayerCount,float startSpeed,float layerSpeedDec)
	{
		this.set(bulletLayerCount,startSpeed,layerSpeedDec);
	}
	
	public void set(int bulletLayerCount,float startSpeed,float layerSpeedDec)
	{
		super.setBulletInfo(1, 0, bulletLayerCount);
		super.setSpeedInfo(startSpeed, 0, layerSpeedDec);
	}
}
