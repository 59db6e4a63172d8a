/*
 * Builds a boss enemy with 300000 hp that runs a looping attack pattern until it dies. The
 * anonymous script creates all of its barrage emitters once. On every update it keeps a JobList1
 * running: when none exists yet or the current one is done, it builds a new list, attaches it to
 * the entity and updates it. Each JobList1 visits seven positions, and at each one fires a donut
 * volley, then alternating rings, then an aimed spray fan. onDie is left empty.
 */
package pzy.level_5;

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
        this.hp = 300000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));



        setScript(new EntityScript() {
            // The six donut emitters share setInfo(45, 855, 100) and setTimeInfo(3, 150). They
            // differ only in the first two setRingInfo arguments, which run 45, 75, 105, 135, 165,
            // 195 and 1, 2, 3, 5, 6, 7. They are queued back to back in JobList1.
            BE_Donuts be_donut_small_green = new BE_Donuts();
            BE_Donuts be_donut_small_green_2;
            BE_Donuts be_donut_small_green_3;
            BE_Donuts be_donut_small_green_4;
            BE_Donuts be_donut_small_green_5;
            BE_Donuts be_donut_small_green_6;

            BE_Spray be_ray;

            BE_Ring be_ring_fast;
            BE_Ring be_ring_slow;

            {
                be_donut_small_green.setInfo(45, 855, 100);
                be_donut_small_green.setTimeInfo(3, 150);
                be_donut_small_green.setRingInfo(45, 1f, 5f);
                be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

                be_donut_small_green_2 = new BE_Donuts();
                be_donut_small_green_2.setInfo(45, 855, 100);
                be_donut_small_green_2.setTimeInfo(3, 150);
                be_donut_small_green_2.setRingInfo(75, 2f, 5f);
                be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

                be_donut_small_green_3 = new BE_Donuts();
                be_donut_small_green_3.setInfo(45, 855, 100);
                be_donut_small_green_3.setTimeInfo(3, 150);
                be_donut_small_green_3.setRingInfo(105, 3f, 5f);
                be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

                be_donut_small_green_4 = new BE_Donuts();
                be_donut_small_green_4.setInfo(45, 855, 100);
                be_donut_small_green_4.setTimeInfo(3, 150);
                be_donut_small_green_4.setRingInfo(135, 5f, 5f);
                be_donut_small_green_4.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

                be_donut_small_green_5 = new BE_Donuts();
                be_donut_small_green_5.setInfo(45, 855, 100);
                be_donut_small_green_5.setTimeInfo(3, 150);
                be_donut_small_green_5.setRingInfo(165, 6f, 5f);
                be_donut_small_green_5.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

                be_donut_small_green_6 = new BE_Donuts();
                be_donut_small_green_6.setInfo(45, 855, 100);
                be_donut_small_green_6.setTimeInfo(3, 150);
                be_donut_small_green_6.setRingInfo(195, 7f, 5f);
                be_donut_small_green_6.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

                // The two ring emitters are the same type. They differ only in their set arguments
                // (4, 0, 36 versus 3, 0, 30) and in their bullet image (red versus yellow).
                be_ring_fast = new BE_Ring();
                be_ring_fast.set(4, 0, 36);
                be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));

                be_ring_slow = new BE_Ring();
                be_ring_slow.set(3, 0, 30);
                be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));

                // One be_ray instance is shared by all five spray jobs. Aiming is configured on
                // each job rather than on the emitter.
                be_ray = new BE_Spray();
                be_ray.setBulletInfo(3, 5, 9);
                be_ray.setSpeedInfo(7, 0, 0.9f);
                be_ray.setSample(new Bullet_Self("bullet/bullet_big.png"));
            }

            // Within this script, stage is assigned only the value 0. The stage 0 branch of
            // onUpdate therefore runs on every update, and first just resets stage on the very
            // first call.
            boolean first = true;
            int stage;
            JobList jobList;

            {
                stage = 0;
            }

            // The constructor queues the whole pattern for all seven points, so a single list is
            // one full loop. At each point the list queues a smooth move, the six donuts and a 330
            // wait. It then queues five slow/fast ring pairs with 20-waits between them, ending in
            // an 80 wait, followed by five aimed sprays and a 60 wait.
            class JobList1 extends JobList {
                public JobList1() {
                    // (240, 300) is visited twice, first and fourth. The loop ends at (240, 100)
                    // before the next JobList1 starts again from (240, 300).
                    ArrayList<PPoint2D> a = new ArrayList<>();
                    a.add(new PPoint2D(240, 300));
                    a.add(new PPoint2D(50, 200));
                    a.add(new PPoint2D(300, 200));
                    a.add(new PPoint2D(240, 300));
                    a.add(new PPoint2D(40, 400));
                    a.add(new PPoint2D(400, 330));
                    a.add(new PPoint2D(240, 100));

                    for (PPoint2D i:a) {
                        {
                            // The move is queued ahead of the barrages, so each volley comes after
                            // the move job for this point.
                            addJob(new J_SmothMoveTo(i.x, i.y, 4, 0.1f));

                            addJob(new J_FireTDBarrage(be_donut_small_green));
                            addJob(new J_FireTDBarrage(be_donut_small_green_2));
                            addJob(new J_FireTDBarrage(be_donut_small_green_3));
                            addJob(new J_FireTDBarrage(be_donut_small_green_4));
                            addJob(new J_FireTDBarrage(be_donut_small_green_5));
                            addJob(new J_FireTDBarrage(be_donut_small_green_6));

                            addJob(new J_Wait(330));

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

                            // Each spray job is an anonymous subclass that aims at the hero in its
                            // initializer. The setShitAngle offsets across the five jobs are 0,
                            // 30, -30, 60 and -60, which gives a symmetric set around the aimed
                            // direction.
                            addJob(new J_FireTDBarrage(be_ray) {
                                {
                                    setAngleMode_AimHero();
                                }
                            });
                            addJob(new J_FireTDBarrage(be_ray) {
                                {
                                    setAngleMode_AimHero();
                                    setShitAngle(30);
                                }
                            });
                            addJob(new J_FireTDBarrage(be_ray) {
                                {
                                    setAngleMode_AimHero();
                                    setShitAngle(-30);
                                }
                            });

                            addJob(new J_FireTDBarrage(be_ray) {
                                {
                                    setAngleMode_AimHero();
                                    setShitAngle(60);
                                }
                            });
                            addJob(new J_FireTDBarrage(be_ray) {
                                {
                                    setAngleMode_AimHero();
                                    setShitAngle(-60);
                                }
                            });

                            addJob(new J_Wait(60));
                        }
                    }
                }
            }

            @Override
            public void onUpdate() {
                if (first) {
                    first = false;
                    stage = 0;
                }
                if (stage == 0) {
                    if (jobList == null || jobList.isDone()) {
                        this.jobList = new JobList1();
                        jobList.attachToEntity(entity);
                    }
                    jobList.onUpdate();
                }
            }
        });
    }

    @Override
    public void onDie() {

    }
}
