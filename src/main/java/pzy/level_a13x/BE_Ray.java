/*
 * A spray with one bullet per layer and no spread or acceleration, so the layers line up along the
 * fire angle, each slower than the last.
 */
package pzy.level_a13x;

/**
 * 一字型的散射器;
 */
public class BE_Ray extends BE_Spray
{
    /**
     * Defaults give layer speeds 5, 4, 3.2, 2.56 and 2.048.
     */
    public BE_Ray()
    {
        set(5,5,0.8f);
    }

    public BE_Ray(int bulletLayerCount,float startSpeed,float layerSpeedDec)
    {
        set(bulletLayerCount,startSpeed,layerSpeedDec);
    }

    public void set(int bulletLayerCount,float startSpeed,float layerSpeedDec)
    {
        super.setBulletInfo(1, 0,bulletLayerCount);
        super.setSpeedInfo(startSpeed, 0, layerSpeedDec);
    }
}
