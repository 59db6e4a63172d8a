/*
 * Builds level 10 entirely in its constructor. The constructor sets a background image and then
 * makes a fixed sequence of inherited TDLevel calls. Four newWave calls split the sequence into
 * groups. Within each group, setHotDelay gets values that rise and then start over after the next
 * newWave. Each newTeam or newEnemy call passes an offset and an enemy group made by TeamFactory,
 * a pzy.level_common class or a hand-built Team_SelfDef. The last lines read currentTeam right
 * after newEnemy, so the order of the calls is itself part of the schedule.
 */
package pzy.level_a10x;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.THCopy.other.Team_SelfDef;
import common.THCopy.script.Track_CircleClockwise;
import common.lib.PJavaToolCase.PAngleDirection;

import pzy.level_common.ME_Boss;
import pzy.level_common.ME_RingBarrageFirer;
import pzy.level_common.T_Needle;
import pzy.level_common.T_Rope;
import pzy.level_common.T_Wall;
import pzy.outdated.Monster;
import pzy.outdated.TeamFactory;
import pzy.outdated.type.Type_BossBall;

public class Level_10 extends TDLevel{
    /**
     * Adds no drawing of its own; the body is empty.
     */
    @Override
    public void onPaint() {
        
    }

    /**
     * The whole schedule is registered here, in call order. The background is assigned before the
     * first newWave, and then each wave is filled with setHotDelay values followed by the teams
     * that come after them.
     */
    public Level_10() {
        background = new Background_Sef("level/common_back/1.jpg");
        // The first group holds a single team, one clockwise Circle.
        newWave();
        setHotDelay(100);
        newTeam(0,TeamFactory.Circle(200, 200, 8f, 100f,1, PAngleDirection.Clockwise));
        // The second group runs from here up to the setHotDelay(7400) needle, with setHotDelay
        // values climbing from 100 to 7400.
        newWave();
        setHotDelay(100);
        newTeam(250,new T_Needle(5, 100, 2, true));
        newTeam(0,TeamFactory.Circle(240, 240, 8f, 100f,1, PAngleDirection.Clockwise));
        newTeam(200,TeamFactory.Circle(100, 100, 8f, 100f,1, PAngleDirection.Counterclockwise));
        newTeam(400,TeamFactory.Circle(380, 100, 8f, 100f,2, PAngleDirection.Counterclockwise));
        setHotDelay(800);
        newTeam(0,new T_Needle(30, 100, 2, true));
        // These three Circle calls share the first two arguments, 240 and 300. The fourth argument
        // grows 200, 245, 290 as the offset grows 400, 700, 1000, and the direction alternates.
        newTeam(400,TeamFactory.Circle(240, 300, 8f, 200f,3, PAngleDirection.Counterclockwise));
        newTeam(700,TeamFactory.Circle(240, 300, 8f, 245f,2, PAngleDirection.Clockwise));
        newTeam(1000,TeamFactory.Circle(240, 300, 8f, 290f,3, PAngleDirection.Counterclockwise));
        setHotDelay(2000);
        // The block is one opening Assault at 240, then eleven Assault calls at 100 to 400. For
        // those eleven, the first argument equals the offset, stepping by 30 from 100 to 400. A
        // closing Assault at 240 with 8 follows at offset 430. The same thirteen-call block recurs
        // later in this constructor.
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        setHotDelay(2800);
        // This needle differs from the one at offset 0 after setHotDelay(800) only in its third
        // argument, 0 instead of 2.
        newTeam(0,new T_Needle(30, 100, 0, true));
        newTeam(400,TeamFactory.Circle(130, 430, 8f, 100f,3, PAngleDirection.Counterclockwise));
        newTeam(700,TeamFactory.Circle(250, 280, 8f, 220f,3, PAngleDirection.Clockwise));
        newTeam(1000,TeamFactory.Circle(350, 550, 8f, 270f,3, PAngleDirection.Counterclockwise));
        setHotDelay(4000);
        setHotDelay(4500);
        // Repeats the thirteen-call Assault block from the 2000 step.
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        setHotDelay(5000);
        
        // Another copy of the same thirteen-call Assault block, this time after setHotDelay(5000).
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        setHotDelay(5200);

        
        // Adds five ring firers through newEnemy with offset 0. For i = 2 the call is (200, -20,
        // 200, 250, true). The first and third arguments step 100 to 300, the fourth steps 150 to
        // 350, and alternate is true for i = 0, 2 and 4.
        for (int i = 0; i < 5; i++) {
            boolean alternate = (i % 2) == 0;
            newEnemy(0, new ME_RingBarrageFirer(
                    i * 50 + 100, -20,
                    i * 50 + 100, i * 50 + 150,
                    alternate));
        }


        //boss type
        setHotDelay(5600);
        // The boss team is assembled by hand instead of through TeamFactory. It is marked isBoss
        // and given four Monster units that share a circular track shape.
        Team_SelfDef boss_team = new Team_SelfDef();
        boss_team.isBoss = true;
        for (int i = 0; i< 4; i++) {
            // Each monster gets its own Track_CircleClockwise object built from the same four
            // arguments.
            Track_CircleClockwise circle = new Track_CircleClockwise(7, 220, 250, 110);
            // stagger the balls a quarter of the circle apart
            int start_index = (int)(i == 0 ? 0 : (3.14*110/7/2) * i);
            // Each Monster starts at (0, 0) with a Type_BossBall, its own track and its staggered
            // start index.
            Monster monster = new Monster(0, 0, new Type_BossBall(), circle, start_index, 0);
            boss_team.units.add(monster);
        }
        boss_team.isBoss = true;
        newTeam(0, boss_team);


        setHotDelay(6200);
        // Six identical Assault(240, 6f, 8) teams at offsets 0 to 25, stepping by 5.
        newTeam(0,TeamFactory.Assault(240, 6f,8));
        newTeam(5,TeamFactory.Assault(240, 6f,8));
        newTeam(10,TeamFactory.Assault(240, 6f,8));
        newTeam(15,TeamFactory.Assault(240, 6f,8));
        newTeam(20,TeamFactory.Assault(240, 6f,8));
        newTeam(25,TeamFactory.Assault(240, 6f,8));

        setHotDelay(6450);
        // Two more of the same Assault at offsets 100 and 105 under the next setHotDelay value.
        newTeam(100,TeamFactory.Assault(240, 6f,8));
        newTeam(105,TeamFactory.Assault(240, 6f,8));


        setHotDelay(6950);
        // Repeats the thirteen-call Assault block again.
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));

        setHotDelay(7000);
        // The second group ends with two needles 400 apart in setHotDelay. They differ only in the
        // third argument, 2 then 0.
        newTeam(0,new T_Needle(30, 100, 2, true));
        setHotDelay(7400);
        newTeam(0,new T_Needle(30, 100, 0, true));

        // The third group starts a new run of setHotDelay values from 200, mixing ropes, needles,
        // circles, walls and Assault blocks.
        newWave();
        setHotDelay(200);
        // This T_Rope is named with its full package, though the same class is imported above.
        newTeam(0,new pzy.level_common.T_Rope(-80,-46, 910, 860, 500));
        newTeam(0,new T_Needle(5, 100, 2, true));
        newTeam(0,TeamFactory.Circle(240, 240, 8f, 100f,3, PAngleDirection.Clockwise));
        newTeam(0,TeamFactory.Circle(100, 100, 8f, 100f,3, PAngleDirection.Counterclockwise));
        newTeam(0,TeamFactory.Circle(380, 100, 8f, 100f,3, PAngleDirection.Counterclockwise));
        setHotDelay(600);
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        setHotDelay(900);
        newTeam(0,new T_Needle(10, 100, 2, true));
        // The two walls mirror each other. The first goes (50, 250) to (430, 250) with last
        // argument 0, and the second goes (430, 350) to (50, 350) with 2, at offsets 200 and 300.
        newTeam(200,new T_Wall(50, 250, 430, 250, 0));
        newTeam(300,new T_Wall(430, 350, 50, 350, 2));
        setHotDelay(1300);
        newTeam(0,new T_Rope(-20,200,500,700,800));
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        setHotDelay(1600);
        // The same six-team Assault(240, 6f, 8) burst as in the second group, offsets 0 to 25.
        newTeam(0,TeamFactory.Assault(240, 6f,8));
        newTeam(5,TeamFactory.Assault(240, 6f,8));
        newTeam(10,TeamFactory.Assault(240, 6f,8));
        newTeam(15,TeamFactory.Assault(240, 6f,8));
        newTeam(20,TeamFactory.Assault(240, 6f,8));
        newTeam(25,TeamFactory.Assault(240, 6f,8));
        setHotDelay(1605);
        newTeam(0,new T_Rope(400,-20, -20,600,1000));
        newTeam(400,new T_Needle(5, 100, 2, true));
        // Four concentric Circle calls around (240, 380). The fourth argument grows 100, 150, 200,
        // 250 and the direction alternates, all at offset 100.
        newTeam(100,TeamFactory.Circle(240, 380, 8f, 100f,3, PAngleDirection.Clockwise));
        newTeam(100,TeamFactory.Circle(240, 380, 8f, 150f,3, PAngleDirection.Counterclockwise));
        newTeam(100,TeamFactory.Circle(240, 380, 8f, 200f,3, PAngleDirection.Clockwise));
        newTeam(100,TeamFactory.Circle(240, 380, 8f, 250f,3, PAngleDirection.Counterclockwise));
        
        
        setHotDelay(3000);
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        
        setHotDelay(3500);
        // Two needles at the same offset that differ in both the third argument (0 vs 2) and the
        // last flag (true vs false).
        newTeam(0,new T_Needle(10, 100, 0, true));
        newTeam(0,new T_Needle(10, 100, 2, false));
        setHotDelay(3700);
        newTeam(0,TeamFactory.Assault(240, 6f,5));
        newTeam(100,TeamFactory.Assault(100, 6f,3));
        newTeam(130,TeamFactory.Assault(130, 6f,3));
        newTeam(160,TeamFactory.Assault(160, 6f,3));
        newTeam(190,TeamFactory.Assault(190, 6f,3));
        newTeam(220,TeamFactory.Assault(220, 6f,3));
        newTeam(250,TeamFactory.Assault(250, 6f,3));
        newTeam(280,TeamFactory.Assault(280, 6f,3));
        newTeam(310,TeamFactory.Assault(310, 6f,3));
        newTeam(340,TeamFactory.Assault(340, 6f,3));
        newTeam(370,TeamFactory.Assault(370, 6f,3));
        newTeam(400,TeamFactory.Assault(400, 6f,3));
        newTeam(430,TeamFactory.Assault(240, 6f,8));
        // The fourth group holds only the ME_Boss enemy.
        newWave();
        newEnemy(new ME_Boss());
        // currentTeam is read right after newEnemy, so these two assignments affect whatever team
        // that call left in currentTeam. Moving them above newEnemy would change which team they
        // touch.
        currentTeam.isBoss = true;
        currentTeam.delay = 250;
    }
}
