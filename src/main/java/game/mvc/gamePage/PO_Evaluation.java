/*
 * Plays the end-of-level score screen. A panel's break, collecting and shot counts count up one
 * after another, then a rank badge shrinks into place. set() stores the totals and maps the rank
 * letter to a badge index. show() computes per-frame steps and starts the sequence. onUpdate
 * advances one counter per frame until it reaches its total, then hands off to the next state.
 * onPaint lays the numbers out in a column relative to the panel's top-left and draws every stage
 * reached so far.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PPoint2D;

import game.mvc.ResorcePool_Page;

public class PO_Evaluation extends PageObject {

	public static final int STATE_DOWN = 5;
	public static final int STATE_NOT_VISIABLE = 0;
	public static final int STATE_SHOW1 = 1;
	public static final int STATE_SHOW2 = 2;
	public static final int STATE_SHOW3 = 3;
	public static final int STATE_TOTAL = 4;
	public static String numberPath = "def_number";
	public static String path = "game_page/evaluation";
	int BreakCount;
	float breakCountShown;
	float breakCountStep;
	float clearLevelScale;
	float clearLevelScale_downSpeed;
	int Collecting;
	float collectingShown;
	float collectingStep;
	PO_ClearLevel clearLevel;
	PO_Pictrue hand_win;
	PO_NumberDrawer nd_breakCount;
	PO_NumberDrawer nd_collection;
	PO_NumberDrawer nd_shotCount;
	String rank;
	int ShotCount;
	float shotCountShown;
	float shotCountStep;
	int state;
	boolean visiable = true;

	public PO_Evaluation() {
		ResorcePool_Page res = ResorcePool_Page.getInstance();
		nd_breakCount = new PO_NumberDrawer(res, numberPath, 0);
		nd_collection = new PO_NumberDrawer(res, numberPath, 0);
		nd_shotCount = new PO_NumberDrawer(res, numberPath, 0);
		clearLevel = new PO_ClearLevel();
		hand_win = new PO_Pictrue(res, path + "/win.png");
	}

	public void hide() {
		state = STATE_NOT_VISIABLE;
	}

	@Override
	public void onPaint() {
		if (!visiable) {
			return;
		}
		if (state == STATE_NOT_VISIABLE) {
			return;
		}
		hand_win.setLocation(240.0f, 350.0f);

		PPoint2D p = hand_win.getLeftTop();
		nd_breakCount.setLocation((int) (p.x + 285.0f), (int) (p.y + 185.0f));
		nd_shotCount.setLocation((int) (p.x + 285.0f),
				(int) (p.y + 185.0f + 60.0f));
		nd_collection.setLocation((int) (p.x + 285.0f),
				(int) (p.y + 185.0f + 120.0f));
		clearLevel
				.setLovation((int) (p.x + 285.0f), (int) (p.y + 185.0f + 180));

		hand_win.onPaint();

		// Cases fall through on purpose, so a later state also paints the counters of earlier
		// states; in SHOW2 both the collecting and break counts appear.
		switch (state) {
		case STATE_TOTAL:
		case STATE_DOWN:
			clearLevel.onPaint();
		case STATE_SHOW3:
			nd_shotCount.onPaint();
		case STATE_SHOW2:
			nd_collection.onPaint();
		case STATE_SHOW1:
			nd_breakCount.onPaint();
			break;
		default:
			break;
		}
	}

	@Override
	public void onUpdate() {
		if (state == STATE_SHOW1) {
			// Each counter adds its float step, clamps at its total and moves to the next state;
			// the shown value is truncated to int.
			breakCountShown += breakCountStep;
			if (breakCountShown >= BreakCount) {
				breakCountShown = BreakCount;
				state = STATE_SHOW2;
			}
			nd_breakCount.setNumber((int) breakCountShown);
		} else if (state == STATE_SHOW2) {
			collectingShown += collectingStep;
			if (collectingShown >= Collecting) {
				collectingShown = Collecting;
				state = STATE_SHOW3;
			}
			nd_collection.setNumber((int) collectingShown);
		} else if (state == STATE_SHOW3) {
			shotCountShown += shotCountStep;
			if (shotCountShown >= ShotCount) {
				shotCountShown = ShotCount;
				state = STATE_TOTAL;
			}
			nd_shotCount.setNumber((int) shotCountShown);
		} else if (state == STATE_TOTAL) {
			// The badge scale drops from 25 by 1 per frame and is clamped at 1, which it reaches
			// after 24 frames.
			clearLevelScale -= clearLevelScale_downSpeed;
			if (clearLevelScale <= 1.0f) {
				clearLevelScale = 1.0f;
				state = STATE_TOTAL;
			}
			clearLevel.setScale(clearLevelScale);
		}
	}

	public void set(int breakCount, int collecting, int shotCount, String rank) {
		this.BreakCount = breakCount;
		this.Collecting = collecting;
		this.ShotCount = shotCount;
		this.rank = rank;
		// Rank letters S through E map to badge indices 0 to 5, ignoring case. Any other string
		// also uses 5, and a null rank throws on this call.
		if (rank.equalsIgnoreCase("S")) {
			clearLevel.set(0);
		} else if (rank.equalsIgnoreCase("A")) {
			clearLevel.set(1);
		} else if (rank.equalsIgnoreCase("B")) {
			clearLevel.set(2);
		} else if (rank.equalsIgnoreCase("C")) {
			clearLevel.set(3);
		} else if (rank.equalsIgnoreCase("D")) {
			clearLevel.set(4);
		} else if (rank.equalsIgnoreCase("E")) {
			clearLevel.set(5);
		} else {
			clearLevel.set(5);
		}
	}

	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
	}

	public void show() {
		// Each counter is paced to finish in about 120 frames at a minimum step of 1. A total of
		// 600 steps 5 a frame, while 50 steps 1 a frame and takes 50 frames. A total of 0 clamps
		// back to 0 on the first update and advances.
		breakCountStep = BreakCount / 120.0f;
		collectingStep = Collecting / 120.0f;
		shotCountStep = ShotCount / 120.0f;
		if (breakCountStep < 1) {
			breakCountStep = 1;
		}

		if (collectingStep < 1) {
			collectingStep = 1;
		}

		if (shotCountStep < 1) {
			shotCountStep = 1;
		}
		breakCountShown = 0;
		collectingShown = 0;
		shotCountShown = 0;
		nd_breakCount.setNumber((int) breakCountShown);
		nd_collection.setNumber((int) collectingShown);
		nd_shotCount.setNumber((int) shotCountShown);
		state = STATE_SHOW1;
		clearLevelScale = 25.0f;
		clearLevelScale_downSpeed = 1.0f;
	}
}
