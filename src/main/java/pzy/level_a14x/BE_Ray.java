/*
 * Configures the fan emitter as a single straight line of bullets.
 */
package pzy.level_a14x;

/**
 * 射：每层只有一发子弹，沿同一方向射出多层。
 */
public class BE_Ray extends BE_Spray {
	/**
	 * The defaults give layer speeds 5, 4, 3.2, 2.56 and 2.048.
	 */
	public BE_Ray(){
		set(5,5,0.8f);
	}
	public BE_Ray(int bulletLayerCount,float startSpeed,float layerSpeedDec){
		set(bulletLayerCount,startSpeed,layerSpeedDec);
	}
	public void set(int bulletLayerCount,float startSpeed,float layerSpeedDec){
		super.setBulletInfo(1, 0, bulletLayerCount);
		super.setSpeedInfo(startSpeed, 0, layerSpeedDec);
	}
}
