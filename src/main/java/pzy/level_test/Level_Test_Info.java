/*
 * Level entry that registers Level_Test with the value 1 and adds the KangBiKi mission.
 */
package pzy.level_test;

import common.TD.LevelInfo;

import pzy.mission.KangBiKi;

public class Level_Test_Info extends LevelInfo{

	public Level_Test_Info() {
		set(Level_Test.class, 1);
		addMission(new KangBiKi());
	}
	
}
