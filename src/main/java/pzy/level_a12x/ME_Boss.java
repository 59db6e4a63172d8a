/*
 * Defines the first form of a three-form boss: a red UFO with 150000 hit points whose script flies
 * a fixed route of seven stops and fires a set pattern of barrages at each one. The script's
 * emitters are built once when the script is created, and every fire job shares them. onUpdate
 * builds a JobList1 whenever none exists or the last one has finished, so the route repeats until
 * the boss dies. On death, onDie hands over to ME_Boss_s2 through thCopy.EnemyChangeState.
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

public class ME_Boss extends E_UFO {
    @Override
    public void onDie() {
        super.onDie();
        thCopy.EnemyChangeState(this, new ME_Boss_s2());
    }

    public ME_Boss() {
        this.hp = 150000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
        // The anonymous script keeps its emitters, job list and state as fields, so they last as
        // long as this boss and are shared by every rebuilt job list.
        setScript(new EntityScript() {
            JobList jobList;
            BE_Donuts be_donut_small_green = new BE_Donuts();
            BE_Donuts be_donut_small_green_2;
            BE_Donuts be_donut_small_green_3;
            BE_Ring be_ring_fast;
            BE_Ring be_ring_slow;
            BE_Spray be_ray;
            /*--状态变量--*/
            boolean first;
            int stage;

            {
                {
                    // The three donut emitters share their setInfo and setTimeInfo values and
                    // differ only in setRingInfo (60/3f, 80/5f, 100/6f), so firing them back to
                    // back layers three variants of one pattern.
                    be_donut_small_green.setInfo(45, 855, 100);
                    be_donut_small_green.setTimeInfo(3, 150);
                    be_donut_small_green.setRingInfo(60, 3f, 5f);
                    be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    be_donut_small_green_2 = new BE_Donuts();
                    be_donut_small_green_2.setInfo(45, 855, 100);
                    be_donut_small_green_2.setTimeInfo(3, 150);
                    be_donut_small_green_2.setRingInfo(80, 5f, 5f);
                    be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    be_donut_small_green_3 = new BE_Donuts();
                    be_donut_small_green_3.setInfo(45, 855, 100);
                    be_donut_small_green_3.setTimeInfo(3, 150);
                    be_donut_small_green_3.setRingInfo(100, 6f, 5f);
                    be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));

                    // The slow and fast rings differ in their set arguments and bullet image;
                    // JobList1 fires them alternately.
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
                // Runs once, on the first update, to place the boss at (240, -20) before its first
                // move.
                if (first) {
                    first = false;

                    entity.setLocation(240, -20);
                    stage = 0;
                }


                // stage is never changed from 0 in this code, so this branch runs on every update.
                if (stage == 0) {
                    // Rebuilding a finished list makes the route loop: after the last stop (240,
                    // 100) a new JobList1 starts again at (240, 300). The list is attached to the
                    // entity before its first onUpdate.
                    if (jobList == null || jobList.isDone()) {
                        jobList = new JobList1();
                        jobList.attachToEntity(entity);
                    }

                    jobList.onUpdate();
                }
            }

            class JobList1 extends JobList {
                {
                    // Seven stops in visiting order; (240, 300) appears twice, as the first and
                    // the fourth stop.
                    ArrayList<PPoint2D> l = new ArrayList<PPoint2D>();
                    l.add(new PPoint2D(240, 300));


                    l.add(new PPoint2D(50, 200));
                    l.add(new PPoint2D(300, 200));
                    l.add(new PPoint2D(240, 300));
                    l.add(new PPoint2D(40, 400));
                    l.add(new PPoint2D(400, 330));
                    l.add(new PPoint2D(240, 100));

                    for (PPoint2D p : l) {
                        // Each stop queues the same sequence: a move, three donut fires with no
                        // wait between them, a 330 wait, four rings alternating slow and fast with
                        // 20 waits, one spray aimed at the hero, and a closing 30 wait. The waits
                        // alone add 330 + 4×20 + 30 = 440 per stop.
                        addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));

                        addJob(new J_FireTDBarrage(be_donut_small_green));
                        addJob(new J_FireTDBarrage(be_donut_small_green_2));
                        addJob(new J_FireTDBarrage(be_donut_small_green_3));
                        addJob(new J_Wait(330));
                        addJob(new J_FireTDBarrage(be_ring_slow));
                        addJob(new J_Wait(20));
                        addJob(new J_FireTDBarrage(be_ring_fast));
                        addJob(new J_Wait(20));
                        addJob(new J_FireTDBarrage(be_ring_slow));
                        addJob(new J_Wait(20));
                        addJob(new J_FireTDBarrage(be_ring_fast));
                        addJob(new J_Wait(20));
                        // The anonymous subclass sets aim mode in its initializer, so only this
                        // job is set to aim at the hero.
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                            }
                        });
                        addJob(new J_Wait(30));
                    }
                }
            }
        });
    }

}
