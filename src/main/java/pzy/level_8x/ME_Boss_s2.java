/*
 * Defines the second boss phase, 200000 hp, with the same looping move-and-fire script as the
 * first phase but heavier volleys. Each point gets five donut emitters, four slow/fast ring pairs
 * and three aimed sprays. The emitters are set up in instance initializers and the same objects
 * are reused by every fire job. When this phase dies, it swaps in the third phase.
 */
package pzy.level_8x;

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
		hp = 200000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript() {
			JobList jobList;
			
			//弹型
			BE_Donuts be_donut_small_green = new BE_Donuts();
			{
				// The five donut emitters share their info and timing values and differ only in
				// ring values: 60/1, 80/3, 100/5, 120/6, 140/8. The ring and spray emitters match
				// the first phase.
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(3, 150);
				be_donut_small_green.setRingInfo(60, 1, 5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_2 = new BE_Donuts();
			{
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 3, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_3 = new BE_Donuts();
			{
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 5, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_4 = new BE_Donuts();
			{
				be_donut_small_green_4.setInfo(45, 855, 100);
				be_donut_small_green_4.setTimeInfo(3, 150);
				be_donut_small_green_4.setRingInfo(120, 6, 5);
				be_donut_small_green_4.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_5 = new BE_Donuts();
			{
				be_donut_small_green_5.setInfo(45, 855, 100);
				be_donut_small_green_5.setTimeInfo(3, 150);
				be_donut_small_green_5.setRingInfo(140, 8, 5);
				be_donut_small_green_5.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Ring be_ring_fast = new BE_Ring();
			{
				be_ring_fast.set(5, 0, 40);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
			}
			BE_Ring be_ring_slow = new BE_Ring();
			{
				be_ring_slow.set(3, 0, 35);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
			}
			BE_Spray be_ray = new BE_Spray();
			{
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}
			
			//行为实现
			boolean first = true;
			int stage = 0;
			@Override
			public void onUpdate() {
				// No location is set on the first update, so the entity is not repositioned when
				// this phase starts.
				if (first) {
					first  = false;
					stage = 0;
				}
				if (stage == 0) {
					// When no job list exists yet or the current one is done, a new JobList1 is
					// attached, which restarts the pattern at the first point.
					if (jobList == null || jobList.isDone()) {
						jobList = new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			
			//JobList List
			class JobList1 extends JobList {
				public JobList1() {
					ArrayList<PPoint2D> list = new ArrayList<>();
					list.add(new PPoint2D(240,300));
					list.add(new PPoint2D(50,200));
					list.add(new PPoint2D(300,200));
					list.add(new PPoint2D(240,300));
					list.add(new PPoint2D(40,400));
					list.add(new PPoint2D(400,330));
					list.add(new PPoint2D(240,100));
					
					// Per point, the waits total 330 + 7×20 + 70 + 30 = 570, against 440 in the
					// first phase.
					for (PPoint2D p : list) {
						addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
						
						//theta
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_FireTDBarrage(be_donut_small_green_4));
						addJob(new J_FireTDBarrage(be_donut_small_green_5));
						
						//等一下
						addJob(new J_Wait(330));
						
						//ring
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						addJob(new J_Wait(20));
						
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						addJob(new J_Wait(20));
						
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						addJob(new J_Wait(20));
						
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						// This last ring wait is 70 rather than 20, which leaves a longer gap
						// before the sprays.
						addJob(new J_Wait(70));
						
						//ray
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
						}});
						// The three spray jobs all aim at the hero and receive no offset, 30 and
						// -30 through setShitAngle. The offsets are set on the separate job
						// instances while all three share be_ray.
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
							setShitAngle(30f);
						}});
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
							setShitAngle(-30f);
						}});
						
						//Finish
						addJob(new J_Wait(30));
					};
				}
			};
		});
	}
	
	@Override
	public void onDie() {
		super.onDie();
		// After the base death handling, thCopy replaces this entity with the third phase.
		thCopy.EnemyChangeState(this, new ME_Boss_s3());
	}
}
