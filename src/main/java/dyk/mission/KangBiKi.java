/*
 * Mission won by ending a level without being shot. onLevelStart resets the counters and attaches
 * a listener that adds each hero hit to currentShotCount. onUpdate counts ticks in time and fails
 * the mission once hits reach targetCount. A state change to 2 completes it if hits stayed below
 * the target after more than 5 ticks. onLevelEnd detaches the listener.
 */
package dyk.mission;

import common.TD.TDTHCopy;
import common.THCopy.Adapter_ITHCopyListener;
import common.THCopy.ITHCopyListener;
import common.lib.PGameFrame.Output;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.action.sprite.SpriteBatch;

import pzy.mission.PMission;

public class KangBiKi extends PMission {
	int currentShotCount;

	/**
	 * With 1 as the target, a single hit makes onUpdate fail the mission.
	 */
	int targetCount = 1;

	int rewardMoney = 300;

	int time = 0;

	ITHCopyListener listener = new Adapter_ITHCopyListener() {
		@Override
		public void onHeroShot(int shotCount) {
			currentShotCount += shotCount;
		}

		@Override
		public void onStateChanged(int lastState, int latestState) {
			if (latestState == 2
					&& currentShotCount < targetCount && time>5) {
				KangBiKi.this.setComplete();
			}
		}
	};

	public KangBiKi(int rewardMoney) {
		this.rewardMoney = rewardMoney;
		this.name = "无伤通关";
		this.MissionDescript = "英雄不受任何伤害通关";
		setRewardMoney(rewardMoney);
	}

	@Override
	public void onLevelEnd(TDTHCopy thCopy) {
		super.onLevelEnd(thCopy);
		thCopy.removeListener(listener);
	}

	@Override
	public void onLevelStart(TDTHCopy thCopy) {
		super.onLevelStart(thCopy);
		currentShotCount = 0;
		thCopy.addListner(listener);
		time=0;
	}

	@Override
	public void onPaint() {
		super.onPaint();
		SpriteBatch spb = Output.getInstance().getSpriteBatch();
		PTool_SpriteBatch ptsb = new PTool_SpriteBatch(spb);
		int y = (int) this.getPointY();
		spb.setFont(loon.core.graphics.LFont.getFont(20));
		int x = 480 - ptsb.drawString_(this.currentShotCount
				+ "/" + this.targetCount, 480, y);
		spb.setFont(loon.core.graphics.LFont.getFont(15));
		x -= ptsb.drawString_("中弹: ", x, y);

	}

	@Override
	public void onUpdate(TDTHCopy thCopy) {
		super.onUpdate(thCopy);
		if (!this.isCompleted) {
			time++;
			if (currentShotCount >= targetCount) {
				this.setFaild();
			}
		}
	}

}
