/*
 * Builds a team of one level_2 E_UFO and passes it to set with a TS_Wall script, whose fields are
 * changed before set receives it.
 */
package pzy.level_2.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_2.idleEnemy.E_UFO;
import pzy.teamScript.TS_Wall;

public class T_Center_UFO extends TDTeam
{

    public T_Center_UFO()
    {
        ArrayList<Enemy>enemyArrayList=new ArrayList<>();
        enemyArrayList.add(new E_UFO());
        TS_Wall g=new TS_Wall();

        // One level_2 E_UFO in the middle, centerX 240, 100 below TS_Wall's starting yPosition.
        g.centerX=240;
        g.yPosition=100+g.yPosition;

        super.set(enemyArrayList,g);

    }
}
