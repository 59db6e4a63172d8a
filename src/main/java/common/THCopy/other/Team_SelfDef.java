package common.THCopy.other;

import common.THCopy.Team;

/**
 * A team whose units are added by hand to units.
 */
public class Team_SelfDef extends Team
{
}
