/*
 * Homing bullet: on its first update it launches at speed 6, aimed off the line to the hero by
 * startAngle plus a random offset. Every update it re-aims a 0.15 acceleration at the hero's
 * current position, and it removes itself after 400 updates.
 */
package dyk.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.EntityScript;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

public class MB_SmothToHero extends TDBullet {

	boolean first = true;
	int destroyTime = 400;
	int time;

	public MB_SmothToHero(float startAngle) {
		
		Rander_AnimePlayer player = Rander_AnimePlayer
				.newAnuAnimeRander(ResorcePool_Enemy.getInstance(),
						"dyk/mb_smoth_to_hero", 0);
		// The animation plays once, with a frame delay of 30, and is not looped.
		player.getAnimePlayer().frameDelay = 30;
		player.getAnimePlayer().isLoop = false;
		this.setRanderer(player);
		// With autoDestroy off, the script's own counter below is what ends the bullet.
		autoDestroy = false;
		time = 0;
		
		setScript(new EntityScript() {

			// These scratch objects are reused on every update instead of being allocated each
			// frame.
			PLine temPLine = new PLine(null, null);
			PVector temPVector = new PVector();

			@Override
			public void onUpdate() {

				PPoint2D target = entity.thCopy.getHeroUnit().location;
				PPoint2D original = entity.location;

				temPLine.set(original, target);

				// Example: with startAngle 90 and the hero at 0 degrees, the launch angle lands
				// between 60 and 120.
				if (first) {
					
					temPVector.setQuantityAndAngle(6, startAngle + (float) temPLine.getVectorAngleDegree() + PRandom.nextInt(-30, 30));
					
					entity.velocity.set(temPVector.x,temPVector.y);
					first = false;

				}

				temPVector.setQuantityAndAngle(0.15f, (float) temPLine.getVectorAngleDegree());
				entity.acceleration.set(temPVector.x,temPVector.y);
				
				time++;
				// The equality test fires on exactly the 400th update.
				if(time == destroyTime){
					entity.isDestroied = true;
				}
			}
		});
	}

}
