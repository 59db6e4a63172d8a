/*
 * Base mission that drives two sliding overlays through the State machine, advancing one step per
 * onUpdate call. onLevelStart loads the pictures and enters PreMoveInto, so the banner (hand
 * texture) rises from y 800 and settles. onComplete pays the reward and switches to the completion
 * sequence: a picture with the reward number, plus sign and coin rises, pauses, flies off the top,
 * and then the banner leaves. onPaint draws everything at the current positions, and subclasses
 * read getPointY to place their own text beside the banner.
 */
package pzy.mission;

import common.TD.ResorcePool_Level;
import common.TD.TDMission;
import common.TD.TDTHCopy;
import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PO_Pictrue;

import game.mvc.ResorcePool_Page;
import game.mvc.UserData;
import game.mvc.gamePage.PO_NumberDrawer;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

abstract public class PMission extends TDMission {

	/**
	 * Banner motion starts at speed 20 per tick from y 800 and keeps full speed while currentY is
	 * greater than jiansuPointY (400). After that it loses jianSuDu each tick: 20 ticks to reach
	 * 400, then 30 slowing ticks, coming to rest near y 102.
	 */
	float speed = 20f;
	float jiansuPointY = 400;
	float jianSuDu = 0.65f;
	float currentY = -100;
	float currentSpeed;
	enum State {
		NotShow,
		PreMoveInto,
		MoveInto,
		Still,
		PreShowMissionComplete,
		MissionCompleteMoveInto,
		MissionCompleteStill,
		MissionCompleteMoveOut,
		MoveOut,
	}

	State state = State.NotShow;

	protected float getPointY() {
		return currentY;
	}

	/**
	 * Acts only while isCompleted is false; it adds rewardMoney to the user's money and starts the
	 * completion sequence.
	 */
	@Override
	public void onComplete() {
		if (!isCompleted) {
			state = State.PreShowMissionComplete;
			UserData.getInstance().changeMoney(rewardMoney);
		}
	}
	PO_Pictrue img_missionCompleteHand;
	LTexture missionComplete;
	PO_NumberDrawer nd_money;
	PO_Pictrue img_plus;
	PO_Pictrue img_coin;
	float missionComplete_currentSpeed = -100;
	float missionComplete_currentY;
	float missionComplete_StillCurrentTime;
	final float missionComplete_stillTime = 100;
	final float missionComplete_jiansuPointY = 600;

	@Override
	public void onLevelEnd(TDTHCopy copy) {
		currentY = -100;
	}

	int rewardMoney;

	/**
	 * An already completed mission loads nothing and does not set PreMoveInto, so its banner does
	 * not slide in again.
	 */
	@Override
	public void onLevelStart(TDTHCopy copy) {
		if (!isCompleted) {
			img_missionCompleteHand = new PO_Pictrue(ResorcePool_Level.getInstance(),
					"pzy/mission/mission_complete.png");
			img_missionCompleteHand.setVisible(false);
			hand = ResorcePool_Page.getInstance().loadLTexture("pzy/mission/hand.png");
			nd_money = new PO_NumberDrawer(ResorcePool_Level.getInstance(), "num3", rewardMoney);
			nd_money.setVisble(false);
			
			img_plus = new PO_Pictrue(ResorcePool_Level.getInstance(), "pzy/mission/plus.png");
			img_plus.setVisible(false);
			
			img_coin = new PO_Pictrue(ResorcePool_Page.getInstance(), "game_page/money_shower/coin.png");
			img_coin.setVisible(false);
			
			state = State.PreMoveInto;
		}

	}

	LTexture hand;

