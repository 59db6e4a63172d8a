/*
 * Enemy that picks a random colour index when built and uses it to choose both its animation and
 * the colour of the B_RandomColor bullets its W_ThreeBullets weapon fires. The weapon is set with
 * 200 and 3.0 for every colour.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

import dyk.bullet.B_RandomColor;
import dyk.tool.Tool_LinearMotionColor;
import dyk.weapon.W_ThreeBullets;

public class E_RandomColorDynamic extends TDEnemy {
	
	public E_RandomColorDynamic(float x, float y, PVector velocity) {
		
		this.hp = 500;

		location.setLocation(x, y);
		// The components are copied into this enemy's own velocity, so the caller's vector is not
		// shared.
		this.velocity.set(velocity.x, velocity.y);

		this.angle = 90;
		// Facing stays at 90 whatever the velocity.
		this.autoAngle = false;
		
		try {
			int colorIndex = PRandom.nextInt(0, 4);
			// The weapon is built before the switch, but only attached inside a matched case. An
			// index with no case leaves the enemy with neither renderer nor weapon.
			W_ThreeBullets weaponS = new W_ThreeBullets(this);
			switch (colorIndex) {
			case 0:
				
				this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_red", 0));
				
				// Example: index 0 gives the red animation, red bullets and the same 200 and 3.0
				// settings.
				weaponS.set(200, new B_RandomColor(Tool_LinearMotionColor.RED), 3.0f);
				this.setWeapon(weaponS);
				
				break;
			case 1:
				
				this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_green", 0));
				
				weaponS.set(200, new B_RandomColor(Tool_LinearMotionColor.GREEN), 3.0f);
				this.setWeapon(weaponS);
				
				break;
			case 2:
				
				this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_blue", 0));
				
				weaponS.set(200, new B_RandomColor(Tool_LinearMotionColor.BLUE), 3.0f);
				this.setWeapon(weaponS);
				
				break;
			case 3:
				
				this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_yellow", 0));
				
				weaponS.set(200, new B_RandomColor(Tool_LinearMotionColor.YELLOW), 3.0f);
				this.setWeapon(weaponS);
				
				break;
			case 4:
				
				this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_purple", 0));
				
				weaponS.set(200, new B_RandomColor(Tool_LinearMotionColor.PURPLE), 3.0f);
				this.setWeapon(weaponS);

				break;
			}
		} catch (Exception e) {
		}
		
	}

}
