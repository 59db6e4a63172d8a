/*
 * Defines a 220000-hp boss phase whose script loops one long barrage sequence for as long as it
 * lives. Emitters are built once in the script's instance initializer and shared by every fire
 * job, so a change to one affects all its uses. On each update the script advances the current
 * JobList1, and when none exists or it reports done, builds and attaches a new one, so the
 * sequence restarts from its opening move. Its onDie body is empty, so no later phase follows.
 */
package pzy.level_4;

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
        hp = 220000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
        setScript(new EntityScript() {

            JobList jobList;

            BE_Donuts
                    be_pp1 = new BE_Donuts(), be_pp2, be_pp3, be_pp4, //普通圆环弹
                    be_p1, be_p2, //普通圆环弹
                    be_donut, //轻型圆环弹
                    be_donut2, //中型圆环弹
                    be_donut3; //重型圆环弹
            BE_Spray be_ray;

            {
                // Each be_pp range is 1170 wide and the starts step by 90: 90–1260 (480*2+300),
                // 180–1350, 270–1440 (480*3), 0–1170; all four share timing, ring settings and
                // sample and are always fired together as one wave.
                be_pp1.setInfo(0 + 90, 480 * 2 + 300, 90);
                be_pp1.setTimeInfo(2, 50);
                be_pp1.setRingInfo(100, 3, 4);
                be_pp1.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
                be_pp2 = new BE_Donuts();
                be_pp2.setInfo(180, 480 * 2 + 390, 90);
                be_pp2.setTimeInfo(2, 50);
                be_pp2.setRingInfo(100, 3, 4);
                be_pp2.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
                be_pp3 = new BE_Donuts();
                be_pp3.setInfo(270, 480 * 3 + 0, 90);
                be_pp3.setTimeInfo(2, 50);
                be_pp3.setRingInfo(100, 3, 4);
                be_pp3.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
                be_pp4 = new BE_Donuts();
                be_pp4.setInfo(0, 480 * 2 + 210, 90);
                be_pp4.setTimeInfo(2, 50);
                be_pp4.setRingInfo(100, 3, 4);
                be_pp4.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));

                be_p1 = new BE_Donuts();
                // be_p1 runs 90–630 and be_p2 270–810, each 540 wide, with starts 180 apart.
                be_p1.setInfo(0 + 90, 480 * 1 + 150, 30);
                be_p1.setTimeInfo(2, 50);
                be_p1.setRingInfo(100, 4, 5);
                be_p1.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
                be_p2 = new BE_Donuts();
                be_p2.setInfo(180 + 90, 480 + 330, 30);
                be_p2.setTimeInfo(2, 50);
                be_p2.setRingInfo(100, 4, 5);
                be_p2.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
                //------------------------------------------------------------------------------------------------------

                be_donut = new BE_Donuts();
                // The three donuts share setInfo (45 to 495) and timing; only the first two
                // setRingInfo arguments grow: 80/3, 120/5, 160/6.
                be_donut.setInfo(45, 45 + 180 * 2 + 90, 30);
                be_donut.setTimeInfo(2, 50);
                be_donut.setRingInfo(80, 3, 5);
                be_donut.setSample(new Bullet_Self("bullet/bullet_big.png", 0.7f));
                be_donut2 = new BE_Donuts();
                be_donut2.setInfo(45, 45 + 180 * 2 + 90, 30);
                be_donut2.setTimeInfo(2, 50);
                be_donut2.setRingInfo(120, 5, 5);
                be_donut2.setSample(new Bullet_Self("bullet/bullet_big.png", 0.7f));
                be_donut3 = new BE_Donuts();
                be_donut3.setInfo(45, 45 + 180 * 2 + 90, 30);
                be_donut3.setTimeInfo(2, 50);
                be_donut3.setRingInfo(160, 6, 5);
                be_donut3.setSample(new Bullet_Self("bullet/bullet_big.png", 0.7f));
                //------------------------------------------------------------------------------------------------------

                be_ray = new BE_Spray();
                // be_ray holds a BE_Spray, not a BE_Ray; every job that fires it sets aim-at-hero
                // on itself, some with the extra 112 argument and some without.
                be_ray.setBulletInfo(3, 15, 6);
                be_ray.setSpeedInfo(6, 0, 0.8f);
                be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png", 0.7f));
                //------------------------------------------------------------------------------------------------------

            }

            // first resets stage to 0 on the first update; only stage 0 drives the job list, so
            // any other value would leave onUpdate idle.
            boolean first = true;
            int stage = 0;

            @Override
            public void onUpdate() {
                if (first) {
                    first = false;
                    stage = 0;
                }
                if (stage == 0) {
                    // A new JobList1 is built instead of resetting the old one, so each loop
                    // starts again with the move to (240, 300) and the 200 wait.
                    if (jobList == null || jobList.isDone()) {
                        jobList = new JobList1();
                        jobList.attachToEntity(entity);
                    }
                    jobList.onUpdate();
                }
            }

            // An inner class so its constructor can read the enclosing script's emitter fields;
            // every job is added in the constructor.
            class JobList1 extends JobList {
                public JobList1() {
                    addJob(new J_SmothMoveTo(240, 300, 4, 0.1f));
                    addJob(new J_Wait(200));

                    //圆环弹
                    for (int i = 0; i < 2; i++) {
                        addJob(new J_FireTDBarrage(be_donut));
                        addJob(new J_FireTDBarrage(be_donut2));
                        addJob(new J_FireTDBarrage(be_donut3));
                        addJob(new J_Wait(150));
                    }

                    //普通圆环弹
                    addJob(new J_FireTDBarrage(be_p1));
                    addJob(new J_FireTDBarrage(be_p2));
                    // One p1+p2 pair, then a 250 wait before the three aimed sprays.
                    addJob(new J_Wait(250));

                    // 瞄准射线
                    addJob(new J_FireTDBarrage(be_ray, 112) {
                        {
                            // Aim-at-hero is set on this job instance by its initializer block,
                            // not on the shared be_ray emitter, so each aimed shot needs its own
                            // anonymous subclass.
                            this.setAngleMode_AimHero();
                        }
                    });
                    addJob(new J_Wait(20));
                    addJob(new J_FireTDBarrage(be_ray, 112) {
                        {
                            this.setAngleMode_AimHero();
                        }
                    });
                    addJob(new J_Wait(20));
                    addJob(new J_FireTDBarrage(be_ray, 112) {
                        {
                            this.setAngleMode_AimHero();
                        }
                    });
                    addJob(new J_Wait(20));

                    // 普通圆环弹
                    addJob(new J_FireTDBarrage(be_p1));
                    addJob(new J_FireTDBarrage(be_p2));
                    // Three more p1+p2 pairs follow, with waits of 100, 100 and then 200 after the
                    // last.
                    addJob(new J_Wait(100));
                    addJob(new J_FireTDBarrage(be_p1));
                    addJob(new J_FireTDBarrage(be_p2));
                    addJob(new J_Wait(100));
                    addJob(new J_FireTDBarrage(be_p1));
                    addJob(new J_FireTDBarrage(be_p2));
                    addJob(new J_Wait(200));

                    // donut 重型围拢 有间隔
                    ArrayList<PPoint2D> pos = new ArrayList<>();
                    pos.add(new PPoint2D(50, 200));
                    pos.add(new PPoint2D(200 + 100, 200));
                    pos.add(new PPoint2D(240, 300));
                    pos.add(new PPoint2D(240 - 200, 400));
                    pos.add(new PPoint2D(240 + 160, 330));
                    pos.add(new PPoint2D(240, 100));
                    // Six points, each giving 6 jobs (move, three donuts, an aimed spray without
                    // the 112 argument, wait 50): 36 jobs, with the third point at the (240, 300)
                    // home position.
                    for (PPoint2D p : pos) {
                        addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
                        addJob(new J_FireTDBarrage(be_donut));
                        addJob(new J_FireTDBarrage(be_donut2));
                        addJob(new J_FireTDBarrage(be_donut3));
                        addJob(new J_FireTDBarrage(be_ray) {
                            {
                                this.setAngleMode_AimHero();
                            }
                        });
                        addJob(new J_Wait(50));
                    }
                    addJob(new J_Wait(100));

                    //最后阶段位
                    addJob(new J_SmothMoveTo(240, 300, 6, 0.1f));
                    // Back at (240, 300), the final stretch opens with an aimed spray and then
                    // fires the be_pp wave five times: 100 wait, the three donuts, a 25 wait, then
                    // four more waves 100 apart.
                    addJob(new J_FireTDBarrage(be_ray) {
                        {
                            this.setAngleMode_AimHero();
                        }
                    });
                    addJob(new J_FireTDBarrage(be_pp1));
                    addJob(new J_FireTDBarrage(be_pp2));
                    addJob(new J_FireTDBarrage(be_pp3));
                    addJob(new J_FireTDBarrage(be_pp4));
                    addJob(new J_Wait(100));
                    addJob(new J_FireTDBarrage(be_donut));
                    addJob(new J_FireTDBarrage(be_donut2));
                    addJob(new J_FireTDBarrage(be_donut3));
                    addJob(new J_Wait(25));
                    addJob(new J_FireTDBarrage(be_pp1));
                    addJob(new J_FireTDBarrage(be_pp2));
                    addJob(new J_FireTDBarrage(be_pp3));
                    addJob(new J_FireTDBarrage(be_pp4));
                    addJob(new J_Wait(100));
                    addJob(new J_FireTDBarrage(be_pp1));
                    addJob(new J_FireTDBarrage(be_pp2));
                    addJob(new J_FireTDBarrage(be_pp3));
                    addJob(new J_FireTDBarrage(be_pp4));
                    addJob(new J_Wait(100));
                    addJob(new J_FireTDBarrage(be_pp1));
                    addJob(new J_FireTDBarrage(be_pp2));
                    addJob(new J_FireTDBarrage(be_pp3));
                    addJob(new J_FireTDBarrage(be_pp4));
                    addJob(new J_Wait(100));
                    // The list ends on this wave with no closing wait, so the next JobList1 begins
                    // right after it.
                    addJob(new J_FireTDBarrage(be_pp1));
                    addJob(new J_FireTDBarrage(be_pp2));
                    addJob(new J_FireTDBarrage(be_pp3));
                    addJob(new J_FireTDBarrage(be_pp4));


                }

            }

        });
    }

    /**
     * Empty override: neither super.onDie() nor EnemyChangeState is called, so the phase chain
     * begun by ME_Boss_s2 ends here.
     */
    @Override
    public void onDie() {
    }
}
