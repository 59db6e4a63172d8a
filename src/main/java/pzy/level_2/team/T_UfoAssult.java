/*
 * Fills a list with five new E_AssultUfo from pzy.level_common and passes it with a new TS_Assault
 * to set.
 */
package pzy.level_2.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.E_AssultUfo;
import pzy.teamScript.TS_Assault;

/**
 * 突击UFO编队: five assault UFOs in TS_Assault's descending V of three rows at x 240.
 */
public class T_UfoAssult extends TDTeam
{

    public T_UfoAssult()
    {
        ArrayList<Enemy>enemyArrayList=new ArrayList<>();
        for(int s=0;s<5;++s)
        {
            enemyArrayList.add(new E_AssultUfo());
        }
        // Each team gets its own enemies and script, so two teams never share objects.
        super.set(enemyArrayList,new TS_Assault());
    }
}
