/*
 * Drives the game under Robolectric from launch to the main menu, then checks the menu's buttons,
 * the outbound view intent, the sound toggle, and that pause and resume stop and restart the menu
 * music. Each test builds its own GameDriver and waits for Page_Main. It then taps screen points
 * of the 480 by 800 mdpi screen fixed by the Config qualifiers. The @Before hooks are installed
 * before any driver exists, so every MediaPlayer the game creates ends up in players, where
 * menuMusic can find the one loaded with the menu track. Every test sets game, because close in
 * @After calls it.
 */
package game.mvc.Page_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import com.pelvolix.GameDriver;
import com.pelvolix.SMSBillingSDK;
import com.thcopy.newcreate.R;

import game.mvc.Page_About.Page_About;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_Help.Page_Help;
import game.mvc.Page_logo.Page_logo;
import game.mvc.UserData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Launch, main menu, sound toggle, and pause and resume. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MainMenuTest {

	/**
	 * Tap points in screen pixels; at mdpi one dp is one pixel. The menu buttons share one x and
	 * each has its own y.
	 */
	static final float MENU_X = 390, START_Y = 297, ABOUT_Y = 387, HELP_Y = 475, MORE_Y = 557, EXIT_Y = 645;
	/**
	 * The sound button's on and off images sit at this same spot, so one point toggles both ways.
	 */
	static final float SOUND_X = 435, SOUND_Y = 755;

	GameDriver game;
	/**
	 * JUnit makes a new instance per test, so each test starts with an empty list, filled in the
	 * order the game creates players.
	 */
	final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void mediaPlays() {
		// The raw placeholders are blank: let the host's media player accept them, and keep the players.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			// Every data source reports a 60000 ms length and no preparation delay, so prepare and
			// start succeed on the blank raw files.
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(60000, 0);
			}
		});
		// Keeps each player the game makes, so the test can later ask whether it is playing.
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				players.add(player);
			}
		});
	}

	@After
	public void close() throws InterruptedException {
		game.close();
	}

	/** The menu music's player. */
	MediaPlayer menuMusic() {
		// Matches on the raw resource id the shadow recorded for each player; the earliest player
		// loaded with the menu track wins.
		for (MediaPlayer p : players)
			if (shadowOf(p).getSourceResId() == R.raw.menu_back)
				return p;
		throw new AssertionError("menu music not loaded");
	}

	@Test
	public void launchShowsLogoThenMainMenu() throws Exception {
		game = new GameDriver();
		game.waitForPage(Page_logo.class);
		// Taken once the logo shows, so the check below measures only the logo's stay.
		long logo = System.currentTimeMillis();
		game.waitForPage(Page_Main.class);
		// 100 updates at 30 per second
		assertTrue(System.currentTimeMillis() - logo >= 3000);
		// Launch has set up the billing SDK's purchase object by the time the menu appears.
		assertNotNull(SMSBillingSDK.purchase);
		assertTrue(menuMusic().isPlaying());
	}

	@Test
	public void menuButtonsOpenTheirPagesAndComeBack() throws Exception {
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		game.tap(MENU_X, ABOUT_Y);
		game.waitForPage(Page_About.class);
		// A tap at the screen's centre leaves About, and later Help, for the main menu.
		game.tap(240, 400);
		game.waitForPage(Page_Main.class);
		game.tap(MENU_X, HELP_Y);
		game.waitForPage(Page_Help.class);
		game.tap(240, 400);
		game.waitForPage(Page_Main.class);
		game.tap(MENU_X, START_Y);
		game.waitForPage(Page_SelectBattlefield2.class);
	}

	@Test
	public void moreGamesSendsViewIntentAndExitFinishes() throws Exception {
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		game.tap(MENU_X, MORE_Y);
		// Robolectric records started activities instead of launching them; this takes the
		// earliest one recorded.
		Intent it = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("http://a.10086.cn/", it.getDataString());
		game.tap(MENU_X, EXIT_Y);
		// Exit ends the activity later, so the test polls isFinishing for up to 3000 ms.
		game.waitFor("finish", 3000, new Callable<Boolean>() {
			public Boolean call() {
				return game.activity.isFinishing();
			}
		});
	}

	/** A device without the stock browser: "more games" opens the page in the browser it has. */
	@Test
	public void moreGamesWithoutTheStockBrowserUsesAnother() throws Exception {
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		// With activity checking on, starting an intent that no registered activity resolves
		// throws, so the game must send one that a present activity handles.
		shadowOf(game.activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		// Registers an activity that takes http VIEW intents in the default category; after this
		// it is the device's only web handler.
		shadowOf(game.activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(game.activity.getPackageManager()).addIntentFilterForActivity(browser, web);
		game.tap(MENU_X, MORE_Y);
		Intent it = shadowOf(game.activity).getNextStartedActivity();
		// No explicit component: the intent is left to the resolver, which picks the registered
		// activity.
		assertNull(it.getComponent());
		assertEquals("http://a.10086.cn/", it.getDataString());
	}

	@Test
	public void soundButtonFlipsSoundAndMusic() throws Exception {
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		assertTrue(menuMusic().isPlaying());
		game.tap(SOUND_X, SOUND_Y);
		// The tap is handled before tap returns, so the flag and the player can be checked at
		// once.
		assertFalse(UserData.getInstance().sound);
		assertFalse(menuMusic().isPlaying());
		// the "off" button now sits in the same place
		game.tap(SOUND_X, SOUND_Y);
		assertTrue(UserData.getInstance().sound);
		assertTrue(menuMusic().isPlaying());
	}

	@Test
	public void pauseAndResumeStopAndRestartMusic() throws Exception {
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		// Called on the controller directly, as the activity lifecycle would call it.
		game.controller.pause();
		assertFalse(menuMusic().isPlaying());
		game.controller.resume();
		assertTrue(menuMusic().isPlaying());
	}
}
