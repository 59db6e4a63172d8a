/*
 * A wave that holds a single T_UfoAssult team.
 */
package pzy.level_2.wave;

import common.TD.TDWave;

import pzy.level_2.team.T_UfoAssult;

public class WV_AssultUFO extends TDWave
{
    public WV_AssultUFO()
    {
        newTeam(new T_UfoAssult());
    }
}
