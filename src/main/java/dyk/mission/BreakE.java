/*
 * Mission that completes once the hero's destroyed-enemy count, read from the TDTHCopy, reaches
 * targetCount. onUpdate runs the check while the mission is not yet complete. onPaint draws the
 * count as "count/target" with a label to its left at the mission's y position.
 */
package dyk.mission;

import common.TD.TDTHCopy;
import common.lib.PGameFrame.Output;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.action.sprite.SpriteBatch;

import pzy.mission.PMission;

public class BreakE extends PMission {
	int rewardMoney;
	int targetCount;

	public BreakE(String ime, int targetCount, int rewardMoney) {
		this.targetCount = targetCount;
		this.rewardMoney = rewardMoney;
		this.name = ime;
		this.MissionDescript = "击破" + this.targetCount + "名敌军";
		setRewardMoney(rewardMoney);
	}

	/**
	 * targetCount is never set here, so it stays 0, and onUpdate's >= check passes on the first
	 * update where the destroyed count is 0 or more.
	 */
	public BreakE(String ime, int rewarMoney) {
		this.rewardMoney = rewarMoney;
		this.name = ime;
		this.MissionDescript = "尼玛，你是RMB玩家啊";
		setRewardMoney(rewardMoney);
	}

	@Override
	public void onPaint() {
		super.onPaint();
		SpriteBatch spb = Output.getInstance().getSpriteBatch();
		PTool_SpriteBatch ptsb = new PTool_SpriteBatch(spb);
		int y = (int) this.getPointY();
		spb.setFont(loon.core.graphics.LFont.getFont(20));
		int x = 480 - ptsb.drawString_(this.thCopy.getHeroDestroidCount()
				+ "/" + this.targetCount, 480, y);
		spb.setFont(loon.core.graphics.LFont.getFont(15));
		x -= ptsb.drawString_("击破: ", x, y);
	}

	@Override
	public void onUpdate(TDTHCopy thCopy) {
		super.onUpdate(thCopy);
		if (!this.isCompleted) {
			if (thCopy.getHeroDestroidCount() >= this.targetCount) {
				this.setComplete();
			}
		}
	}
}
