/*
 * Shows the level picker for the current battlefield: a level picture, mission text, the
 * battlefield and level numbers, and a lock marker, all read from the GameCore singleton. onActive
 * builds every widget once and registers four hit areas. The left and right areas step the current
 * battle's level and then call updateLevelInfo, the bottom-left area returns to battlefield
 * selection, and the start area opens hero selection only for an opened level. updateLevelInfo
 * redraws everything but does nothing while the level index equals the one it last handled, held
 * in lastIndex. It needs the widgets created in onActive, so it must not run before onActive.
 */
package game.mvc.Page_levelSelect;

import common.TD.LevelInfo;
import common.TD.TDMission;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_VirtualButton;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.GameCore;
import game.mvc.PCE_HorizenScroll;
import game.mvc.Page.PO_Lable;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_heroSelect.Page_SelectHero;
import game.mvc.ResorcePool_Page;
import game.mvc.SoundFactory;
import game.mvc.gamePage.PO_NumberDrawer;

import loon.core.graphics.LFont;
import loon.core.graphics.opengl.LTexture;

public class Page_SelectLevel extends PO_Page {

	PO_Pictrue img_missionHand;
	PO_Lable lb_missionName;
	PO_Lable lb_missionDescript;
	PO_Lable lb_missionReward;
	PO_Lable lb_missionProcess;
	PO_Pictrue levelImgShower;
	/**
	 * Texture now shown in levelImgShower, kept so the next level change can dispose it before
	 * loading a replacement; null when the level had no image path.
	 */
	LTexture lastImg;
	/**
	 * Shows the current battle's index.
	 */
	PO_NumberDrawer nd_buttle;
	/**
	 * Shows the current level index plus one.
	 */
	PO_NumberDrawer nd_levelIndex;
	PO_Pictrue pic_jian;

	/**
	 * Visible only while the current level is not opened.
	 */
	PO_Pictrue pic_lock;

	ResorcePool_Page loader = ResorcePool_Page.getInstance();

	@Override
	public void onActive() {
		// 关卡图片显示
		levelImgShower = new PO_Pictrue();
		// 位置要固定不变
		levelImgShower.setLocation(237, 314);
		addPageObject(levelImgShower);

		// 手
		PO_Pictrue hand = new PO_Pictrue(ResorcePool_Page.getInstance(), "level_select_page/hand.png");
		hand.setLocation(240, 400);
		addPageObject(hand);

		// 选择关卡左按钮
		PO_VirtualButton vb_previous_level = new PO_VirtualButton(0, 219, 87, 156);
		vb_previous_level.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// 上一关
				GameCore.getInstance().getCurrentButtle().moveToPreLevel();

				// 刷新显示
				updateLevelInfo();
			}

