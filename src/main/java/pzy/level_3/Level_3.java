/*
 * Builds a level's wave sequence in the constructor. It runs through delivery teams, a
 * WV_WaveFirer wave, a mirrored delivery formation, UFO and dragonfly waves, and ends on a boss
 * wave. Delays and the boss flag are set through currentTeam after each add.
 */
package pzy.level_3;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_common.ME_Boss;
import pzy.level_common.ME_Dragonfly;
import pzy.level_3.team.T_Center_UFO;
import pzy.level_3.team.T_Delivery_Blue;
import pzy.level_3.team.T_Delivery_Red;
import pzy.level_3.team.T_UfoAssult;
import pzy.level_3.team.T_UfoCircle;
import pzy.level_3.wave.WV_TrapleUFO;
import pzy.level_3.wave.WV_WaveFirer;

public class Level_3 extends TDLevel
{
    public Level_3()
    {
        background=new Background_Sef("dyk/background/2.jpg");

        newWave();
        newTeam(new T_Delivery_Blue(10,0,new PPoint2D(76,187)));

        newWave();
        newTeam(new T_Delivery_Red(10,2,new PPoint2D(360,314)));

        newWave(new WV_WaveFirer());

        // Seven teams with delays stepping by 25 from 0 to 150. The blue points and the red points
        // mirror around x 240: 80+400, 117+363 and 156+324 each sum to 480, and (240, 80) sits on
        // the axis.
        newWave();
        newTeam(new T_Delivery_Blue(5,0,new PPoint2D(80,500)));
        currentTeam.delay=00;
        newTeam(new T_Delivery_Blue(5,0,new PPoint2D(117,292)));
        currentTeam.delay=25;
        newTeam(new T_Delivery_Blue(5,0,new PPoint2D(156,155)));
        currentTeam.delay=50;
        newTeam(new T_Delivery_Blue(5,0,new PPoint2D(240,80)));
        currentTeam.delay=75;
        newTeam(new T_Delivery_Red(5,2,new PPoint2D(324,155)));
        currentTeam.delay=100;
        newTeam(new T_Delivery_Red(5,2,new PPoint2D(363,292)));
        currentTeam.delay=125;
        newTeam(new T_Delivery_Red(5,2,new PPoint2D(400,500)));
        currentTeam.delay=150;

        newWave();
        newTeam(new T_Center_UFO());

        newWave();
        newEnemy(new ME_Dragonfly());

        newWave(new WV_TrapleUFO());

        newWave();
        newTeam(new T_UfoAssult());
        newTeam(new T_UfoAssult());
        currentTeam.delay=100;

        newWave();
        newTeam(new T_UfoCircle());

        // The boss arrives through newEnemy. The isBoss flag and delay 250 are then set on
        // currentTeam.
        newWave();
        newEnemy(new ME_Boss());
        currentTeam.isBoss=true;
        currentTeam.delay=250;

    }

    /**
     * The override has an empty body, so this class paints nothing of its own.
     */
    @Override
    public void onPaint() {

    }
}
