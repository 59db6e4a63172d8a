/*
 * A wave holding one T_Center_UFO team from the level_2 team package.
 */
package pzy.level_2.wave;

import common.TD.TDWave;

import pzy.level_2.team.T_Center_UFO;

public class WV_CenterUFO extends TDWave
{
    public WV_CenterUFO()
    {
        newTeam(new T_Center_UFO());
    }
}
