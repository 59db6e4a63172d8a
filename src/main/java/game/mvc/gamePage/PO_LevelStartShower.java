/*
 * Plays the level intro: a level-number banner and a second banner slide in from the right and
 * leave to the left, one after the other. show() places both just past x = 480 and gives each a
 * leftward move script. onUpdate drives the first script, slowing it while its x is between 160
 * and 320. It starts the second only after the first passes -200, and hides everything when the
 * second does. set() fills in the level number and also passes it to the main activity.
 */
package game.mvc.gamePage;

import com.pelvolix.MianActivity;

import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PMoveScript.MS_Left;

import game.mvc.RefList;
import game.mvc.ResorcePool_Page;

public class PO_LevelStartShower extends PageObject {

	boolean show;
	float levelShowerX;
	float startShowerX;
	String path = "game_page/level_start_shower";
	String NumberPath = "def_number";
	MS_Left script2;
	MS_Left script1;
	float spped_fast = 20.0f;
	float speed_slow = 5.0f;

	PO_Pictrue levelShower;
	PO_Pictrue startShower;

	PO_NumberDrawer nd_level;

	public PO_LevelStartShower() {
		ResorcePool_Page res = ResorcePool_Page.getInstance();
		levelShower = new PO_Pictrue(res, path + "/level.png");
		startShower = new PO_Pictrue(res, path + "/start_game.png");
		nd_level = new PO_NumberDrawer(res, NumberPath, 0);
		nd_level.setScale(2.5f);
	}

	@Override
	public void onPaint() {
		if (show) {
			levelShower.onPaint();
			startShower.onPaint();
			nd_level.onPaint();
		}

	}

	@Override
	public void onUpdate() {
		if (show) {
			script1.onUpdate();
			int x = script1.entity.getX();
			if (x <= 320 && x >= 160) {
				script1.speed = speed_slow;
			} else if (x <= 160 && x >= -200) {
				script1.speed = spped_fast;
			} else if (x < -200) {
				script2.onUpdate();
				int x2 = script2.entity.getX();
				if (x2 <= 320 && x2 >= 160) {
					script2.speed = speed_slow;
				} else if (x2 <= 160 && x2 >= -200) {
					script2.speed = spped_fast;
				} else if (x2 < -200) {
					show = false;
				}
			}

			PPoint2D leftTop = levelShower.getLeftTop();
			// The level number follows the moving banner: it is re-placed at 246, 40 from the
			// banner's top-left each frame.
			nd_level.setLocation((int) (leftTop.x + 246), (int) (leftTop.y + 40));
		}

	}

	public void set(int level) {
		nd_level.setNumber(level);
		((MianActivity) RefList.mainActivaty).setlevel(level);
	}

	public void show() {
		levelShower.setLocation(480 + levelShower.getWidth() / 2, 350.0f);
		startShower.setLocation(480 + startShower.getWidth() / 2, 350.0f);
		script1 = new MS_Left(levelShower, spped_fast);
		script2 = new MS_Left(startShower, spped_fast);
		show = true;
	}

}
