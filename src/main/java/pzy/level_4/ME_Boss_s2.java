/*
 * Defines a boss phase whose script builds one fixed barrage sequence as a JobList and replays it
 * for as long as the boss lives. The anonymous EntityScript sets up its emitters once, in an
 * instance initializer, and every fire job then shares those same emitter objects. Each update
 * creates a fresh JobList1 when none exists or the previous one reports done, attaches it to the
 * entity and advances it. When the boss dies, EnemyChangeState swaps it for a ME_Boss_s3.
 */
package pzy.level_4;

import common.TD.ResorcePool_Enemy;
import common.TD.bullet.Bullet_Self;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.JobList;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class ME_Boss_s2 extends E_UFO {

	public ME_Boss_s2() {
		hp = 150000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript() {

			JobList jobList;

			BE_Donuts
					be_pp1 = new BE_Donuts(), be_pp2, be_pp3, be_pp4, //普通圆环弹
					be_p1, be_p2, //普通圆环弹
					be_donut, //轻型圆环弹
					be_donut2, //中型圆环弹
					be_donut3; //重型圆环弹
			BE_Ray be_ray; //射线

			{
				// The four be_pp emitters differ only in the first two setInfo arguments, which
				// form consecutive 90-wide ranges (90–180, 180–270, 270–360, 0–90) that together
				// cover 0 to 360; they are always fired together as one wave.
				be_pp1.setInfo(0 + 90, 180, 15);
				be_pp1.setTimeInfo(2, 50);
				be_pp1.setRingInfo(100, 3, 4);
				be_pp1.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
				be_pp2 = new BE_Donuts();
				be_pp2.setInfo(180, 270, 15);
				be_pp2.setTimeInfo(2, 50);
				be_pp2.setRingInfo(100, 3, 4);
				be_pp2.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
				be_pp3 = new BE_Donuts();
				be_pp3.setInfo(270, 360, 15);
				be_pp3.setTimeInfo(2, 50);
				be_pp3.setRingInfo(100, 3, 4);
				be_pp3.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
				be_pp4 = new BE_Donuts();
				be_pp4.setInfo(0, 90, 15);
				be_pp4.setTimeInfo(2, 50);
				be_pp4.setRingInfo(100, 3, 4);
				be_pp4.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));

				be_p1 = new BE_Donuts();
				// be_p1 and be_p2 each span 180 (90–270 and 270–450), so a p1+p2 pair covers a
				// 360-wide range starting at 90.
				be_p1.setInfo(0 + 90, 180 + 90, 30);
				be_p1.setTimeInfo(2, 50);
				be_p1.setRingInfo(100, 4, 5);
				be_p1.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
				be_p2 = new BE_Donuts();
				be_p2.setInfo(180 + 90, 360 + 90, 30);
				be_p2.setTimeInfo(2, 50);
				be_p2.setRingInfo(100, 4, 5);
				be_p2.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
				//------------------------------------------------------------------------------------------------------

				be_donut = new BE_Donuts();
				// The three donut emitters share setInfo (45 to 495, as 45 + 360 + 90 = 495) and
				// timing; only the first two setRingInfo arguments grow: 80/3, 120/5, 160/6.
				be_donut.setInfo(45, 45 + 180 * 2 + 90, 30);
				be_donut.setTimeInfo(2, 50);
				be_donut.setRingInfo(80, 3, 5);
				be_donut.setSample(new Bullet_Self("bullet/bullet_big.png", 0.7f));
				be_donut2 = new BE_Donuts();
				be_donut2.setInfo(45, 45 + 180 * 2 + 90, 30);
				be_donut2.setTimeInfo(2, 50);
				be_donut2.setRingInfo(120, 5, 5);
				be_donut2.setSample(new Bullet_Self("bullet/bullet_big.png", 0.7f));
				be_donut3 = new BE_Donuts();
				be_donut3.setInfo(45, 45 + 180 * 2 + 90, 30);
				be_donut3.setTimeInfo(2, 50);
				be_donut3.setRingInfo(160, 6, 5);
				be_donut3.setSample(new Bullet_Self("bullet/bullet_big.png", 0.7f));
				//------------------------------------------------------------------------------------------------------

				be_ray = new BE_Ray(6, 6, 0.8f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
				//------------------------------------------------------------------------------------------------------

			}

			// first forces stage to 0 on the first update; only stage 0 has any behaviour, so any
			// other value would leave onUpdate doing nothing.
			boolean first = true;
			int stage = 0;

			@Override
			public void onUpdate() {
				if (first) {
					first = false;
					stage = 0;
				}
				if (stage == 0) {
					// A finished list is replaced by a brand new JobList1 rather than reset, so
					// the whole sequence, including the opening move and 200 wait, repeats from
					// its start.
					if (jobList == null || jobList.isDone()) {
						jobList = new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}

			class JobList1 extends JobList {
				public JobList1() {
					addJob(new J_SmothMoveTo(240, 300, 4, 0.1f));
					addJob(new J_Wait(200));

					//圆环弹
					for (int i = 0; i < 2; i++) {
						addJob(new J_FireTDBarrage(be_donut));
						addJob(new J_FireTDBarrage(be_donut2));
						addJob(new J_FireTDBarrage(be_donut3));
						addJob(new J_Wait(150));
					}

					//普通圆环弹
					addJob(new J_FireTDBarrage(be_p1));
					addJob(new J_FireTDBarrage(be_p2));
					addJob(new J_Wait(50));

					// 瞄准射线
					addJob(new J_FireTDBarrage(be_ray, 112) {
						{
							// The initializer block sets aim-at-hero on this job instance, not on
							// the shared be_ray emitter, which is why each aimed shot builds its
							// own anonymous subclass.
							this.setAngleMode_AimHero();
						}
					});
					addJob(new J_Wait(20));
					addJob(new J_FireTDBarrage(be_ray, 112) {
						{
							this.setAngleMode_AimHero();
						}
					});
					addJob(new J_Wait(20));
					addJob(new J_FireTDBarrage(be_ray, 112) {
						{
							this.setAngleMode_AimHero();
						}
					});
					addJob(new J_Wait(20));

					// 普通圆环弹
					addJob(new J_FireTDBarrage(be_p1));
					addJob(new J_FireTDBarrage(be_p2));
					addJob(new J_Wait(20));
					addJob(new J_FireTDBarrage(be_p1));
					addJob(new J_FireTDBarrage(be_p2));
					addJob(new J_Wait(20));
					addJob(new J_FireTDBarrage(be_p1));
					addJob(new J_FireTDBarrage(be_p2));
					addJob(new J_Wait(100));

					// donut 重型围拢 有间隔
					ArrayList<PPoint2D> pos = new ArrayList<>();
					pos.add(new PPoint2D(50, 200));
					pos.add(new PPoint2D(200 + 100, 200));
					pos.add(new PPoint2D(240, 300));
					pos.add(new PPoint2D(240 - 200, 400));
					pos.add(new PPoint2D(240 + 160, 330));
					pos.add(new PPoint2D(240, 100));
					// For each of the six points: move there, fire all three donuts plus an aimed
					// ray (here without the 112 argument), then wait 50; 6 jobs per point, 36 in
					// all.
					for (PPoint2D p : pos) {
						addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
						addJob(new J_FireTDBarrage(be_donut));
						addJob(new J_FireTDBarrage(be_donut2));
						addJob(new J_FireTDBarrage(be_donut3));
						addJob(new J_FireTDBarrage(be_ray) {
							{
								this.setAngleMode_AimHero();
							}
						});
						addJob(new J_Wait(50));
					}
					addJob(new J_Wait(100));

					//最后阶段位
					addJob(new J_SmothMoveTo(240, 300, 6, 0.1f));
					addJob(new J_FireTDBarrage(be_p2));
					addJob(new J_FireTDBarrage(be_pp1));
					addJob(new J_FireTDBarrage(be_pp2));
					addJob(new J_FireTDBarrage(be_pp3));
					addJob(new J_FireTDBarrage(be_pp4));
					addJob(new J_Wait(100));
					addJob(new J_FireTDBarrage(be_donut));
					addJob(new J_FireTDBarrage(be_donut2));
					addJob(new J_FireTDBarrage(be_donut3));

					//普通圆环弹 4次
					addJob(new J_Wait(50));
					// Four be_pp waves 25 apart; the list has no closing wait, so the next
					// JobList1 begins right after the last fire job.
					addJob(new J_FireTDBarrage(be_pp1));
					addJob(new J_FireTDBarrage(be_pp2));
					addJob(new J_FireTDBarrage(be_pp3));
					addJob(new J_FireTDBarrage(be_pp4));
					addJob(new J_Wait(25));
					addJob(new J_FireTDBarrage(be_pp1));
					addJob(new J_FireTDBarrage(be_pp2));
					addJob(new J_FireTDBarrage(be_pp3));
					addJob(new J_FireTDBarrage(be_pp4));
					addJob(new J_Wait(25));
					addJob(new J_FireTDBarrage(be_pp1));
					addJob(new J_FireTDBarrage(be_pp2));
					addJob(new J_FireTDBarrage(be_pp3));
					addJob(new J_FireTDBarrage(be_pp4));
					addJob(new J_Wait(25));
					addJob(new J_FireTDBarrage(be_pp1));
					addJob(new J_FireTDBarrage(be_pp2));
					addJob(new J_FireTDBarrage(be_pp3));
					addJob(new J_FireTDBarrage(be_pp4));


				}

			}

		});
	}

	@Override
	public void onDie() {
		// super.onDie() runs first, then the boss is replaced by its next phase, ME_Boss_s3.
		super.onDie();
		thCopy.EnemyChangeState(this, new ME_Boss_s3());
	}
}
