/*
 * Static builders that return a Team_SelfDef filled with Monsters, each pairing a fresh
 * MonsterType with its own movement script and a spawn delay in ticks. Assault fans rows out
 * sideways from a centre x, Circle staggers seven monsters along one circular track, and Wall
 * lines nine up across the top. Boss_ball, Display and MoveToHero build special teams. The two
 * builders that take a Class create the type by reflection; if that fails they print the error and
 * return null.
 */
package pzy.outdated;

import common.THCopy.EntityScript;
import common.THCopy.other.Team_SelfDef;
import common.THCopy.script.Track_CircleClockwise;
import common.THCopy.script.Track_CircleCountclockwise;
import common.THCopy.script.Track_Down;
import common.THCopy.script.Track_MoveToHero;
import common.THCopy.script.Track_Stop;
import common.THCopy.script.Track_Wall;
import common.lib.PJavaToolCase.PAngleDirection;

import java.util.Random;

import pzy.outdated.type.Type_Assault;
import pzy.outdated.type.Type_BossBall;
import pzy.outdated.type.Type_Circle;
import pzy.outdated.type.Type_CircleWk;
import pzy.outdated.type.Type_CircleWkWk;
import pzy.outdated.type.Type_MoveToHero;
import pzy.outdated.type.Type_Wall;

public class TeamFactory {
	
	
	/**
	 * Row 0 is one monster at x; each later row i is a pair at x minus and plus 53i, all starting
	 * at y -29 with delay i*41/baf truncated. For example, x 200, baf 15, row 3 gives 200 at delay
	 * 0, 147 and 253 at 2, and 94 and 306 at 5. Speed is fixed at 10 here, while the Class
	 * overload passes baf to Track_Down.
	 */
	public static Team_SelfDef Assault(int x, float baf, int row) {
		Team_SelfDef team = new Team_SelfDef();

		for (int i = 0; i < row; i++) {
			int delay = (int) (i * (41 / baf));
			if (i == 0) {
				Track_Down ts = new Track_Down(10);
				Monster m = new Monster(x, -29, new Type_Assault(), ts, delay, 0);
				team.units.add(m);
			} else {
				int ox = i * 53;
				Track_Down ts = new Track_Down(10);
				Monster m = new Monster(x - ox, -29, new Type_Assault(), ts, delay, 0);
				team.units.add(m);

				ts = new Track_Down(10);
				m = new Monster(x + ox, -29, new Type_Assault(), ts, delay, 0);
				team.units.add(m);
			}
		}

		return team;
	}
	public static Team_SelfDef Boss_ball() {
		Team_SelfDef team = new Team_SelfDef();

		team.isBoss = true;
		for (int i = 0; i < 2; i++) {
			Track_CircleClockwise ts = new Track_CircleClockwise(7, 220, 250, 110);
			// The second ball waits (int)(3.14*110/7) = 49 ticks, half of 6.28*110 divided by the
			// track's speed argument.
			int delay = (int) (i == 0 ? 0 : 3.14 * 110 / 7);
			Monster m = new Monster(0, 0, new Type_BossBall(), ts, delay, 0);
			team.units.add(m);
		}

		return team;
	}

	public static Team_SelfDef Assault(int x, float baf, int row, @SuppressWarnings("rawtypes") Class c) {
		try {
			Team_SelfDef team = new Team_SelfDef();

			for (int i = 0; i < row; i++) {
				int delay = (int) (i * (41 / baf));
				if (i == 0) {
					Track_Down ts = new Track_Down(baf);
					Monster m = new Monster(x, -29, (MonsterType) c.newInstance(), ts, delay, 0);
					team.units.add(m);
				} else {
					int ox = i * 53;
					Track_Down ts = new Track_Down(baf);
					Monster m = new Monster(x - ox, -29, (MonsterType) c.newInstance(), ts, delay, 0);
					team.units.add(m);

					ts = new Track_Down(baf);
					m = new Monster(x + ox, -29, (MonsterType) c.newInstance(), ts, delay, 0);
					team.units.add(m);
				}
			}

			return team;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Team_SelfDef Circle(int cx, int cy, float speed, float r, int type, PAngleDirection d) {
		Team_SelfDef team = new Team_SelfDef();

		for (int i = 0; i < 7; i++) {
			EntityScript ts = d == PAngleDirection.Clockwise ? new Track_CircleClockwise(speed, cx, cy, r)
					: new Track_CircleCountclockwise(speed, cx, cy, r);
			MonsterType mtype = null;
			switch (type) {
				case 2:
					mtype = new Type_CircleWk();
					break;
				case 3:
					mtype = new Type_Circle();
					break;
				default:
					mtype = new Type_CircleWkWk();
					break;
			}
			// Monster i waits (i+1)/7 of 6.28*r/speed; for r 100 and speed 8 the delays are 11,
			// 22, 33, 44, 56, 67 and 78.
			Monster m = new Monster(0, 0, mtype, ts, (int) (6.28 * r * (1 + i) / (7 * speed)), 0);
			team.units.add(m);
		}

		return team;
	}

	public static Team_SelfDef Display(@SuppressWarnings("rawtypes") Class c) {
		try {
			Team_SelfDef team = new Team_SelfDef();

			Track_Stop s = new Track_Stop();
			Monster m = new Monster(240, 300, (MonsterType) c.newInstance(), s, 0, 0);
			team.units.add(m);

			return team;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Team_SelfDef MoveToHero(int count) {
		Team_SelfDef team = new Team_SelfDef();

		// Seeded with the current millisecond; each monster gets a random target x of 50 to 429, y
		// of 100 to 299 and stop time of 100 to 199.
		Random r = new Random(System.currentTimeMillis());

		for (int i = 0; i < count; i++) {
			int x = r.nextInt(480 - 100) + 50;
			int y = r.nextInt(200) + 100;
			int stopTime = r.nextInt(100) + 100;

			Track_MoveToHero ts = new Track_MoveToHero(x, y, stopTime, 8);
			Monster m = new Monster(0, 0, new Type_MoveToHero(), ts, 0, 0);
			team.units.add(m);

		}

		return team;
	}

	public static Team_SelfDef Wall() {
		Team_SelfDef team = new Team_SelfDef();

		for (int i = 0; i < 9; i++) {
			// Nine monsters at x 32, 84 and so on up to 448, 52 apart, starting just above the top
			// at y -22.
			Monster m = new Monster(i * 52 + 32, -22, new Type_Wall(), new Track_Wall(12), 0, 0);
			team.units.add(m);
		}

		return team;
	}

	public static Team_SelfDef Wall(int y) {
		Team_SelfDef team = new Team_SelfDef();
		for (int i = 0; i < 9; i++) {
			Monster m = new Monster(i * 52 + 32, -22, new Type_Wall(), new Track_Wall(12, y), 0, 0);
			team.units.add(m);
		}
		
		return team;
	}
}
