/*
 * Creates a team with as many E_UFO enemies as the delay argument; this E_UFO comes from
 * pzy.level_common. They are placed by a TS_Wall script centred at x 360, with yPosition 100 more
 * than its default.
 */
package pzy.level_2.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.E_UFO;
import pzy.teamScript.TS_Wall;

public class T_GoRight_UFO extends TDTeam
{

    public T_GoRight_UFO(int delay,float angle)
    {
        ArrayList<Enemy>enemyArrayList=new ArrayList<>();
        for(int s=0;s<delay;++s)
        {
            enemyArrayList.add(new E_UFO());
        }
        TS_Wall g=new TS_Wall();

        g.centerX=360;
        g.yPosition=100+g.yPosition;

        super.set(enemyArrayList,g);
    }
}
