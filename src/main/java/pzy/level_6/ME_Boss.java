/*
 * Defines the first form of a boss enemy: a red UFO with 150000 hp whose script loops a fixed job
 * list of moves, donut-emitter volleys and hero-aimed spray shots. myJobList owns the emitters and
 * builds a new JobList1 each time the previous one finishes, driving it from onUpdate. The
 * J_ExcuteCode jobs change settings on those same emitter objects, so the order of jobs in the
 * list decides which settings each volley runs after. When the boss dies, onDie replaces it with
 * ME_Boss_s2.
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

public class ME_Boss extends E_UFO {



    public ME_Boss() {

        hp = 150000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
        setScript(new myJobList());
    }

    @Override
    public void onDie() {
        super.onDie();
        thCopy.EnemyChangeState(this, new ME_Boss_s2());
    }

    /**
     * Script holding this boss's emitter instances; they are created once in the initializer and
     * reused by every rebuilt JobList1, so settings written in one cycle carry into the next until
     * they are overwritten.
     */
    private class myJobList extends EntityScript {


        /**
         * Current pass through the pattern; null until the first update.
         */
        JobList jobList;

        private BE_Donuts be_donut_small_green = new BE_Donuts();
        BE_Donuts be_donut_small_green_2;
        BE_Donuts be_donut_small_green_3;
        BE_Ring be_ring_fast;
        BE_Ring be_ring_slow;
        BE_Spray be_ray;

        boolean first;

        int stage;

        {
            // The setInfo values written here are replaced by a J_ExcuteCode job before every
            // volley, so in this stage only the setTimeInfo, setRingInfo and sample values keep
            // the settings given here.
            be_donut_small_green.setInfo(45, 855, 100);
            be_donut_small_green.setTimeInfo(2, 150);
            be_donut_small_green.setRingInfo(60, 3, 5);
            be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png", 0.7f));

            // The second and third donut emitters share the sample but step up the ring arguments
            // (60,3,5 then 80,5,5 then 100,6,5), so each group fires three differently configured
            // donut barrages at once.
            be_donut_small_green_2 = new BE_Donuts();
            be_donut_small_green_2.setInfo(45, 855, 100);
            be_donut_small_green_2.setTimeInfo(3, 150);
            be_donut_small_green_2.setRingInfo(80, 5, 5);
            be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png", 0.7f));

            be_donut_small_green_3 = new BE_Donuts();
            be_donut_small_green_3.setInfo(45, 855, 100);
            be_donut_small_green_3.setTimeInfo(3, 150);
            be_donut_small_green_3.setRingInfo(100, 6, 5);
            be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png", 0.7f));

            be_ring_fast = new BE_Ring();
            be_ring_fast.set(5, 0, 40);
            be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png", 0.7f));

            be_ring_slow = new BE_Ring();
            be_ring_slow.set(3, 0, 35);
            be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png", 0.7f));

            // Spray used for all the aimed shots; each fire job below sets its own aim mode and
            // offset.
            be_ray = new BE_Spray();
            be_ray.setBulletInfo(3, 5, 9);
            be_ray.setSpeedInfo(7, 0, 0.9f);
            be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));

            // Triggers the one-time placement on the first onUpdate call.
            first = true;

            stage = 0;
        }

        /**
         * Called every update: on the first call it places the boss at (240, -20); then, while
         * stage is 0, it keeps a JobList1 running and builds a fresh one whenever the old one
         * reports done, so the pattern repeats until the boss dies. Any other stage value stops
         * the job list from advancing.
         */
        @Override
        public void onUpdate() {

            if (first){
                first = false;
                entity.setLocation(240, -20);
                stage = 0;
            }

            if (stage == 0){
                // The null check covers the first update and isDone covers the end of each 245-job
                // cycle; the new list is attached to the boss before its first onUpdate call.
                if (jobList ==null || jobList.isDone()){
                    jobList = new JobList1();
                    jobList.attachToEntity(entity);
                }
                jobList.onUpdate();
            }

        }


        /**
         * Builds the whole cycle up front: for each of seven waypoints, 1 move, 4 donut groups of
         * 5 jobs, 1 wait, 12 aimed shots and 1 wait make 35 jobs, 245 in all.
         */
        class JobList1 extends JobList{
            public JobList1(){

                // (240, 300) appears twice and the path ends at (240, 100), so each new cycle
                // begins with a move back to (240, 300).
                ArrayList<PPoint2D> line = new ArrayList<>();
                line.add(new PPoint2D(240, 300));
                line.add(new PPoint2D(50, 200));

                line.add(new PPoint2D(300, 200));
                line.add(new PPoint2D(240, 300));
                line.add(new PPoint2D(40, 400));
                line.add(new PPoint2D(400, 330));
                line.add(new PPoint2D(240, 100));

                for (PPoint2D p:line) {
                    addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));

                   // The range is written by a job so that it is applied at run time, right before
                   // the three fire jobs that follow, rather than once while this constructor
                   // runs.
                   addJob(new J_ExcuteCode(new ICallBack() {
                        @Override
                        public void excute() {
                            be_donut_small_green.setInfo(60, 120, 20);
                            be_donut_small_green_2.setInfo(60, 120, 20);
                            be_donut_small_green_3.setInfo(60, 120, 20);
                        }
                    }));
                    // All three donut emitters fire with the same range, then J_Wait(26) separates
                    // this group from the next.
                    addJob(new J_FireTDBarrage(be_donut_small_green));
                    addJob(new J_FireTDBarrage(be_donut_small_green_2));
                    addJob(new J_FireTDBarrage(be_donut_small_green_3));
                    addJob(new J_Wait(26));


                    addJob(new J_ExcuteCode(new ICallBack() {
                        @Override
                        public void excute() {
                            // The four groups use ranges 60 to 120, 150 to 210, 240 to 300 and -30
                            // to 30: each spans 60, with midpoints 90, 180, 270 and 0, a step of
                            // 90.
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
                        @Override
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
                        @Override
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

                    // Extra pause after the fourth group's J_Wait(26), so 126 of waiting comes
                    // before the aimed shots.
                    addJob(new J_Wait(100));

                    // Twelve aimed shots from the one be_ray, each configured in its own
                    // anonymous-subclass initializer as the job is built. The first sets no
                    // offset; the other eleven use every multiple of 30 from 30 down to -300
                    // except 0, added in a mixed rather than sorted order.
                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(30);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-30);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-90);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-60);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-120);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-180);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-150);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-210);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-270);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-240);
                    }});

                    addJob(new J_FireTDBarrage(be_ray){{
                        setAngleMode_AimHero();
                        setShitAngle(-300);
                    }});

                    // Closing pause before the move to the next waypoint.
                    addJob(new J_Wait(50));

                }
            }
        }

    }
}