			@Override
			public void onDown() {

			}

		});
		addPageObject(vb_previous_level);

		// 选择关卡右按钮
		PO_VirtualButton vb_next_level = new PO_VirtualButton(385, 219, 87, 156);
		vb_next_level.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// 下一关
				GameCore.getInstance().getCurrentButtle().moveToNextLevel();

				// 刷新显示
				updateLevelInfo();
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(vb_next_level);

		// 返回战场选择
		PO_VirtualButton vb_enter_battlefield = new PO_VirtualButton(0, 722, 138, 78);
		vb_enter_battlefield.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// The transition here passes 2 as its second argument, where the page's start
				// transition passes 0.
				Page_SelectBattlefield2 spb = new Page_SelectBattlefield2();
				PCE_HorizenScroll hs = new PCE_HorizenScroll(20f, 2, 480);
				ScreenManager.getInstance().setNextPage(spb, hs);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(vb_enter_battlefield);

		// 进入游戏
		PO_VirtualButton vb_start_game = new PO_VirtualButton(128, 636, 245, 67);
		vb_start_game.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {

				// A locked level gives no sound and no page change, so the start area does nothing
				// until the level is opened.
				LevelInfo li = GameCore.getInstance().getCurrentLevelInfo();
				if (li.opend) {
					// 声效
					SoundFactory.getInstance().play_buttonDown();

					// 入口,新页面
					Page_SelectHero psh = new Page_SelectHero();
					PCE_HorizenScroll hs = new PCE_HorizenScroll(20f, 0, 480);
					ScreenManager.getInstance().setNextPage(psh, hs);
				}
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(vb_start_game);

		img_missionHand = new PO_Pictrue(ResorcePool_Page.getInstance(), "level_select_page/mission_hand.png");
		img_missionHand.setLocation(240, 587);
		addPageObject(img_missionHand);

		float tempX;// 或x，中间量，以后也是
		float tempY;// 或y，中间量，以后也是
		// Label positions start from the mission panel's left-top corner, 20 below it.
		tempX = img_missionHand.getLeftTop().x;
		tempY = img_missionHand.getLeftTop().y + 20;

		lb_missionName = new PO_Lable("任务名");
		lb_missionName.setLocation(tempX, tempY);
		lb_missionName.setStyle(PTool_SpriteBatch.HorizenStyle.Left, PTool_SpriteBatch.VerticalStyle.Bottom);
		lb_missionName.setFont(LFont.getFont(20));

		// Each following text line sits 30 lower, so the name is at top + 20 and the description
		// at top + 50.
		tempY += 30;
		lb_missionDescript = new PO_Lable("这里是任务描述");
		lb_missionDescript.setLocation(img_missionHand.getX(), tempY);
		lb_missionDescript.setStyle(PTool_SpriteBatch.HorizenStyle.Mid, PTool_SpriteBatch.VerticalStyle.Bottom);
		lb_missionDescript.setFont(LFont.getFont(20));

		tempY += 30;
		lb_missionReward = new PO_Lable("+500金币");
		// The reward label is anchored by its right and bottom edges at getX plus half the panel
		// width and getY plus half the panel height, minus 6.
		lb_missionReward.setLocation(img_missionHand.getX() + img_missionHand.getWidth() / 2,
				img_missionHand.getY() + img_missionHand.getHeight() / 2 - 6);
		lb_missionReward.setStyle(PTool_SpriteBatch.HorizenStyle.Right, PTool_SpriteBatch.VerticalStyle.Bottom);
		lb_missionReward.setFont(LFont.getFont(20));

		addPageObject(lb_missionProcess);
		addPageObject(lb_missionName);
		addPageObject(lb_missionDescript);
		addPageObject(lb_missionReward);

		// Both number drawers use the "num2" digit images and start at 0; updateLevelInfo sets
		// their real values.
		nd_buttle = new PO_NumberDrawer(loader, "num2", 0);
		nd_levelIndex = new PO_NumberDrawer(loader, "num2", 0);
		pic_jian = new PO_Pictrue(loader, "level_select_page/jian.png");

		// The picture at x 241 sits between the battle number at x 197 and the level number at x
		// 285, all on the row at y 111.
		pic_jian.setLocation(241, 111);

		nd_buttle.setLocation(197, 111);
		nd_levelIndex.setLocation(285, 111);

		addPageObject(nd_buttle);
		addPageObject(nd_levelIndex);
		addPageObject(pic_jian);

		// 关卡锁
		pic_lock = new PO_Pictrue(loader, "common/lock.png");
		pic_lock.setLocation(330, 400);
		// Hidden here; updateLevelInfo sets its visibility from the level's opened flag.
		pic_lock.setVisible(false);
		addPageObject(pic_lock);

		// Fills the page for the level that is current when it opens; because lastIndex starts at
		// -1, this first call redraws for any non-negative index.
		updateLevelInfo();
	}

	@Override
	public void onPaint() {
		super.onPaint();
	}

	@Override
	public void onRelease() {

	}

	@Override
	public void onUpdate() {
		super.onUpdate();
	}

	@Override
	public void pointer_draged(float x, float y) {

	}

	@Override
	public void pointer_poressed(float x, float y) {

	}

	@Override
	public void pointer_released(float x, float y) {

	}

	/**
	 * Level index handled by the last redraw; -1 before the first one.
	 */
	int lastIndex = -1;

	// 根据全局变量刷新界面
	public void updateLevelInfo() {
		int index = GameCore.getInstance().getCurrentLevelIndex();
		// Skips all work, texture loading included, when the index has not changed since the last
		// call.
		if (!(lastIndex == index))
		{
			lastIndex = index;
			// 释放上一个使用的背景图
			if (lastImg != null) {
				// The old texture is disposed before a new one is loaded, so each change of level
				// holds at most one level image.
				lastImg.dispose();
			}

			// 设置关卡图片
			LTexture temp = null;
			{
				String path = null;
				// An opened level uses its opened image path and a locked one its locked image
				// path.
				if (GameCore.getInstance().getCurrentLevelInfo().opend) {
					path = GameCore.getInstance().getCurrentLevelInfo().imagePath_opend;
				} else {
					path = GameCore.getInstance().getCurrentLevelInfo().imagePath_notOpend;
				}

				// A null or empty path leaves temp null, which clears the picture and sets lastImg
				// to null, so the next change disposes nothing.
				if (path != null && !"".equals(path)) {
					temp = loader.loadLTexture(path);
				}
			}
			levelImgShower.set(temp);

			lastImg = temp;

			LevelInfo li = GameCore.getInstance().getCurrentLevelInfo();
			TDMission missin = li.getCurrentMission();

			// getCurrentMission gives null once no mission is left, and then the page shows only
			// the all-completed text.
			if (missin != null) {
				// The counter shows the next mission's number; for example, 1 of 3 completed gives
				// "(2/3)".
				lb_missionName.setText("额外任务(" + (li.getCompletedMissionCount() + 1) + "/" + li.getMissionCount()
						+ "):" + missin.name);
				lb_missionDescript.setText(missin.MissionDescript);
				lb_missionReward.setText(missin.RewardDescript);
			} else {
				lb_missionName.setText("");
				lb_missionDescript.setText("所有任务已完成!");
				lb_missionReward.setText("");
			}

			// 刷新战场编号
			nd_buttle.setNumber(GameCore.getInstance().getCurrentButtle().index);
			// The stored index is zero-based; index 0 is shown as 1.
			nd_levelIndex.setNumber(GameCore.getInstance().getCurrentLevelIndex() + 1);

			// 刷新锁显示
			if (GameCore.getInstance().getCurrentLevelInfo().opend) {
				pic_lock.setVisible(false);
			} else {
				pic_lock.setVisible(true);
			}

		}
	}
}
