/*
 * Defines a boss enemy with 150000 hp, drawn with the red UFO picture, whose anonymous script
 * repeats one attack pattern. In stage 0 each update drives a JobList1, and a new one is built and
 * attached when none exists or the current one is done. JobList1 queues, for each of seven points,
 * a smooth move, four rounds of retuning and firing three donut emitters, and twelve aimed sprays.
 * The emitters are script fields shared by every JobList1 and changed in place by callback jobs,
 * so job order decides what each firing sees. On death it hands over to ME_Boss_s2.
 */
package pzy.level_a11x;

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

public class ME_Boss extends E_UFO{
	
	public ME_Boss() {
		hp=150000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript() {
			JobList jobList;
			BE_Donuts be_donut_small_green=new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;
			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			BE_Spray be_ray;
			{
				// These setInfo values last only until JobList1's first callback, because every
				// donut firing there comes after a setInfo on all three emitters. The time and
				// ring settings set here are never changed afterwards.
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(2, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));
				
				be_donut_small_green_2=new BE_Donuts();
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));
				
				be_donut_small_green_3=new BE_Donuts();
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));
				
				be_ring_fast=new BE_Ring();
				be_ring_fast.set(5, 0, 40);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
				be_ring_slow=new BE_Ring();
				be_ring_slow.set(3, 0, 35);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
				be_ray=new BE_Spray();
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}
			boolean first=true;
			int stage=0;
			public void onUpdate() {
				// Placement at (240, -20) happens once, on the first update only.
				if(first) {
					first=false;
					entity.setLocation(240, -20);
					stage=0;
				}
				if(stage==0) {
					// A finished list is rebuilt rather than rewound, so each cycle starts again
					// at the first point with new job objects. The emitters keep their state from
					// one cycle to the next.
					if(jobList==null||jobList.isDone()) {
						jobList=new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			class JobList1 extends JobList{
				public JobList1() {
					ArrayList<PPoint2D> l=new ArrayList<PPoint2D>();
					l.add(new PPoint2D(240, 300));
					l.add(new PPoint2D(50, 200));
					l.add(new PPoint2D(300, 200));
					l.add(new PPoint2D(240, 300));
					l.add(new PPoint2D(40, 400));
					l.add(new PPoint2D(400, 330));
					l.add(new PPoint2D(240, 100));
					for(PPoint2D d:l) {
						addJob(new J_SmothMoveTo(d.x, d.y, 4, 0.1f));
						// Callbacks act when the job is reached, not when the list is built, so
						// each must come before the three firings it retunes. The four rounds all
						// pass 20 as the third argument, with 60/120, 150/210, 240/300 and -30/30
						// as the first two.
						addJob(new J_ExcuteCode(new ICallBack() {
							public void excute() {
								be_donut_small_green.setInfo(60, 120, 20);
								be_donut_small_green_2.setInfo(60, 120, 20);
								be_donut_small_green_3.setInfo(60, 120, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						// The waits for each point add up to 4*26 + 100 + 50 = 254.
						addJob(new J_Wait(26));
						
						addJob(new J_ExcuteCode(new ICallBack() {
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
						// Twelve firings of the one shared be_ray, each configured in its instance
						// initializer. All of them call setAngleMode_AimHero, and the eleven after
						// this one add setShitAngle with 30, -30, -90, -60, -120, -180, -150,
						// -210, -270, -240 and -300.
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(30);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-30);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-90);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-60);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-120);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-180);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-150);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-210);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-270);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-240);}});
						addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(-300);}});
						addJob(new J_Wait(50));
					}
				}
			}
		});
	}
	/**
	 * Base death handling runs first; then this enemy and a new ME_Boss_s2 are passed to
	 * thCopy.EnemyChangeState.
	 */
	@Override
	public void onDie() {
		super.onDie();
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}
}
