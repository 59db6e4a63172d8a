/*
 * Runs the last boss phase with 300000 hp, repeating the seven-point loop with six donut emitters,
 * ten alternating ring shots and five aimed be_ray jobs at each stop. Its donuts use the mid-sized
 * green ring image and its rays use the big bullet image. Its ring emitters take different
 * settings from the earlier phases. The script builds its emitters once and starts a new job list
 * each time the previous one is done, so the tour loops until death. onDie only calls the
 * superclass, so no further phase follows.
 */
package pzy.level_a13x;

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

public class ME_Boss_s3 extends E_UFO
{
	public ME_Boss_s3()
	{
		this.hp=300000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		this.setScript(new EntityScript() {
			JobList jobList;
			BE_Donuts be_donut_small_green=new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;
			BE_Donuts be_donut_small_green_4;
			BE_Donuts be_donut_small_green_5;
			BE_Donuts be_donut_small_green_6;
			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			BE_Spray be_ray;
			
			{
				// The six donut emitters share their setInfo and setTimeInfo arguments.
				// setRingInfo's first argument steps by 30 from 45 to 195, and its second runs 1,
				// 2, 3, 5, 6, 7.
				be_donut_small_green.setInfo(45,855,100);
				be_donut_small_green.setTimeInfo(3,150);
				be_donut_small_green.setRingInfo(45,1,5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_2=new BE_Donuts();
				be_donut_small_green_2.setInfo(45,855,100);
				be_donut_small_green_2.setTimeInfo(3,150);
				be_donut_small_green_2.setRingInfo(75,2,5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_3=new BE_Donuts();
				be_donut_small_green_3.setInfo(45,855,100);
				be_donut_small_green_3.setTimeInfo(3,150);
				be_donut_small_green_3.setRingInfo(105,3,5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_4=new BE_Donuts();
				be_donut_small_green_4.setInfo(45,855,100);
				be_donut_small_green_4.setTimeInfo(3,150);
				be_donut_small_green_4.setRingInfo(135,5,5);
				be_donut_small_green_4.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_5=new BE_Donuts();
				be_donut_small_green_5.setInfo(45,855,100);
				be_donut_small_green_5.setTimeInfo(3,150);
				be_donut_small_green_5.setRingInfo(165,6,5);
				be_donut_small_green_5.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_6=new BE_Donuts();
				be_donut_small_green_6.setInfo(45,855,100);
				be_donut_small_green_6.setTimeInfo(3,150);
				be_donut_small_green_6.setRingInfo(195,7,5);
				be_donut_small_green_6.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				// Both ring emitters use different values here than in the earlier phases: fast is
				// (4,0,36) instead of (5,0,40), and slow is (3,0,30) instead of (3,0,35).
				be_ring_fast=new BE_Ring();
				be_ring_fast.set(4,0,36);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
				
				be_ring_slow=new BE_Ring();
				be_ring_slow.set(3,0,30);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
				
				be_ray=new BE_Spray();
				be_ray.setBulletInfo(3,5,9);
				be_ray.setSpeedInfo(7, 0,0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_big.png"));
			}
			
			boolean first=true;
			int stage=0;

			@Override
			public void onUpdate() {
				if(first)
				{
					first=false;
					stage=0;
				}
				
				if(stage==0)
				{
					// The job list is rebuilt when it is null on the first update or done after a
					// full tour, so the path repeats.
					if(jobList==null||jobList.isDone())
					{
						jobList=new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			
			class JobList1 extends JobList
			{
				public JobList1() {
					super();
					ArrayList<PPoint2D> movePath=new ArrayList<PPoint2D>();
					movePath.add(new PPoint2D(240,300));
					movePath.add(new PPoint2D(50,200));
					movePath.add(new PPoint2D(300,200));
					movePath.add(new PPoint2D(240,300));
					movePath.add(new PPoint2D(40,400));
					movePath.add(new PPoint2D(400,330));
					movePath.add(new PPoint2D(240,100));
					
					// Each point queues 1 move + 6 donut shots + 1 wait + 20 ring shots and waits
					// + 5 ray shots + 1 wait = 34 jobs, 238 over the path. The waits per point sum
					// to 330 + 9*20 + 80 + 60 = 650.
					for(PPoint2D p:movePath)
					{
						this.addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
						
						this.addJob(new J_FireTDBarrage(be_donut_small_green));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_2));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_3));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_4));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_5));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_6));
						
						this.addJob(new J_Wait(330));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						// The final ring shot is followed by an 80 wait, longer than the 20
						// between ring shots, before the ray volley.
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(80));
						
						// The five ray jobs are queued back to back and share be_ray, but each
						// sets its own aim. The first has no setShitAngle call, and the rest use
						// 30, -30, 60 and -60, making a symmetric fan around the hero.
						this.addJob(new J_FireTDBarrage(be_ray){
							{
								setAngleMode_AimHero();
							}
						});
						
						this.addJob(new J_FireTDBarrage(be_ray){
							{
								setAngleMode_AimHero();
								setShitAngle(30);
							}
						});
						
						this.addJob(new J_FireTDBarrage(be_ray){
							{
								setAngleMode_AimHero();
								setShitAngle(-30);
							}
						});
						
						this.addJob(new J_FireTDBarrage(be_ray){
							{
								setAngleMode_AimHero();
								setShitAngle(60);
							}
						});
						
						this.addJob(new J_FireTDBarrage(be_ray){
							{
								setAngleMode_AimHero();
								setShitAngle(-60);
							}
						});
						
						this.addJob(new J_Wait(60));
					}
				}
			}
		});
	}
	
	@Override
	public void onDie() {
		// No EnemyChangeState call follows, so the boss chain ends at this phase.
		super.onDie();
	}
}
