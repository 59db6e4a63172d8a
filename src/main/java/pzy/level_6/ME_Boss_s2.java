/*
 * Defines the boss's second form: a red UFO with 200000 hp that loops a two-pass job list over the
 * same seven waypoints as the first form. The first pass moves with 8 and fires quick bursts of
 * six narrow donut groups at each stop. The second pass moves with 4, fires slower donut groups,
 * then eighteen hero-aimed spray shots. As in the first form, J_ExcuteCode jobs rewrite shared
 * emitter settings just before the fire jobs that use them.
 */
package pzy.level_6;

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

public class ME_Boss_s2 extends E_UFO {


    public ME_Boss_s2() {

        hp = 200000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
        setScript(new myJobList());
    }

    /**
     * Holds this stage's own emitters, configured like the first form's except for the
     * ring_mid_green sample; jobs overwrite setInfo and setTimeInfo before every donut volley.
     */
    private class myJobList extends EntityScript {


        JobList jobList;

        private BE_Donuts be_donut_small_green = new BE_Donuts();
        BE_Donuts be_donut_small_green_2;
        BE_Donuts be_donut_small_green_3;
        BE_Ring be_ring_fast;
        BE_Ring be_ring_slow;
        BE_Spray be_ray;

        int stage;

        {
            be_donut_small_green.setInfo(45, 855, 100);
            be_donut_small_green.setTimeInfo(2, 150);
            be_donut_small_green.setRingInfo(60, 3, 5);
            be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png", 0.7f));

            be_donut_small_green_2 = new BE_Donuts();
            be_donut_small_green_2.setInfo(45, 855, 100);
            be_donut_small_green_2.setTimeInfo(3, 150);
            be_donut_small_green_2.setRingInfo(80, 5, 5);
            be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png", 0.7f));

            be_donut_small_green_3 = new BE_Donuts();
            be_donut_small_green_3.setInfo(45, 855, 100);
            be_donut_small_green_3.setTimeInfo(3, 150);
            be_donut_small_green_3.setRingInfo(100, 6, 5);
            be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png", 0.7f));

            be_ring_fast = new BE_Ring();
            be_ring_fast.set(5, 0, 40);
            be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png", 0.7f));

            be_ring_slow = new BE_Ring();
            be_ring_slow.set(3, 0, 35);
            be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png", 0.7f));

            be_ray = new BE_Spray();
            be_ray.setBulletInfo(3, 5, 9);
            be_ray.setSpeedInfo(7, 0, 0.9f);
            be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));

            stage = 0;
        }

        /**
         * There is no first-update placement here; while stage is 0 it builds a new JobList1
         * whenever the previous one is done, so the two-pass pattern loops.
         */
        @Override
        public void onUpdate() {


            if (stage == 0){
                if (jobList ==null || jobList.isDone()){
                    jobList = new JobList1();
                    jobList.attachToEntity(entity);
                }
                jobList.onUpdate();
            }

        }


        /**
         * Two passes over the same waypoints: the first adds 7 × (1 + 6 × 5) = 217 jobs and the
         * second 7 × (1 + 30 + 1 + 18 + 1) = 357, for 574 jobs per cycle.
         */
        class JobList1 extends JobList{
            public JobList1(){

                ArrayList<PPoint2D> line = new ArrayList<>();
                line.add(new PPoint2D(240, 300));
                line.add(new PPoint2D(50, 200));

                line.add(new PPoint2D(300, 200));
                line.add(new PPoint2D(240, 300));

                line.add(new PPoint2D(40, 400));
                line.add(new PPoint2D(400, 330));
                line.add(new PPoint2D(240, 100));

                for (PPoint2D p:line) {

                    addJob(new J_SmothMoveTo(p.x, p.y, 8, 0.1f));
                    for (int i = 0; i < 6; i++) {
                        // A separate final copy is needed because the anonymous ICallBack captures
                        // it while i keeps changing. For temp = 2 the range is 105 to 135, so the
                        // six groups cover 30-wide windows centred on 0, 60, 120, 180, 240 and
                        // 300.
                        final int temp = i;
                        addJob(new J_ExcuteCode(new ICallBack() {
                            @Override
                            public void excute() {
                                be_donut_small_green.setInfo(temp * 60 - 15, temp * 60 + 15, 8);
                                be_donut_small_green_2.setInfo(temp * 60 - 15, temp * 60 + 15, 8);
                                be_donut_small_green_3.setInfo(temp * 60 - 15, temp * 60 + 15, 8);
                                // Time info is (1, 300) in this pass and (3, 150) in the second,
                                // and each pass writes its own values before firing, so neither
                                // pass depends on which one ran last.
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

                for (PPoint2D p : line) {
                    addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
                    for (int i = 0; i < 6; i++){
                        final int temp = i;

                        addJob(new J_ExcuteCode(new ICallBack() {
                            @Override
                            public void excute() {
                                // Writing (3, 150) here also replaces the first emitter's initial
                                // (2, 150) for the rest of the fight.
                                be_donut_small_green.setTimeInfo(3, 150);
                                be_donut_small_green_2.setTimeInfo(3, 150);
                                be_donut_small_green_3.setTimeInfo(3, 150);

                                be_donut_small_green.setInfo(temp * 60 - 15, temp * 60 +15, 10);
                                be_donut_small_green_2.setInfo(temp * 60 - 15, temp * 60 +15, 10);
                                be_donut_small_green_3.setInfo(temp * 60 - 15, temp * 60 +15, 10);
                            }
                        }));

                        addJob(new J_FireTDBarrage(be_donut_small_green));
                        addJob(new J_FireTDBarrage(be_donut_small_green_2));
                        addJob(new J_FireTDBarrage(be_donut_small_green_3));
                        // J_Wait(10) between groups instead of 3, followed by J_Wait(100) before
                        // the aimed shots.
                        addJob(new J_Wait(10));
                    }
                    addJob(new J_Wait(100));

                    // Eighteen aimed shots in groups of three at offsets j*60, j*60+15 and
                    // j*60-15; for example, j = 5 gives 300, 315 and 285.
                    for (int i = 0; i < 6; i++){
                        final int j = i;
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                setAngleMode_AimHero();
                                setShitAngle(j * 60);
                            }
                        });

                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                setAngleMode_AimHero();
                                setShitAngle(j * 60 + 15);
                            }
                        });

                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                setAngleMode_AimHero();
                                setShitAngle(j * 60 - 15);
                            }
                        });
                    }

                    addJob(new J_Wait(50));
                }



            }
        }

    }
}
