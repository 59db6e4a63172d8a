/*
 * Defines a kill-count mission: each update compares the hero's destroyed-enemy count with a
 * target of 100 and completes once it is reached, and each paint draws the progress as
 * count/target with a label beside it.
 */
package pzy.outdated.mission;

import common.TD.TDTHCopy;
import common.lib.PGameFrame.Output;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LFont;

import pzy.mission.PMission;

public class M_Destroy extends PMission{
	
	int targetCount=100;
	public M_Destroy() {
		super();
		name="初阵";
		MissionDescript="击破"+targetCount+"名敌军";
		this.setRewardMoney(500);
	}

	@Override
	public void onPaint() {

		super.onPaint();//完了再画文字
		SpriteBatch s=Output.getInstance().getSpriteBatch();
		PTool_SpriteBatch t=new PTool_SpriteBatch(s);
		final int firestIntervalY=(int)super.getPointY();
		  final int distanceX = 480;
		s.setFont(LFont.getFont(20));
		// The label's x is 480 minus the value drawString_ returns for the progress text, and the
		// label is drawn at that x.
		int lineX=distanceX-t.drawString_(thCopy.getHeroDestroidCount()+"/"+targetCount,distanceX,firestIntervalY);
		s.setFont(LFont.getFont(15));
		lineX-=t.drawString_("击破: ",lineX,firestIntervalY);
	
	}

	@Override
	public void onUpdate(TDTHCopy th) {
		super.onUpdate(th);
		// The isCompleted check keeps setComplete from running again on later updates once the
		// target is met.
		if(!isCompleted&&th.getHeroDestroidCount()>=targetCount)
		{
			setComplete();
		}
	}
	
	

	
	

}
