/*
 * Works as a BE_Spray with one bullet per layer and no acceleration. Its layers line up along the
 * fire angle, each one slower by layerSpeedDec.
 */
package pzy.level_6;

public class BE_Ray extends BE_Spray{

	public BE_Ray() {
		super();
		set(5,5, 0.8f);
	}

	public BE_Ray(int bulletLayerCount, float startSpeed, float layerSpeedDec) {
		set(bulletLayerCount, startSpeed, layerSpeedDec);
	}
	
	public void set(int bulletLayerCount,float startSpeed,float layerSpeedDec)
	{
		super.setBulletInfo(1, 0, bulletLayerCount);
		super.setSpeedInfo(startSpeed, 0, layerSpeedDec);
	}
}