	@Override
	public void onPaint() {
		try {
			float y = getPointY();

			Output output = Output.getInstance();
			SpriteBatch g = output.getSpriteBatch();

			if (hand != null) {
				g.draw(hand, 480 - hand.getWidth(), y);
			}

			
			if (img_missionCompleteHand != null) {
				img_missionCompleteHand.onPaint();
			}

			// nd_money, img_plus and img_coin are created together with img_missionCompleteHand in
			// onLevelStart, so that picture's top-left is their anchor; the number sits 365 right
			// and 95 down from it.
			if (nd_money != null) {
				float x = img_missionCompleteHand.getLeftTop().x;
				y = img_missionCompleteHand.getLeftTop().y;
				
				nd_money.setLocation(x + 365, y + 95);
				nd_money.onPaint();
			}
			
			if (img_plus != null) {
				float y0 = img_missionCompleteHand.getLeftTop().y;
				// Uses the horizontal bounds nd_money recorded in the paint just above, putting
				// the plus sign left of the digits and the coin right of them.
				img_plus.setLocation(nd_money.getLastDrawMinX() - img_plus.getWidth() / 2 - 5, y0 + 95);
				img_plus.onPaint();
				
			}
			
			if (img_coin != null) {
				float y0 = img_missionCompleteHand.getLeftTop().y;
				img_coin.setLocation(nd_money.getLastDrawMaxX() + img_coin.getWidth() / 2 + 5, y0 + 95);
				img_coin.onPaint();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onUpdate(TDTHCopy copy) {
		// The phase checks are separate ifs in enum order, so when a Pre state sets up, its next
		// phase also runs in the same tick.
		try {
			if (state == State.PreMoveInto) {
				currentY = 800;
				currentSpeed = speed;
				state = State.MoveInto;
			}
			if (state == State.MoveInto) {
				if (currentY > jiansuPointY) {
					currentY -= currentSpeed;
				} else {
					currentSpeed -= jianSuDu;
					if (currentSpeed <= 0) {
						state = State.Still;
					} else {
						currentY -= currentSpeed;
					}
				}
			}

			if (state == State.PreShowMissionComplete) {
				missionComplete_currentY = 800;
				img_missionCompleteHand.setLocation(240, missionComplete_currentY);
				img_missionCompleteHand.setVisible(true);
				nd_money.setVisble(true);
				img_plus.setVisible(true);
				img_coin.setVisible(true);

				missionComplete_currentSpeed = speed;
				state = State.MissionCompleteMoveInto;
			}

			if (state == State.MissionCompleteMoveInto) {
				missionComplete_currentY -= missionComplete_currentSpeed;
				img_missionCompleteHand.setLocation(240, missionComplete_currentY);
				// Slowing starts only once the picture rises above y 600; when speed reaches zero
				// it holds for missionComplete_stillTime (100) ticks.
				if (missionComplete_currentY < missionComplete_jiansuPointY) {
					missionComplete_currentSpeed -= jianSuDu;
				}

				if (missionComplete_currentSpeed <= 0) {
					state = State.MissionCompleteStill;
					missionComplete_StillCurrentTime = 0;
				}

			}
			if (state == State.MissionCompleteStill) {
				missionComplete_StillCurrentTime += 1;
				if (missionComplete_StillCurrentTime >= missionComplete_stillTime) {
					state = State.MissionCompleteMoveOut;
				}

			}
			// Accelerates upward by jianSuDu per tick until y reaches -200, then hides all four
			// pictures and hands over to MoveOut so the banner leaves too.
			if (state == State.MissionCompleteMoveOut) {
				missionComplete_currentSpeed += jianSuDu;
				missionComplete_currentY -= missionComplete_currentSpeed;
				img_missionCompleteHand.setLocation(240, missionComplete_currentY);
				if (missionComplete_currentY <= -200) {
					state = State.MoveOut;
					img_missionCompleteHand.setVisible(false);
					nd_money.setVisble(false);
					img_plus.setVisible(false);
					img_coin.setVisible(false);
				}
			}
			// currentSpeed is at or just below zero after Still, so the banner accelerates upward
			// from rest until y reaches -100 and state returns to NotShow.
			if (state == State.MoveOut) {
				currentSpeed += jianSuDu;
				currentY -= currentSpeed;
				if (currentY <= -100) {
					state = State.NotShow;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Skips the completion sequence and sends the banner straight off screen.
	 */
	public void setFaild() {
		state = State.MoveOut;
	}

	/**
	 * Also rebuilds RewardDescript; for example, 300 gives "+300金币".
	 */
	public void setRewardMoney(int money) {
		rewardMoney = money;
		RewardDescript = "+" + rewardMoney + "金币";
	}
}
