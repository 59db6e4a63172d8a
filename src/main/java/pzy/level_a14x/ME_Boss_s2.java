/*
 * Scripts the second boss stage, a 200000-hp red UFO set up like ME_Boss: it is placed at (240,
 * -20) on its first update, then runs a JobList1 that is rebuilt whenever it finishes. One round
 * covers the seven-point route twice. The first pass moves at speed 8f with six quick donut
 * volleys per point. The second moves at 4f with six slower volleys, a pause and eighteen aimed
 * sprays per point. Both passes reconfigure the same three emitter fields, so each pass sets every
 * value it relies on.
 */
package pzy.level_a14x;

import common.TD.ResorcePool_Enemy;
import common.TD.bullet.Bullet_Self;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.JobList;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class ME_Boss_s2 extends E_UFO {

	public ME_Boss_s2() {
		hp = 200000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/ufo_red.png"));
		setScript(new EntityScript() {

			JobList jobList;

			// These emitters match the first stage's, except that they use the ring_mid_green
			// bullet sample.
			BE_Donuts be_donut_small_green = new BE_Donuts();
			{
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(2, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				be_donut_small_green
						.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_2 = new BE_Donuts();
			{
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2
						.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_3 = new BE_Donuts();
			{
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3
						.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Ring be_ring_fast = new BE_Ring();
			{
				be_ring_fast.set(5, 0, 40);
				be_ring_fast
						.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
			}
			BE_Ring be_ring_slow = new BE_Ring();
			{
				be_ring_slow.set(3, 0, 35);
				be_ring_slow.setSample(new Bullet_Self(
						"bullet/bullet_2_yellow.png"));
			}
			BE_Spray be_ray = new BE_Spray();
			{
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}

			boolean first = true;
			int stage = 0;

			@Override
			public void onUpdate() {
				if (first) {
					first = false;
					entity.setLocation(240, -20);
					stage = 0;
				}
				if (stage == 0) {
					if (jobList == null || jobList.isDone()) {
						jobList = new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}

			class JobList1 extends JobList {

				public JobList1() {

					ArrayList<PPoint2D> list = new ArrayList<PPoint2D>();
					list.add(new PPoint2D(240, 300));
					list.add(new PPoint2D(50, 200));
					list.add(new PPoint2D(300, 200));
					list.add(new PPoint2D(240, 300));
					list.add(new PPoint2D(40, 400));
					list.add(new PPoint2D(400, 330));
					list.add(new PPoint2D(240, 100));
					for (final PPoint2D d : list) {
						addJob(new J_SmothMoveTo(d.x, d.y, 8f, 0.1f));
						// Each point gets six volleys with temp from 0 to 5. Because 360 / 6 is
						// the integer 60, the first two setInfo values are temp*60 - 15 and
						// temp*60 + 15; temp 2 gives 105 and 135. temp is a final copy of i
						// because the anonymous callback cannot capture the changing loop
						// variable.
						for (int i = 0; i < 6; i++) {
							final int temp = i;
							addJob(new J_ExcuteCode(new ICallBack() {
								@Override
								public void excute() {
									be_donut_small_green.setInfo(temp
											* (360 / 6) - 15, temp
											* (360 / 6) + 15, 8);
									be_donut_small_green_2.setInfo(temp
											* (360 / 6) - 15, temp
											* (360 / 6) + 15, 8);
									be_donut_small_green_3.setInfo(temp
											* (360 / 6) - 15, temp
											* (360 / 6) + 15, 8);
									// setTimeInfo(1, 300) replaces the construction-time timing
									// for the fast pass and stays in force until the second pass
									// resets it.
									be_donut_small_green.setTimeInfo(1, 300);
									be_donut_small_green_2.setTimeInfo(1, 300);
									be_donut_small_green_3.setTimeInfo(1, 300);
								}
							}));
							addJob(new J_FireTDBarrage(be_donut_small_green));
							addJob(new J_FireTDBarrage(be_donut_small_green_2));
							addJob(new J_FireTDBarrage(be_donut_small_green_3));
							addJob(new J_Wait(3));
						}

					}

					for (final PPoint2D d : list) {
						addJob(new J_SmothMoveTo(d.x, d.y, 4f, 0.1f));

						for (int i = 0; i < 6; i++) {
							final int temp = i;
							addJob(new J_ExcuteCode(new ICallBack() {
								@Override
								public void excute() {
									// The timing is set back to (3, 150) because the first pass
									// left all three emitters at (1, 300); without this, the slow
									// pass would reuse the fast timing.
									be_donut_small_green.setTimeInfo(3, 150);
									be_donut_small_green_2.setTimeInfo(3, 150);
									be_donut_small_green_3.setTimeInfo(3, 150);
									be_donut_small_green.setInfo(temp
											* (360 / 6) - 15, temp
											* (360 / 6) + 15, 10);
									be_donut_small_green_2.setInfo(temp
											* (360 / 6) - 15, temp
											* (360 / 6) + 15, 10);
									be_donut_small_green_3.setInfo(temp
											* (360 / 6) - 15, temp
											* (360 / 6) + 15, 10);
								}
							}));
							addJob(new J_FireTDBarrage(be_donut_small_green));
							addJob(new J_FireTDBarrage(be_donut_small_green_2));
							addJob(new J_FireTDBarrage(be_donut_small_green_3));
							addJob(new J_Wait(10));
						}

						addJob(new J_Wait(100));
						// Three aimed sprays per temp give eighteen per point, offset by temp*60
						// and by 15 either side of it; temp 1 gives 60, 75 and 45.
						for (int i = 0; i < 6; i++) {
							final int temp = i;

							addJob(new J_FireTDBarrage(be_ray) {
								{
									setAngleMode_AimHero();
									setShitAngle(temp * (360 / 6));
								};
							});
							addJob(new J_FireTDBarrage(be_ray) {
								{
									setAngleMode_AimHero();
									setShitAngle((temp * (360 / 6)) + 15);
								};
							});
							addJob(new J_FireTDBarrage(be_ray) {
								{
									setAngleMode_AimHero();
									setShitAngle(temp * (360 / 6) - 15);
								};
							});
						}

						addJob(new J_Wait(50));

					}
				}
			}

		});
	}

}
