/*
 * Defines the last form of the boss, reached from ME_Boss_s2: a red UFO with 300000 hit points
 * flying the same seven-stop route. At each stop it fires six donut emitters, ten alternating ring
 * shots and five aimed sprays. The emitters are configured once in the script's initializer and
 * shared by every job. onUpdate starts a new JobList1 whenever the previous one has finished, so
 * the route loops until this form dies. Its onDie adds no state change after the base handling.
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

public class ME_Boss_s3 extends E_UFO {
    @Override
    public void onDie() {
        // The last form: its death ends the boss.
        super.onDie();
    }

    public ME_Boss_s3() {
        this.hp = 300000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
        setScript(new EntityScript() {
            JobList jobList;
            BE_Donuts be_donut_small_green = new BE_Donuts();
            BE_Donuts be_donut_small_green_2;
            BE_Donuts be_donut_small_green_3;
            BE_Donuts be_donut_small_green_4;
            BE_Donuts be_donut_small_green_5;
            BE_Donuts be_donut_small_green_6;
            BE_Ring be_ring_fast;
            BE_Ring be_ring_slow;
            BE_Spray be_ray;
            /*--状态变量--*/
            boolean first;
            int stage;

            {
                {
                    // The six donut emitters all use the ring_mid_green image and share their
                    // setInfo and setTimeInfo values. setRingInfo goes 45/1f, 75/2f, 105/3f,
                    // 135/5f, 165/6f, 195/7f, so its first argument rises by 30 each time.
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


                    // The rings use different set values from the earlier forms: 4f/36 and 3f/30
                    // instead of 5f/40 and 3f/35.
                    be_ring_fast = new BE_Ring();
                    be_ring_fast.set(4f, 0f, 36);
                    be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));

                    be_ring_slow = new BE_Ring();
                    be_ring_slow.set(3f, 0f, 30);
                    be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));

                    // The spray keeps the earlier bullet and speed settings but uses
                    // bullet_big.png.
                    be_ray = new BE_Spray();
                    be_ray.setBulletInfo(3, 5, 9);
                    be_ray.setSpeedInfo(7, 0, 0.9f);
                    be_ray.setSample(new Bullet_Self("bullet/bullet_big.png"));
                }


                first = true;
                stage = 0;
            }

            @Override
            public void onUpdate() {
                // As in the second form, only stage is reset on the first update, so the boss
                // starts from its current location.
                if (first) {
                    first = false;

                    stage = 0;
                }


                if (stage == 0) {
                    // When the list finishes, a new one restarts the route at (240, 300); it is
                    // attached to the entity before it is updated.
                    if (jobList == null || jobList.isDone()) {
                        jobList = new JobList1();
                        jobList.attachToEntity(entity);
                    }

                    jobList.onUpdate();
                }
            }

            class JobList1 extends JobList {
                {
                    // The stops and their order match both earlier forms; (240, 300) is visited
                    // twice per loop.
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

                        // All six donut fires are queued back to back with no waits.
                        addJob(new J_FireTDBarrage(be_donut_small_green));
                        addJob(new J_FireTDBarrage(be_donut_small_green_2));
                        addJob(new J_FireTDBarrage(be_donut_small_green_3));
                        addJob(new J_FireTDBarrage(be_donut_small_green_4));
                        addJob(new J_FireTDBarrage(be_donut_small_green_5));
                        addJob(new J_FireTDBarrage(be_donut_small_green_6));


                        // After the 330 wait, ten rings alternate slow and fast with nine 20 waits
                        // between them, then an 80 wait follows. Per stop the waits total 330 +
                        // 9×20 + 80 + 60 = 650.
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
                        // Five spray jobs each aim at the hero; four of them also pass 30, -30, 60
                        // and -60 to setShitAngle, so the five differ only in that value.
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
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                                this.setShitAngle(60);
                            }
                        });
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                                this.setShitAngle(-60);
                            }
                        });
                        // A 60 wait, twice the 30 used in the earlier forms, ends each stop before
                        // the next move.
                        addJob(new J_Wait(60));
                    }
                }
            }
        });
    }
}
