/*
 * Defines the final boss phase, 300000 hp, which loops the same seven-point move-and-fire pattern
 * as the earlier phases. Each point gets six donut emitters, five slow/fast ring pairs and five
 * aimed sprays. Its ring emitters use lower values than before, and its donut and spray samples
 * use the mid and big images. Its death handler only calls the base one and requests no further
 * state.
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

public class ME_Boss_s3 extends E_UFO {
	
	public ME_Boss_s3() {
		hp = 300000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript() {
			JobList jobList;
			
			//弹型
			BE_Donuts be_donut_small_green = new BE_Donuts();
			{
				// The first ring value steps by 30 from 45 to 195, and the second runs 1, 2, 3, 5,
				// 6, 7. Despite the field names, every sample here is the mid green ring image.
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(3, 150);
				be_donut_small_green.setRingInfo(45, 1, 5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_2 = new BE_Donuts();
			{
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(75, 2, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_3 = new BE_Donuts();
			{
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(105, 3, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_4 = new BE_Donuts();
			{
				be_donut_small_green_4.setInfo(45, 855, 100);
				be_donut_small_green_4.setTimeInfo(3, 150);
				be_donut_small_green_4.setRingInfo(135, 5, 5);
				be_donut_small_green_4.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_5 = new BE_Donuts();
			{
				be_donut_small_green_5.setInfo(45, 855, 100);
				be_donut_small_green_5.setTimeInfo(3, 150);
				be_donut_small_green_5.setRingInfo(165, 6, 5);
				be_donut_small_green_5.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Donuts be_donut_small_green_6 = new BE_Donuts();
			{
				be_donut_small_green_6.setInfo(45, 855, 100);
				be_donut_small_green_6.setTimeInfo(3, 150);
				be_donut_small_green_6.setRingInfo(195, 7, 5);
				be_donut_small_green_6.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
			}
			BE_Ring be_ring_fast = new BE_Ring();
			{
				// Both rings are set lower than in the earlier phases: 4/36 and 3/30, against 5/40
				// and 3/35.
				be_ring_fast.set(4, 0, 36);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
			}
			BE_Ring be_ring_slow = new BE_Ring();
			{
				be_ring_slow.set(3, 0, 30);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
			}
			BE_Spray be_ray = new BE_Spray();
			{
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_big.png"));
			}
			
			//行为实现
			boolean first = true;
			int stage = 0;
			@Override
			public void onUpdate() {
				// As in phase two, no location is set, so the entity is not repositioned when this
				// phase starts.
				if (first) {
					first  = false;
					stage = 0;
				}
				if (stage == 0) {
					// A finished job list is replaced by a new JobList1, so the pattern repeats
					// while onUpdate keeps being called.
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
					
					// Waits per point total 330 + 9×20 + 80 + 60 = 650, which comes to 4550 per
					// seven-point pass, plus move time.
					for (PPoint2D p : list) {
						addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
						
						//theta
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_FireTDBarrage(be_donut_small_green_4));
						addJob(new J_FireTDBarrage(be_donut_small_green_5));
						addJob(new J_FireTDBarrage(be_donut_small_green_6));
						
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
						addJob(new J_Wait(20));
						
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						addJob(new J_Wait(80));
						
						//ray
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
						}});
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
							setShitAngle(30f);
						}});
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
							setShitAngle(-30f);
						}});
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
							setShitAngle(60f);
						}});
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
							setShitAngle(-60f);
						}});
						
						//Finish
						addJob(new J_Wait(60));
					};
				}
			};
		});
	}
	
	@Override
	public void onDie() {
		// Only the base death handling runs here; no next state is requested.
		super.onDie();
	}
}
