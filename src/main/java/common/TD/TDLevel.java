/*
 * Plain settings read by TDTHCopy: music on start, bossMusic when a new boss team shows,
 * background on each update and paint, and propBurstRule on each kill.
 */
package common.TD;

import com.thcopy.newcreate.R;

import common.THCopy.Level;

/**
 * A level of this game: a background, its music (played at the start, -1 for none), its boss
 * music (played when the boss team appears) and the drop table for its kills.
 */
public class TDLevel extends Level
{
	public Background_Sef	background;
	public int				music			= R.raw.b1;
	public int				bossMusic		= R.raw.boss;
	public IPropBurstRule	propBurstRule	= new PropBurstRule();
}
