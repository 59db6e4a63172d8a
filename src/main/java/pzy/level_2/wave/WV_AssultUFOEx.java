/*
 * A wave of two T_UfoAssult teams, with delay 30 set on currentTeam after the second one is added.
 */
package pzy.level_2.wave;

import common.TD.TDWave;

import pzy.level_2.team.T_UfoAssult;

public class WV_AssultUFOEx extends TDWave
{
    public WV_AssultUFOEx()
    {
        newTeam(new T_UfoAssult());
        newTeam(new T_UfoAssult());
        currentTeam.delay=30;
    }
}
