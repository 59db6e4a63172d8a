package dyk.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.other.Rander_Picture;

import dyk.job.J_TrackHero;

import pzy.level_common.S_JobList;

/**
 * Enemy bullet drawn with its picture turned to 270, whose only script job is J_TrackHero with the
 * given value.
 */
public class MB_Track extends TDBullet {
	int time = 0;

	public MB_Track(final float trackValue) {

		time = 0;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/MB_Track.png"));
		this.randerAngle = 270;

		this.setScript(new S_JobList() {
			{
				this.addJob(new J_TrackHero(trackValue));
			}
		});
	}

}
