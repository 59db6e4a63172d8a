/*
 * Runs the first phase of a three-phase boss: a 150000-hp enemy whose script places it at
 * (240,-20) on its first update and then flies a seven-point tour, firing at each stop. The script
 * builds one set of barrage emitters in its initializer, and every job list it creates fires those
 * same emitters. Each onUpdate either advances the current job list or replaces it with a new one
 * once it reports done, so the tour loops. When the boss dies, onDie swaps in the second phase.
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

public class ME_Boss extends E_UFO
{
	public ME_Boss()
	{
		this.hp=150000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		this.setScript(new EntityScript() {
			JobList jobList;
			// This is set at its declaration, and field initializers run in textual order before
			// the block below. The block configures this emitter, so it would hit null if the
			// emitter were assigned later.
			BE_Donuts be_donut_small_green=new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;
			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			BE_Spray be_ray;
			
			{
				be_donut_small_green.setInfo(45,855,100);
				be_donut_small_green.setTimeInfo(3,150);
				be_donut_small_green.setRingInfo(60,3,5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));
				
				be_donut_small_green_2=new BE_Donuts();
				be_donut_small_green_2.setInfo(45,855,100);
				be_donut_small_green_2.setTimeInfo(3,150);
				be_donut_small_green_2.setRingInfo(80,5,5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));
				
				be_donut_small_green_3=new BE_Donuts();
				be_donut_small_green_3.setInfo(45,855,100);
				be_donut_small_green_3.setTimeInfo(3,150);
				be_donut_small_green_3.setRingInfo(100,6,5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));
				
				be_ring_fast=new BE_Ring();
				be_ring_fast.set(5,0,40);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
				
				be_ring_slow=new BE_Ring();
				be_ring_slow.set(3,0,35);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
				
				be_ray=new BE_Spray();
				be_ray.setBulletInfo(3,5,9);
				be_ray.setSpeedInfo(7, 0,0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}
			
			boolean first=true;
			int stage=0;
			
			@Override
			public void onUpdate() {
				// stage never changes in this class, so after the one-time placement the stage 0
				// branch runs on every update.
				if(first)
				{
					first=false;
					this.entity.setLocation(240, -20);
					stage=0;
				}
				
				if(stage==0)
				{
					// The null check covers the first update. isDone covers a finished tour, so a
					// new JobList1 restarts the path from its first point.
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
					
					// Each point queues 15 jobs, 105 over the path. The waits per point sum to 330
					// + 4*20 + 30 = 440 in J_Wait's units.
					for(PPoint2D p:movePath)
					{
						this.addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
						
						this.addJob(new J_FireTDBarrage(be_donut_small_green));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_2));
						this.addJob(new J_FireTDBarrage(be_donut_small_green_3));
						
						
						this.addJob(new J_Wait(330));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_slow));this.addJob(new J_Wait(20));
						this.addJob(new J_FireTDBarrage(be_ring_fast));this.addJob(new J_Wait(20));
						
						// The anonymous subclass calls setAngleMode_AimHero in its initializer, so
						// the aiming belongs to this job rather than to the shared be_ray.
						this.addJob(new J_FireTDBarrage(be_ray){
							{
								setAngleMode_AimHero();
							}
						});
						this.addJob(new J_Wait(30));
					}
				}
			}
		});
	}
	
	@Override
	public void onDie() {
		super.onDie();
		
		// EnemyChangeState receives this dying enemy and a freshly built second phase, which has
		// its own emitters and 200000 hp.
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}
}
