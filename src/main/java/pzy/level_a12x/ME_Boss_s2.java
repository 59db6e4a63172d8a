/*
 * Defines the second form of the boss, which ME_Boss swaps in on its death: a red UFO with 200000
 * hit points flying the same seven-stop route as the first form, with a denser pattern at each
 * stop. Its script builds five donut emitters, two ring emitters and one spray emitter once, and
 * onUpdate replays JobList1 from the start whenever it finishes. Unlike the first form it sets no
 * starting location, so it begins its route from wherever the entity already is. On death it hands
 * over to ME_Boss_s3.
 */
package pzy.level_a12x;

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
    @Override
    public void onDie() {
        super.onDie();
        thCopy.EnemyChangeState(this, new ME_Boss_s3());
    }

    public ME_Boss_s2() {
        this.hp = 200000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
        setScript(new EntityScript() {
            JobList jobList;
            BE_Donuts be_donut_small_green = new BE_Donuts();
            BE_Donuts be_donut_small_green_2;
            BE_Donuts be_donut_small_green_3;
            BE_Donuts be_donut_small_green_4;
            BE_Donuts be_donut_small_green_5;
            BE_Ring be_ring_fast;
            BE_Ring be_ring_slow;
            BE_Spray be_ray;
            /*--状态变量--*/
            boolean first;
            int stage;

            {
                {
                    // The five donut emitters share their setInfo and setTimeInfo values;
                    // setRingInfo rises from 60/1f through 80/3f, 100/5f and 120/6f to 140/8f, so
                    // each stop layers five variants of one pattern.
                    be_donut_small_green.setInfo(45, 855, 100);
                    be_donut_small_green.setTimeInfo(3, 150);
                    be_donut_small_green.setRingInfo(60, 1f, 5f);
                    be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    be_donut_small_green_2 = new BE_Donuts();
                    be_donut_small_green_2.setInfo(45, 855, 100);
                    be_donut_small_green_2.setTimeInfo(3, 150);
                    be_donut_small_green_2.setRingInfo(80, 3f, 5f);
                    be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    be_donut_small_green_3 = new BE_Donuts();
                    be_donut_small_green_3.setInfo(45, 855, 100);
                    be_donut_small_green_3.setTimeInfo(3, 150);
                    be_donut_small_green_3.setRingInfo(100, 5f, 5f);
                    be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    be_donut_small_green_4 = new BE_Donuts();
                    be_donut_small_green_4.setInfo(45, 855, 100);
                    be_donut_small_green_4.setTimeInfo(3, 150);
                    be_donut_small_green_4.setRingInfo(120, 6f, 5f);
                    be_donut_small_green_4.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    be_donut_small_green_5 = new BE_Donuts();
                    be_donut_small_green_5.setInfo(45, 855, 100);
                    be_donut_small_green_5.setTimeInfo(3, 150);
                    be_donut_small_green_5.setRingInfo(140, 8f, 5f);
                    be_donut_small_green_5.setSample(new Bullet_Self("bullet/ring_small_green.png"));


                    // The ring and spray emitters use the same settings and images as in the first
                    // form.
                    be_ring_fast = new BE_Ring();
                    be_ring_fast.set(5f, 0f, 40);
                    be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));

                    be_ring_slow = new BE_Ring();
                    be_ring_slow.set(3f, 0f, 35);
                    be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));

                    be_ray = new BE_Spray();
                    be_ray.setBulletInfo(3, 5, 9);
                    be_ray.setSpeedInfo(7, 0, 0.9f);
                    be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
                }


                first = true;
                stage = 0;
            }

            @Override
            public void onUpdate() {
                // The first-update block only resets stage; no location is set here, unlike in the
                // first form.
                if (first) {
                    first = false;

                    stage = 0;
                }


                if (stage == 0) {
                    // A finished list is replaced by a fresh JobList1, so after the last stop
                    // (240, 100) the boss heads back to (240, 300) and repeats. Attaching the list
                    // before its first onUpdate gives its jobs their entity.
                    if (jobList == null || jobList.isDone()) {
                        jobList = new JobList1();
                        jobList.attachToEntity(entity);
                    }

                    jobList.onUpdate();
                }
            }

            class JobList1 extends JobList {
                {
                    // The same stops, in the same order, as the first form.
                    ArrayList<PPoint2D> l = new ArrayList<PPoint2D>();
                    l.add(new PPoint2D(240, 300));


                    l.add(new PPoint2D(50, 200));
                    l.add(new PPoint2D(300, 200));
                    l.add(new PPoint2D(240, 300));
                    l.add(new PPoint2D(40, 400));
                    l.add(new PPoint2D(400, 330));
                    l.add(new PPoint2D(240, 100));

                    for (PPoint2D p : l) {
                        addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));

                        // All five donut fires are queued with no wait between them.
                        addJob(new J_FireTDBarrage(be_donut_small_green));
                        addJob(new J_FireTDBarrage(be_donut_small_green_2));
                        addJob(new J_FireTDBarrage(be_donut_small_green_3));
                        addJob(new J_FireTDBarrage(be_donut_small_green_4));
                        addJob(new J_FireTDBarrage(be_donut_small_green_5));

                        // After the 330 wait, eight rings alternate slow and fast with seven 20
                        // waits between them, then a 70 wait comes before the sprays. Per stop the
                        // waits total 330 + 7×20 + 70 + 30 = 570.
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

                        addJob(new J_Wait(70));
                        // Three spray jobs fire back to back, each aimed at the hero; the second
                        // and third also pass 30 and -30 to setShitAngle.
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                            }
                        });
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                                this.setShitAngle(30);
                            }
                        });
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                                this.setShitAngle(-30);
                            }
                        });
                        // The closing 30 wait separates the sprays from the move to the next stop.
                        addJob(new J_Wait(30));
                    }
                }
            }
        });
    }
}
