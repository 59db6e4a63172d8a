/*
 * Main menu page. It starts the sound factory, lays out a background, a column of five image
 * buttons (start, about, help, more games, exit) and two sound toggle buttons that share one spot.
 * Start, about and help open new pages through a horizontal scroll transition, more games opens a
 * web page through startBrowser, and exit finishes the activity held in RefList. setSound keeps
 * the toggle pair, SoundManager's bans and the background music in step with UserData.sound.
 * onActive calls it last so the first frame matches the saved setting. startBrowser is static and
 * package visible so Page_Main1 can reuse it.
 */
package game.mvc.Page_main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.PCE_HorizenScroll;
import game.mvc.Page_About.Page_About;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_Help.Page_Help;
import game.mvc.RefList;
import game.mvc.ResorcePool_Page;
import game.mvc.SoundFactory;
import game.mvc.SoundManager;
import game.mvc.UserData;

public class Page_Main extends PO_Page {

	/**
	 * At most one of the two toggle buttons is visible at a time; setSound picks it.
	 */
	PO_TokenButton bt_sound_on;
	PO_TokenButton bt_sound_off;

	@Override
	public void onActive() {

		// Runs before the setSound call at the end of onActive, which plays or stops music through
		// this same factory.
		SoundFactory.getInstance().inital();

		// 背景图
		PO_Pictrue beauty = new PO_Pictrue(ResorcePool_Page.getInstance(), "page_main/hand.png");
		beauty.setLocation(240, 400);
		addPageObject(beauty);

		// 开始游戏按钮
		PO_TokenButton bt_start = new PO_TokenButton(0, 0, 60, 60, "开始游戏");
		bt_start.setTextrue(ResorcePool_Page.getInstance(), "page_main/bt_start.png",
				"page_main/bt_start_pressed.png");
		// Each menu button's x is 470 minus half its width and its y is half its height plus a
		// base minus 88; a 60-high button with base 350 gets y = 30 + 262 = 292, and the bases
		// 350, 440, 528, 610 and 698 stack the buttons down the right side.
		bt_start.setLocation(470 - bt_start.getWitdh() / 2, bt_start.getHight() / 2 + 350 - 88);
		bt_start.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				Page_SelectBattlefield2 spb = new Page_SelectBattlefield2();
				PCE_HorizenScroll hs = new PCE_HorizenScroll(20f, 0, 480);
				ScreenManager.getInstance().setNextPage(spb, hs);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_start);

		// 关于按钮
		PO_TokenButton bt_about = new PO_TokenButton(0, 0, 60, 60, "关于");
		bt_about.setTextrue(ResorcePool_Page.getInstance(), "page_main/bt_about.png",
				"page_main/bt_about_pressed.png");
		bt_about.setLocation(470 - bt_about.getWitdh() / 2, bt_about.getHight() / 2 + 440 - 88);
		bt_about.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// 关于页面
				Page_About al = new Page_About();

				PCE_HorizenScroll hs = new PCE_HorizenScroll(20f, 0, 480);
				ScreenManager.getInstance().setNextPage(al, hs);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_about);

		// 游戏帮助
		PO_TokenButton bt_help = new PO_TokenButton(0, 0, 60, 60, "帮助");
		bt_help.setTextrue(ResorcePool_Page.getInstance(), "page_main/bt_help.png",
				"page_main/bt_help_pressed.png");
		bt_help.setLocation(470 - bt_help.getWitdh() / 2, bt_help.getHight() / 2 + 528 - 88);
		bt_help.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// 帮助页面
				Page_Help al = new Page_Help();

				PCE_HorizenScroll hs = new PCE_HorizenScroll(20f, 0, 480);
				ScreenManager.getInstance().setNextPage(al, hs);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_help);

		// 游戏更多
		PO_TokenButton bt_more = new PO_TokenButton(0, 0, 60, 60, "更多游戏");
		bt_more.setTextrue(ResorcePool_Page.getInstance(), "1.png", "2.png");
		bt_more.setLocation(470 - bt_more.getWitdh() / 2, bt_more.getHight() / 2 + 610 - 88);
		bt_more.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// setClassName pins the stock browser component, so the system does not pick a
				// handler while that component is there.
				Intent it = new Intent("android.intent.action.VIEW", Uri.parse("http://a.10086.cn/"));
				it.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
				startBrowser(it);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_more);

		// 退出游戏
		PO_TokenButton bt_exit = new PO_TokenButton(0, 0, 60, 60, "退出");
		bt_exit.setTextrue(ResorcePool_Page.getInstance(), "page_main/bt_exit.png",
				"page_main/bt_exit_pressed.png");
		bt_exit.setLocation(470 - bt_exit.getWitdh() / 2, bt_exit.getHight() / 2 + 698 - 88);
		bt_exit.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// Exiting ends the whole activity rather than moving to another page.
				RefList.mainActivaty.finish();
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_exit);

		// 开音效按钮
		bt_sound_on = new PO_TokenButton(460, 780, 50, 50, "音效：开");
		bt_sound_on.setTextrue(ResorcePool_Page.getInstance(), "common/sound_on.png", "common/sound_on.png");
		bt_sound_on.setLocation(460 - bt_sound_on.getWitdh() / 2, 780 - bt_sound_on.getHight() / 2);
		bt_sound_on.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// Tapping the visible "on" button turns sound off; setSound then hides this button
				// and shows the "off" one.
				UserData.getInstance().sound = false;
				setSound(UserData.getInstance().sound);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_sound_on);

		// 关音效按钮
		bt_sound_off = new PO_TokenButton(460, 780, 50, 50, "音效：关");
		bt_sound_off.setTextrue(ResorcePool_Page.getInstance(), "common/sound_off.png", "common/sound_off.png");
		// Uses the "on" button's size so the two toggle buttons line up exactly.
		bt_sound_off.setLocation(460 - bt_sound_on.getWitdh() / 2, 780 - bt_sound_on.getHight() / 2);
		bt_sound_off.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// Tapping the "off" button turns sound back on and swaps the buttons again.
				UserData.getInstance().sound = true;
				setSound(UserData.getInstance().sound);
			}

			@Override
			public void onDown() {
			}
		});
		addPageObject(bt_sound_off);
		// Shows the toggle matching the saved setting and starts or stops music to match it.
		setSound(UserData.getInstance().sound);
	}

	@Override
	public void onRelease() {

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
	 * With sound true, the "on" button shows, both bans are lifted and background music plays;
	 * with false, the opposite, and music stops.
	 */
	public void setSound(boolean sound) {

		// 按钮显示
		bt_sound_on.setVisible(sound);
		bt_sound_off.setVisible(!sound);

		// 音效播放
		SoundManager.getInstance().setBanned_BGM(!sound);
		SoundManager.getInstance().setBanned_Sound(!sound);
		if (!sound) {
			SoundFactory.getInstance().stopBGM();
		} else {
			SoundFactory.getInstance().playBGM();
		}
	}

	/** Opens the page in the pinned browser, else in any that can; with none, nothing opens. */
	static void startBrowser(Intent it) {
		try {
			RefList.mainActivaty.startActivity(it);
		} catch (ActivityNotFoundException e) {
			// Clearing the component drops the pinned browser, so the retry lets the system pick
			// any activity that can view the page.
			it.setComponent(null);
			try {
				RefList.mainActivaty.startActivity(it);
			} catch (ActivityNotFoundException e2) {
				// no activity can open the page
			}
		}
	}
}
