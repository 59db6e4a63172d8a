/*
 * Builds a three-stage wave that mixes single ring-barrage firers, added with newEnemy, with
 * bee-spray and delivery teams, added with newTeam. After most additions it sets
 * currentTeam.delay, and the values rise stage by stage: 100, then 200 and 300, then 500 and 550.
 * Delivery teams take a PPoint2D, here (240, 350), and in the last stage the pair (120, 450) and
 * (360, 450), which mirror each other about x 240.
 */
package pzy.level_3.wave;

import common.TD.TDWave;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_3.missionedEnemy.ME_RingBarrageFirer_Left;
import pzy.level_3.missionedEnemy.ME_RingBarrageFirer_Right;
import pzy.level_3.team.T_BeeSpray_Left;
import pzy.level_3.team.T_BeeSpray_Right;
import pzy.level_3.team.T_Delivery_Blue;
import pzy.level_3.team.T_Delivery_Red;

public class WV_WaveFirer extends TDWave {

	public WV_WaveFirer() {
		
		// No delay is assigned right after this first firer, unlike the later newEnemy calls.
		newEnemy(new ME_RingBarrageFirer_Left());
		newTeam(new T_BeeSpray_Right(3));
		this.currentTeam.delay=100;
		newTeam(new T_Delivery_Blue(10, 0, new PPoint2D(240, 350)));
		this.currentTeam.delay=100;
		
		newEnemy(new ME_RingBarrageFirer_Right());
		this.currentTeam.delay=200;
		newTeam(new T_BeeSpray_Left(3));
		this.currentTeam.delay=300;
		newTeam(new T_Delivery_Red(10, 2, new PPoint2D(240, 350)));
		this.currentTeam.delay=300;
		
		newEnemy(new ME_RingBarrageFirer_Left());
		this.currentTeam.delay=500;
		newEnemy(new ME_RingBarrageFirer_Right());
		this.currentTeam.delay=500;
		// The final stage uses five bees per spray team instead of three.
		newTeam(new T_BeeSpray_Left(5));
		this.currentTeam.delay=550;
		newTeam(new T_BeeSpray_Right(5));
		this.currentTeam.delay=550;
		newTeam(new T_Delivery_Red(10, 0, new PPoint2D(120, 450)));
		this.currentTeam.delay=550;
		newTeam(new T_Delivery_Red(10, 2, new PPoint2D(360, 450)));
		this.currentTeam.delay=550;
	}

}
