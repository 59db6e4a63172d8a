/*
 * The first boss phase is a red UFO with 150000 hit points. On its first update the script places
 * it at (240, -20). After that it runs a job list and builds a new one whenever the old one
 * finishes, so the pattern repeats. Each pass visits seven points. At each point it fires three
 * donut emitters in four sweeps, re-aiming their shared angle range before each sweep, and then
 * fires a fan of aimed sprays. On death it passes a new ME_Boss_s2 to EnemyChangeState.
 */
package pzy.level_common;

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

public class ME_Boss extends E_UFO
{
	public ME_Boss()
	{
		hp=150000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript()
		{
			
			boolean first;
			JobList jobList;
			int stage;
			
			// The three donut emitters are single objects shared by every fire job, so a setInfo
			// call changes what each later job fires.
			BE_Donuts be_donut_small_green=new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;

			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			
			BE_Spray be_ray;
			{
				// Every donut fire job in JobList1 comes after a callback that overwrites setInfo,
				// so these starting values are replaced before the first donut job is reached.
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
				be_ray.setBulletInfo(3, 5.0f, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
				
				first=true;
				stage=0;
			}
			@Override
			public void onUpdate()
			{
				// This runs on the first update only: the boss is placed just above the top edge
				// at (240, -20).
				if(first)
				{
					first=false;
					entity.setLocation(240, -20);
					stage=0;
				}
				if(stage==0)
				{
					// A new JobList1 is built when none exists or the last pass is done, which
					// loops the route. It is attached before onUpdate so its jobs act on this
					// entity.
					if(jobList==null||jobList.isDone())
					{
						JobList1 jobList1=new JobList1();
						jobList=jobList1;
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			// The job list for one full pass. It is built entirely in the constructor, and its
			// jobs capture the script's shared emitters.
			class JobList1 extends JobList
			{
				public JobList1()
				{
					ArrayList<PPoint2D> list=new ArrayList<PPoint2D>();
					list.add(new PPoint2D(240, 300));
					list.add(new PPoint2D(50, 200));
					list.add(new PPoint2D(300, 200));
					list.add(new PPoint2D(240, 300));
					list.add(new PPoint2D(40, 400));
					list.add(new PPoint2D(400, 330));
					list.add(new PPoint2D(240, 100));
					// For each point in list order, the boss glides there, then fires four donut
					// volleys with waits of 26 between them. The volleys cover 60 to 120, 150 to
					// 210, 240 to 300 and -30 to 30. After the last volley it waits 100, fires
					// twelve aimed sprays and waits 50.
					for(PPoint2D o:list)
					{
						addJob(new J_SmothMoveTo(o.x, o.y, 4, 0.1f));
						addJob(new J_ExcuteCode(new ICallBack()
						{
							
							@Override
							public void excute()
							{
								// The callback runs when the job list reaches it, so the range is
								// set just before the next three fire jobs use the shared
								// emitters.
								be_donut_small_green.setInfo(60, 120, 20);
								be_donut_small_green_2.setInfo(60, 120, 20);
								be_donut_small_green_3.setInfo(60, 120, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						addJob(new J_ExcuteCode(new ICallBack()
						{
							
							@Override
							public void excute()
							{
								be_donut_small_green.setInfo(150, 210, 20);
								be_donut_small_green_2.setInfo(150, 210, 20);
								be_donut_small_green_3.setInfo(150, 210, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						addJob(new J_ExcuteCode(new ICallBack()
						{
							
							@Override
							public void excute()
							{
								be_donut_small_green.setInfo(240, 300, 20);
								be_donut_small_green_2.setInfo(240, 300, 20);
								be_donut_small_green_3.setInfo(240, 300, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						addJob(new J_ExcuteCode(new ICallBack()
						{
							
							@Override
							public void excute()
							{
								be_donut_small_green.setInfo(-30, 30, 20);
								be_donut_small_green_2.setInfo(-30, 30, 20);
								be_donut_small_green_3.setInfo(-30, 30, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						// This wait, added to the 26 before it, holds a pause of 126 between the
						// last donut volley and the sprays.
						addJob(new J_Wait(100));
						// The twelve aimed sprays form four triples of offsets: 0, 30 and -30,
						// then the same triple shifted by -90 each time, for example -90, -60 and
						// -120. All offsets are passed to setShitAngle.
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(30);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-30);}});
						
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-90);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-60);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-120);}});
						
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-180);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-150);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-210);}});
						
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-270);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-240);}});
						addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(-300);}});
						
						addJob(new J_Wait(50));
					}
				}
			}
		});
	}
	@Override
	public void onDie()
	{
		super.onDie();
		// After the base death handling, this boss and a new second-phase boss are handed to
		// EnemyChangeState.
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}
	
	

}
