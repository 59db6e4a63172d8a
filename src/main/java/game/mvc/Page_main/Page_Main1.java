/*
 * Variant main menu that first builds the whole base menu, then adds three buttons at the same
 * positions as the base about, help and more buttons. Its about and more buttons open web pages
 * through the inherited startBrowser, and its help button opens the help page. These buttons are
 * added after the base page's buttons.
 */
package game.mvc.Page_main;

import android.content.Intent;
import android.net.Uri;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.PCE_HorizenScroll;
import game.mvc.Page_Help.Page_Help;
import game.mvc.ResorcePool_Page;
import game.mvc.SoundFactory;

public class Page_Main1 extends Page_Main {

	@Override
	public void onActive() {
		// Runs first so the base buttons, sound toggles and sound state are all in place before
		// the extra buttons are added.
		super.onActive();

		// 关于按钮位置，打开网页
		PO_TokenButton bt_about = new PO_TokenButton(0, 0, 60, 60, "\ufffd\ufffd\ufffd\ufffd");
		bt_about.setTextrue(ResorcePool_Page.getInstance(), "page_main/bt_about.png",
				"page_main/bt_about_pressed.png");
		// Same position formula and base (440) as the base page's about button, so the two share
		// one spot.
		bt_about.setLocation(470 - bt_about.getWitdh() / 2, bt_about.getHight() / 2 + 440 - 88);
		bt_about.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// This about button opens a web page in the stock browser instead of Page_About.
				Intent it = new Intent("android.intent.action.VIEW", Uri.parse("http://ad.publisher.example/"));
				it.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
				startBrowser(it);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_about);

		// 游戏帮助
		PO_TokenButton bt_help = new PO_TokenButton(0, 0, 60, 60, "\ufffd\ufffd\ufffd\ufffd");
		bt_help.setTextrue(ResorcePool_Page.getInstance(), "page_main/bt_help.png",
				"page_main/bt_help_pressed.png");
		// Placed with base 528, the spot of the base help button.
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
		PO_TokenButton bt_more = new PO_TokenButton(0, 0, 60, 60, "\ufffd\ufffd\ufffd\ufffd\ufffd\u03f7");
		bt_more.setTextrue(ResorcePool_Page.getInstance(), "1.png", "2.png");
		// Placed with base 610, the spot of the base more button.
		bt_more.setLocation(470 - bt_more.getWitdh() / 2, bt_more.getHight() / 2 + 610 - 88);
		bt_more.setListener(new IButtonCallBack() {

			@Override
			public void onUp() {
				// 声效
				SoundFactory.getInstance().play_buttonDown();

				// Opens a different web page from the base page's more button, with the same
				// pinned-browser fallback through startBrowser.
				Intent it = new Intent("android.intent.action.VIEW", Uri.parse("http://m.games.example/"));
				it.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
				startBrowser(it);
			}

			@Override
			public void onDown() {

			}
		});
		addPageObject(bt_more);
	}
}
