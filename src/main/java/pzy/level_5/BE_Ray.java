/*
 * Turns BE_Spray into one straight column, with one bullet per layer and no spread or
 * acceleration; the defaults give layer speeds 5, 4, 3.2, 2.56 and 2.048.
 */
package pzy.level_5;

public class BE_Ray extends BE_Spray
{

	public BE_Ray()
	{
		set(5, 5, 0.8f);
	}
	
	public BE_Ray(int barrlageLayerNum, float speed, float speedDec)
	{
		set(barrlageLayerNum, speed, speedDec);
	}
	
	public void set(int barrlageLayerNum, float speed, float layerSpeedDec)
	{
		super.setBulletInfo(1, 0, barrlageLayerNum);
		super.setSpeedInfo(speed, 0, layerSpeedDec);
	}

}
