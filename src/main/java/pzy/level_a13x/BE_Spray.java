/*
 * Fires bullets in layers. Each layer is a fan of bulletCountPerLayer bullets spaced
 * bulletDispersionAngle apart and centred on the inherited angle. All layers leave the fire point
 * together, and each layer is layerSpeedDec times as fast as the one before, so the speed gap
 * spreads them apart.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter {

    public float startSpeed=2;
    public float layerSpeedDec=0.75f;//(大于0的倍率);
    public float acceleration = 0;
    public int bulletCountPerLayer=8;
    public float bulletDispersionAngle=10;
    public int bulletLayerCount=4;

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet manager = new Barrage_Bullet();

        // This centres the fan: with angle 90, 8 bullets and 10 degrees, the start is 90 - 7 × 10
        // / 2 = 55, so the bullets go at 55, 65, …, 125.
        float startAngle = angle-(bulletCountPerLayer-1)*bulletDispersionAngle/2;
        float now=0;
        float nowAngle=0;
        for(int i=0;i<bulletLayerCount;i++)
        {
            if(i==0)
            {
                now = startSpeed;
            }else
            {
                // With the defaults the layer speeds are 2, 1.5, 1.125 and 0.84375.
                now = now*layerSpeedDec;
            }
            for(int j=0;j<bulletCountPerLayer;j++)
            {
                if(j==0)
                {
                    nowAngle = startAngle;
                }else
                {
                    nowAngle = nowAngle+bulletDispersionAngle;
                }
                Bullet bullet = bulletSample.copy();
                bullet.angle=nowAngle;
                bullet.setLocation(firePointX,firePointY);
                bullet.velocity.setQuantityAndAngle(now,nowAngle);
                // Acceleration points along each bullet's own heading, not along the centre of the
                // fan.
                bullet.acceleration.setQuantityAndAngle(acceleration,nowAngle);
                manager.addBullet(bullet);
            }
        }

        return  manager;
    }
    public void setBulletInfo(int bulletCountPerLayer,float bulletDispersionAngle,int bulletLayerCount)
    {
        this.bulletCountPerLayer = bulletCountPerLayer;
        this.bulletDispersionAngle = bulletDispersionAngle;
        this.bulletLayerCount = bulletLayerCount;
    }
    public void setSpeedInfo(float startSpeed,float acceleration,float layerSpeedDec)
    {
        this.startSpeed = startSpeed;
        this.acceleration= acceleration;
        this.layerSpeedDec = layerSpeedDec;
    }
}
