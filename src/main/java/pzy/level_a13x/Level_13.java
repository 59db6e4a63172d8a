/*
 * Scripts level 13 in its constructor as four newWave calls. Between them it queues wall, needle,
 * assault and hero-chasing teams and single enemies with delays, and it ends with a boss. The
 * nested braces are plain Java blocks with no run-time effect, so the calls run strictly in
 * textual order, whatever the indentation suggests.
 */
package pzy.level_a13x;

import common.TD.Background_Sef;
import common.TD.TDLevel;

import pzy.level_2.team.T_Center_UFO;
import pzy.outdated.TeamFactory;

public class Level_13 extends TDLevel {

    public Level_13() {
        this.background = new Background_Sef("level/common_back/4.jpg");

        // Spacing between paired walls, giving team delays 0, 50, 100 and 150.
        int sleep = 50;
        newWave();
        {
            setHotDelay(100);
            {
                // Each pair runs the same line twice with endpoints swapped: x 50 to 430 at y 250
                // with 0, then x 430 to 50 at y 350 with 2.
                newTeam(0, new T_Wall(50, 250, 430, 250, 0));
                newTeam(sleep, new T_Wall(430, 350, 50, 350, 2));
            }
            //------
            newWave();
            {
                // A second wave opens just above; it repeats the first pair and adds a pair at y
                // 300 and 250 with delays 100 and 150.
                setHotDelay(0);
                {
                    newTeam(0, new T_Wall(50, 250, 430, 250, 0));
                    newTeam(sleep, new T_Wall(430, 350, 50, 350, 2));
                }
                //-----------
                {
                    newTeam(sleep * 2, new T_Wall(50, 300, 430, 300, 0));
                    newTeam(sleep * 3, new T_Wall(430, 250, 50, 250, 2));
                }
            }
            //---------------------------------------------------
            {
                setHotDelay(300);
                // Four ring firers at x 100, 200, 300 and 400, each built from (x, -20) and (x,
                // 150), with the boolean alternating.
                newEnemy(0, new ME_RingBarrageFirer(100, -20, 100, 150, false));
                newEnemy(0, new ME_RingBarrageFirer(200, -20, 200, 150, true));
                newEnemy(0, new ME_RingBarrageFirer(300, -20, 300, 150, false));
                newEnemy(0, new ME_RingBarrageFirer(400, -20, 400, 150, true));
                //---------------------------------------------------

                {
                    setHotDelay(600);
                    {
                        // Apart from the first and last teams, each delay equals the first Assault
                        // argument, from 100 to 400 in steps of 30. The first and last teams use
                        // 240 with 5 and 8.
                        newTeam(0, TeamFactory.Assault(240, 6, 5));
                        newTeam(100, TeamFactory.Assault(100, 6, 3));
                        newTeam(130, TeamFactory.Assault(130, 6, 3));
                        newTeam(160, TeamFactory.Assault(160, 6, 3));
                        newTeam(190, TeamFactory.Assault(190, 6, 3));
                        newTeam(220, TeamFactory.Assault(220, 6, 3));
                        newTeam(250, TeamFactory.Assault(250, 6, 3));
                        newTeam(280, TeamFactory.Assault(280, 6, 3));
                        newTeam(310, TeamFactory.Assault(310, 6, 3));
                        newTeam(340, TeamFactory.Assault(340, 6, 3));
                        newTeam(370, TeamFactory.Assault(370, 6, 3));
                        newTeam(400, TeamFactory.Assault(400, 6, 3));
                        newTeam(430, TeamFactory.Assault(240, 6, 8));
                    }
                }
                //------------------------------------------------------------------------------------
                {
                    setHotDelay(1050);
                    {
                        newTeam(0, TeamFactory.Assault(240, 6, 8));
                        newTeam(5, TeamFactory.Assault(240, 6, 8));

                        newTeam(10, TeamFactory.Assault(240, 6, 8));
                        newTeam(15, TeamFactory.Assault(240, 6, 8));

                        newTeam(20, TeamFactory.Assault(240, 6, 8));
                        newTeam(25, TeamFactory.Assault(240, 6, 8));
                    }
                }

                //-----------------------------------------------------------

                {
                    setHotDelay(1300);
                    {
                        // Two walls whose endpoints cross as an X, (40, 74) to (440, 390) and
                        // (440, 74) to (40, 390), with the last argument swapped.
                        newTeam(0, new T_Wall(40, 74, 440, 390, 2));
                        newTeam(0, new T_Wall(440, 74, 40, 390, 0));

                        newTeam(100, TeamFactory.Assault(240, 6, 8));
                        newTeam(105, TeamFactory.Assault(240, 6, 8));
                    }
                }

                {
                    setHotDelay(1450);

                    {
                        newEnemy(0,new ME_Dragonfly());
                        newEnemy(150,new ME_Dragonfly());
                    }
                }

                //--------------------------------------------------------

                {
                    // Third wave. Calls below run in written order, so the 1700 UFO block is set
                    // before the 1400 wall block even though its delay is larger.
                    newWave();
                    setHotDelay(200);
                    {
                        // Eight diagonal walls 25 apart in delay, each from y 70 to y 400, with
                        // the start x moving right.
                        newTeam(0, new T_Wall(40, 70, 140, 400, 0));
                        newTeam(25, new T_Wall(80, 70, 180, 400, 0));
                        newTeam(50, new T_Wall(120, 70, 220, 400, 0));
                        newTeam(75, new T_Wall(160, 70, 260, 400, 0));
                        newTeam(100, new T_Wall(220, 70, 320, 400, 0));
                        newTeam(125, new T_Wall(260, 70, 360, 400, 0));
                        newTeam(150, new T_Wall(300, 70, 340, 400, 0));
                        newTeam(175, new T_Wall(340, 70, 440, 400, 0));
                    }

                    //地刺
                    {
                        setHotDelay(300);
                        // Two needle teams at the same delay, differing only in the third
                        // argument, 0 or 2, and the boolean.
                        newTeam(0, new T_Needle(10, 100, 0,true));
                        newTeam(0, new T_Needle(10, 100, 2,false));
                    }
                    //------------------------
                    setHotDelay(400);
                    {
                        newTeam(0, TeamFactory.Assault(240, 6, 5));
                        newTeam(100, TeamFactory.Assault(100, 6, 3));
                        newTeam(130, TeamFactory.Assault(130, 6, 3));
                        newTeam(160, TeamFactory.Assault(160, 6, 3));
                        newTeam(190, TeamFactory.Assault(190, 6, 3));
                        newTeam(220, TeamFactory.Assault(220, 6, 3));
                        newTeam(250, TeamFactory.Assault(250, 6, 3));
                        newTeam(280, TeamFactory.Assault(280, 6, 3));
                        newTeam(310, TeamFactory.Assault(310, 6, 3));
                        newTeam(340, TeamFactory.Assault(340, 6, 3));
                        newTeam(370, TeamFactory.Assault(370, 6, 3));
                        newTeam(400, TeamFactory.Assault(400, 6, 3));
                        newTeam(430, TeamFactory.Assault(240, 6, 8));

                        //地刺
                        {
                            setHotDelay(500);
                            newTeam(0, new T_Needle(10, 100, 0,true));
                            newTeam(0, new T_Needle(10, 100, 2,false));
                        }
                        {
                            setHotDelay(900);
                            // Four MoveToHero teams, 80 apart, each with argument 10.
                            newTeam(0, TeamFactory.MoveToHero(10));
                            newTeam(80, TeamFactory.MoveToHero(10));
                            newTeam(160, TeamFactory.MoveToHero(10));
                            newTeam(240, TeamFactory.MoveToHero(10));
                        }
                        {
                        {
                            setHotDelay(1100);
                            newTeam(0, new T_Wall(50, 250, 430, 250, 0));
                            newTeam(50, new T_Wall(430, 350, 50, 350, 2));

                            newTeam(100, new T_Wall(50, 300, 430, 300, 0));
                            newTeam(150, new T_Wall(430, 250, 50, 250, 2));
                        }
                        }

                        //ufo出场
                        {
                            // The only use of the imported level_2 team.
                            setHotDelay(1700);
                            newTeam(0, new T_Center_UFO());
                        }
                    }


                    //------------------------------------------------------------------------------------
                    {
                        // Six walls in three crossing pairs, with tops at y 34, 74 and 114.
                        setHotDelay(1400);
                        {
                            newTeam(0, new T_Wall(40, 74, 440, 390, 2));
                            newTeam(0, new T_Wall(440, 74, 40, 390, 0));

                            newTeam(0, new T_Wall(40, 114, 440, 430, 2));
                            newTeam(0, new T_Wall(440, 114, 40, 430, 0));

                            newTeam(0, new T_Wall(40, 34, 440, 350, 2));
                            newTeam(0, new T_Wall(440, 34, 40, 350, 0));

                            newTeam(100, TeamFactory.Assault(240, 6, 8));
                            newTeam(105, TeamFactory.Assault(240, 6, 8));
                        }
                    }


                    //------------------------------------------------------------------------------------
                    newWave();
                    //最终大boss
                    {
                        // isBoss and delay are set on currentTeam after newEnemy, so they apply to
                        // whatever that field holds once the boss is added.
                        newEnemy(new ME_Boss());
                        currentTeam.isBoss = true;
                        currentTeam.delay = 250;
                    }

                }

            }
        }

    }

    /**
     * Empty: this level adds no drawing of its own.
     */
    @Override
    public void onPaint() {

    }
}
