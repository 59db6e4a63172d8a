/*
 * Creates a one-member team of the level_2 E_UFO, since the loop runs once. It is placed by a
 * TS_Wall script centred at x 360, with yPosition raised by 100 from its default.
 */
package pzy.level_2.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_2.idleEnemy.E_UFO;
import pzy.teamScript.TS_Wall;

public class T_Right_UFO extends TDTeam
{

    public T_Right_UFO()
    {
        ArrayList<Enemy>enemyArrayList=new ArrayList<>();
        for(int s=0;s<1;++s)
        {
            enemyArrayList.add(new E_UFO());
        }
        TS_Wall g=new TS_Wall();

        g.centerX=360;
        g.yPosition=100+g.yPosition;

        super.set(enemyArrayList,g);

    }
}
