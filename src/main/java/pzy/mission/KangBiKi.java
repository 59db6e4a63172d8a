/*
 * A no-damage mission that counts the hits the hero takes during a level and completes when the
 * level's state becomes 2 with fewer than targetCount hits. The listener is added to the copy at
 * level start and removed at level end, so hits are counted only in between. onUpdate counts ticks
 * while the mission is incomplete, and onPaint draws the hit counter right-aligned at x 480 beside
 * the inherited banner.
 */
package pzy.mission;

import common.TD.TDTHCopy;
import common.THCopy.Adapter_ITHCopyListener;
import common.THCopy.ITHCopyListener;
import common.lib.PGameFrame.Output;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LFont;

public class KangBiKi extends PMission {

	public KangBiKi() {
		name = "无伤通关";
		MissionDescript = "英雄不受任何伤害通关";
		// Field initializers run before this body, so rewardMoney is already 300 here.
		setRewardMoney(rewardMoney);
	}

	int currentShotCount;
	int targetCount = 1;

	int rewardMoney = 300;

	@Override
	public void onLevelEnd(TDTHCopy copy) {
		super.onLevelEnd(copy);
		copy.removeListener(listener);
	}

	@Override
	public void onLevelStart(TDTHCopy copy) {
		super.onLevelStart(copy);
		currentShotCount = 0;
		copy.addListner(listener);
		time = 0;
	}

	@Override
	public void onPaint() {
		super.onPaint();

		SpriteBatch g = Output.getInstance().getSpriteBatch();
		PTool_SpriteBatch tool_g = new PTool_SpriteBatch(g);
		int y = (int) super.getPointY();

		g.setFont(LFont.getFont(20));
		int i = 480;

		i -= tool_g.drawString_(currentShotCount + "/" + targetCount, i, y);

		g.setFont(LFont.getFont(15));

		i -= tool_g.drawString_("中弹: ", i, y);

	}

	ITHCopyListener listener = new Adapter_ITHCopyListener() {
		@Override
		public void onHeroShot(int shot) {
			currentShotCount += shot;
		}

		@Override
		public void onStateChanged(int timeId, int newState) {
			// state 2 is reached when the level is cleared
			if (!isCompleted && newState == 2) {
				// With targetCount 1, only zero hits qualifies, and time must exceed 5, so a clear
				// reported within the first five update ticks does not count.
				if (currentShotCount < targetCount) {
					if (time > 5) {
						setComplete();
					}
				}
			}
		}
	};

	int time = 0;

	@Override
	public void onUpdate(TDTHCopy copy) {
		super.onUpdate(copy);
		if (!isCompleted) {
			time++;
		}
	}

}
