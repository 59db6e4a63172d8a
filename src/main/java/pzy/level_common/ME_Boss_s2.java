/*
 * The second boss phase is a red UFO with 200000 hit points, placed at (240, -20) on its first
 * update. It runs a job list that is rebuilt whenever it finishes. Each pass walks the same seven
 * points twice. The first walk uses quick six-burst donut sweeps at each point. The second walk is
 * slower and uses longer bursts, a pause and eighteen aimed sprays. The donut emitters here use
 * the mid green ring picture.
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

public class ME_Boss_s2 extends E_UFO
{
	public ME_Boss_s2()
	{
		// This value is higher than the first phase's 150000.
		hp=200000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript()
		{
			
			boolean first;
			JobList jobList;
			int stage;
			
			BE_Donuts be_donut_small_green=new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;

			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			
			BE_Spray be_ray;
			{
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(2, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

				be_donut_small_green_2=new BE_Donuts();
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

				be_donut_small_green_3=new BE_Donuts();
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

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
				if(first)
				{
					first=false;
					entity.setLocation(240, -20);
					stage=0;
				}
				if(stage==0)
				{
					// The list is rebuilt only when it is missing or done, so the whole two-walk
					// pattern repeats.
					if(jobList==null||jobList.isDone())
					{
						JobList1 jobList1=new JobList1();
						jobList=jobList1;
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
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
					for(PPoint2D o:list)
					{
						// The first walk passes 8 as the third move argument, where the second
						// walk passes 4.
						addJob(new J_SmothMoveTo(o.x, o.y, 8, 0.1f));
						// There are six bursts per point, one per 60 sector, each 30 wide. For
						// example, temp 0 gives -15 to 15 and temp 2 gives 105 to 135. Each
						// callback rewrites the shared emitters just before their three fire jobs.
						for(int i=0;i<6;i++)
						{
							// A final copy of i, so each callback keeps its own sector instead of
							// the loop variable.
							final int temp=i; 
							addJob(new J_ExcuteCode(new ICallBack()
							{
								
								@Override
								public void excute()
								{
									be_donut_small_green.setInfo(temp*60-15, temp*60+15, 8);
									be_donut_small_green_2.setInfo(temp*60-15, temp*60+15, 8);
									be_donut_small_green_3.setInfo(temp*60-15, temp*60+15, 8);
									
									// The timing is reset to (1, 300) on every burst because the
									// second walk's callbacks change it to (3, 150). Without this,
									// a repeated pass would keep that timing in its first walk.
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
					// The second walk over the same points uses longer waits between bursts and
					// then fires the sprays.
					for(PPoint2D o:list)
					{
						addJob(new J_SmothMoveTo(o.x, o.y, 4, 0.1f));
						for(int i=0;i<6;i++)
						{
							final int temp=i; 
							addJob(new J_ExcuteCode(new ICallBack()
							{
								
								@Override
								public void excute()
								{
									be_donut_small_green.setTimeInfo(3, 150);
									be_donut_small_green_2.setTimeInfo(3, 150);
									be_donut_small_green_3.setTimeInfo(3, 150);
									
									be_donut_small_green.setInfo(temp*60-15, temp*60+15, 10);
									be_donut_small_green_2.setInfo(temp*60-15, temp*60+15, 10);
									be_donut_small_green_3.setInfo(temp*60-15, temp*60+15, 10);
								}
							}));
							
							addJob(new J_FireTDBarrage(be_donut_small_green));
							addJob(new J_FireTDBarrage(be_donut_small_green_2));
							addJob(new J_FireTDBarrage(be_donut_small_green_3));
							addJob(new J_Wait(10));
							
							
						}
						// A pause of 100 after the six bursts, before the aimed sprays start.
						addJob(new J_Wait(100));
						
						// There are eighteen aimed sprays. For each sector temp*60, the offsets
						// are 0, +15 and -15; for example, temp 1 gives 60, 75 and 45, all passed
						// to setShitAngle.
						for(int i=0;i<6;i++)
						{
							final int temp=i;
							addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(temp*60);}});
							addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(temp*60+15);}});
							addJob(new J_FireTDBarrage(be_ray){{setAngleMode_AimHero();setShitAngle(temp*60-15);}});
						}
						addJob(new J_Wait(50));
					}
				}
			}
		});
	}
	
	

}
