/*
 * Fills a level's wave list in its constructor: it sets a background image, appends two prebuilt
 * waves, then opens more waves with newWave() and adds teams to each with newTeam(). Each
 * currentTeam.delay assignment comes right after a newTeam call and acts on currentTeam. The final
 * boss wave is assembled by hand and pushed straight onto currentWave.teams.
 */
package pzy.level_2;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.THCopy.other.Team_SelfDef;
import common.THCopy.script.Track_BossScorpion;
import common.lib.PJavaToolCase.PAngleDirection;

import pzy.level_2.team.T_Right_UFO;
import pzy.level_2.wave.WV_AssultUFO;
import pzy.level_2.wave.WV_AssultUFOEx;
import pzy.outdated.Monster;
import pzy.outdated.TeamFactory;
import pzy.outdated.type.Type_BossScorpion;

public class Level_0_2 extends TDLevel
{
    public Level_0_2()
    {
        background = new Background_Sef("dyk/background/2.jpg");

        debug_HeroLevel = 2;

        newWave(new WV_AssultUFO());
        newWave(new WV_AssultUFOEx());

        // Five MoveToHero(5) teams; the first gets no delay here, and the rest step from 70 to
        // 240.
        newWave();
        newTeam(TeamFactory.MoveToHero(5));
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 70;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 140;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 190;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 240;

        // The first MoveToHero(8) team has no delay set. The others climb from 100 to 550, jump to
        // 650, then tighten to gaps of 5 to 15 near the end (855, 860, 870, 880).
        newWave();
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 100;
        newTeam(TeamFactory.MoveToHero(6));
        currentTeam.delay = 150;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 200;
        newTeam(TeamFactory.MoveToHero(7));
        currentTeam.delay = 250;
        newTeam(TeamFactory.MoveToHero(7));
        currentTeam.delay = 300;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 340;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 380;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 420;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 450;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 480;
        newTeam(TeamFactory.MoveToHero(4));
        currentTeam.delay = 500;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 520;
        newTeam(TeamFactory.MoveToHero(4));
        currentTeam.delay = 535;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 550;

        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 650;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 670;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 700;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 730;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 760;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 790;
        newTeam(TeamFactory.MoveToHero(4));
        currentTeam.delay = 810;
        newTeam(TeamFactory.MoveToHero(4));
        currentTeam.delay = 825;
        newTeam(TeamFactory.MoveToHero(4));
        currentTeam.delay = 840;
        newTeam(TeamFactory.MoveToHero(4));
        currentTeam.delay = 855;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 860;
        newTeam(TeamFactory.MoveToHero(6));
        currentTeam.delay = 870;
        newTeam(TeamFactory.MoveToHero(6));
        currentTeam.delay = 880;

        // A wave holding only the single-UFO team from T_Right_UFO.
        newWave();
        newTeam(new T_Right_UFO());


        // The Circle, Wall and first Assault teams get no delay assignment. The later delays are
        // not in listing order: Wall(320) gets 140, then the next Assault gets 90.
        newWave();
        newTeam(TeamFactory.Circle(340, 200, 8f, 120f, 2, PAngleDirection.Counterclockwise));
        newTeam(TeamFactory.Wall());
        newTeam(TeamFactory.Assault(360, 8f, 3));
        newTeam(TeamFactory.Assault(240, 8f, 3));
        currentTeam.delay = 5;
        newTeam(TeamFactory.Assault(120, 8f, 3));
        currentTeam.delay = 8;
        newTeam(TeamFactory.Assault(240, 8f, 4));
        currentTeam.delay = 20;
        newTeam(TeamFactory.Assault(180, 8f, 3));
        currentTeam.delay = 30;
        newTeam(TeamFactory.Assault(260, 8f, 3));
        currentTeam.delay = 45;
        newTeam(TeamFactory.Wall(260));
        currentTeam.delay = 70;
        newTeam(TeamFactory.Wall(320));
        currentTeam.delay = 140;
        newTeam(TeamFactory.Assault(240, 8f, 3));
        currentTeam.delay = 90;
        newTeam(TeamFactory.Assault(360, 8f, 3));
        currentTeam.delay = 100;
        newTeam(TeamFactory.Assault(180, 8f, 3));
        currentTeam.delay = 105;
        newTeam(TeamFactory.Assault(120, 8f, 3));
        currentTeam.delay = 114;


        // These MoveToHero teams join the same wave as the Circle/Wall/Assault teams above, with
        // delays 100, 150 and 200.
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 100;
        newTeam(TeamFactory.MoveToHero(5));
        currentTeam.delay = 150;
        newTeam(TeamFactory.MoveToHero(8));
        currentTeam.delay = 200;



        //==================================天蝎boss================================
        newWave();
        // The boss team is a Team_SelfDef flagged isBoss, holding one Monster placed at (240, 120)
        // with the scorpion type and track.
        Team_SelfDef bosss = new Team_SelfDef();
        bosss.isBoss = true;
        Monster scorpionBoss = new Monster(240, 120, new Type_BossScorpion(), new Track_BossScorpion(2), 0, 0);
        bosss.units.add(scorpionBoss);
        // This adds the team to currentWave.teams directly instead of going through newTeam.
        currentWave.teams.add(bosss);

    }
}
