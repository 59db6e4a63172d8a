/*
 * A BE_Spray with one bullet per layer and no spread, so the layers fly along one line at falling
 * speeds. The defaults give speeds 5, 4, 3.2, 2.56 and 2.048.
 */
package pzy.level_common;

public class BE_Ray extends BE_Spray{

	
	public BE_Ray() {
		set(5,	5,0.8f);
	}
	
	public BE_Ray(int layCount,float startSpeed,float layerSpeedDec) {
		set(layCount,startSpeed,layerSpeedDec);
	}
	
	public void set(int bulletLayerCount,float startSpeed,float layerSpeedDec) {
		super.setBulletInfo(1, 0, bulletLayerCount);
		super.setSpeedInfo(startSpeed, 0, layerSpeedDec);
	}
}
