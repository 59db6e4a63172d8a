/*
 * Scripts the first boss stage, a 150000-hp red UFO. On its first update the script places it at
 * (240, -20), then drives a JobList1 that is rebuilt each time it finishes, so the pattern
 * repeats. Each round visits seven points, firing four volleys from three donut emitters and then
 * a fan of twelve hero-aimed sprays. The emitters are fields of the script, so a change a callback
 * makes carries into later volleys and later rounds. When the boss dies, it hands over to a fresh
 * ME_Boss_s2.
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

public class ME_Boss extends E_UFO {

	public ME_Boss() {
		hp = 150000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/ufo_red.png"));
		setScript(new EntityScript() {

			JobList jobList;

			// The three donut emitters start with the same setInfo values and differ only in
			// setTimeInfo and setRingInfo; the callbacks in JobList1 overwrite their setInfo
			// values before the first volley.
			BE_Donuts be_donut_small_green = new BE_Donuts();
			{
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(2, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				be_donut_small_green
						.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_2 = new BE_Donuts();
			{
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2
						.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_3 = new BE_Donuts();
			{
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3
						.setSample(new Bullet_Self("bullet/ring_small_green.png"));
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

			// first makes the placement at (240, -20) happen once; only stage 0 has any behaviour
			// in onUpdate.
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
					// A null list means the first update, and a finished list is replaced by a new
					// JobList1 that restarts the seven-point route from its first point; the new
					// list is attached to the entity before it is updated.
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
					// Every point adds the same block, so one round is seven copies of: move, four
					// donut volleys each followed by J_Wait(26), J_Wait(100), twelve sprays,
					// J_Wait(50).
					for (final PPoint2D d : list) {
						addJob(new J_SmothMoveTo(d.x, d.y, 4f, 0.1f));

						// Before each volley a callback rewrites the first two setInfo values of
						// all three emitters to 60/120, 150/210, 240/300 and then -30/30; each
						// pair is 60 apart, with midpoints 90, 180, 270 and 0, and the third value
						// stays 20.
						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(60, 120, 20);
								be_donut_small_green_2.setInfo(60, 120, 20);
								be_donut_small_green_3.setInfo(60, 120, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(150, 210, 20);
								be_donut_small_green_2.setInfo(150, 210, 20);
								be_donut_small_green_3.setInfo(150, 210, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(240, 300, 20);
								be_donut_small_green_2.setInfo(240, 300, 20);
								be_donut_small_green_3.setInfo(240, 300, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(-30, 30, 20);
								be_donut_small_green_2.setInfo(-30, 30, 20);
								be_donut_small_green_3.setInfo(-30, 30, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));

						addJob(new J_Wait(100));
						// Twelve jobs share be_ray; the initializer blocks set aim-at-hero mode
						// and the setShitAngle offset on each job object, not on be_ray. After the
						// first, unshifted job the offsets are 30, -30, -90, -60, -120, -180,
						// -150, -210, -270, -240 and -300.
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(30);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-30);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-90);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-60);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-120);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-180);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-150);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-210);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-270);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-240);
							};
						});
						addJob(new J_FireTDBarrage(be_ray) {
							{
								setAngleMode_AimHero();
								setShitAngle(-300);
							};
						});

						addJob(new J_Wait(50));

					}
				}
			}

		});
	}

	/**
	 * The base death handling runs first, then thCopy.EnemyChangeState receives this boss and a
	 * new ME_Boss_s2, so the next stage starts with its own hp and script.
	 */
	@Override
	public void onDie() {
		super.onDie();
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}

}
