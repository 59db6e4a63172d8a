/*
 * Checks the save file's round trip. A first launch finds no file and shows defaults. Changes to
 * many singletons are written when the driver closes, and the file starts with Config's fields and
 * ends with UserData's own bytes. A new launch after setToDefault brings every value back, and a
 * file cut to half its length makes the next launch fall back to defaults. The file lives in the
 * app's private files directory.
 */
package game.mvc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvolix.GameDriver;

import common.TD.LevelInfo;

import game.mvc.Page_main.Page_Main;
import game.mvc.buttle.ButtlefieldManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Save and load, in the file's order, and the save on destroy. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp-mdpi")
public class SaveLoadTest {

	@Test
	public void destroySavesNextStartLoadsDamagedFileGivesDefaults() throws Exception {
		GameDriver game = new GameDriver();
		game.waitForPage(Page_Main.class);
		// Gives the path inside the app's files directory without creating the file.
		File save = game.activity.getFileStreamPath("pzy.THCopy.save");
		// A new Robolectric sandbox holds no save, so the first launch runs on defaults.
		assertFalse(save.exists());
		assertDefaults();

		game.tap(435, 755); // sound off
		UserData.getInstance().money = 777;
		UserData.getInstance().SkillExtraLimit = 2;
		Config.getInstance().loadAudio = false;
		ActivationManager.getInstance().activated = true;
		HeroManager.getInstancce().getHeroStatus(2).opend = true;
		HeroManager.getInstancce().getHeroStatus(1).atk.currentLevel = 3;
		HeroManager.getInstancce().setCurrentHeroIndex(2);
		ButtlefieldManager.getInstance().getButtle(1).opend = true;
		// Index 1 is battlefield 0's second level; clean marks it cleared with rate "A", as the
		// reload checks.
		LevelInfo level3 = ButtlefieldManager.getInstance().getButtle(0).getLevelInfo(1);
		level3.opend = true;
		level3.clean("A");
		level3.missions.get(0).isCompleted = true;
		ButtlefieldManager.getInstance().getButtle(0).setCurrentLevelIndex(1);
		// Closing destroys the activity, which writes the save.
		game.close();
		// Config comes first in the file and UserData last, as SaveAndLoadManager_Setting lists them.
		byte[] file = Files.readAllBytes(save.toPath());
		ByteArrayOutputStream head = new ByteArrayOutputStream(), tail = new ByteArrayOutputStream();
		// The expected head is one byte for the boolean plus four for the int, 5 bytes in all. The
		// false matches loadAudio as set above.
		new DataOutputStream(head).writeBoolean(false);
		new DataOutputStream(head).writeInt(Config.getInstance().getCurrentDef().resolution.ordinal());
		// UserData writes its current values into tail, so those bytes must equal the file's last
		// tail.size() bytes.
		UserData.getInstance().save(tail);
		assertArrayEquals(head.toByteArray(), Arrays.copyOf(file, 5));
		// For example, a 300-byte file and a 20-byte UserData compare bytes 280 to 299.
		assertArrayEquals(tail.toByteArray(), Arrays.copyOfRange(file, file.length - tail.size(), file.length));

		// Memory is reset first, so the values checked next can only come from the file.
		SaveAndLoadManager.getInstance().setToDefault();
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		assertFalse(UserData.getInstance().sound);
		assertEquals(777, UserData.getInstance().money);
		assertEquals(2, UserData.getInstance().SkillExtraLimit);
		assertFalse(Config.getInstance().loadAudio);
		assertTrue(ActivationManager.getInstance().activated);
		assertTrue(HeroManager.getInstancce().getHeroStatus(2).opend);
		assertEquals(3, HeroManager.getInstancce().getHeroStatus(1).atk.currentLevel);
		assertEquals(2, HeroManager.getInstancce().getCurrentHeroIndex());
		assertTrue(ButtlefieldManager.getInstance().getButtle(1).opend);
		level3 = ButtlefieldManager.getInstance().getButtle(0).getLevelInfo(1);
		assertTrue(level3.opend && level3.cleared);
		assertEquals("A", level3.rate);
		assertEquals(1, level3.getCompletedMissionCount());
		assertEquals(1, ButtlefieldManager.getInstance().getButtle(0).getCurrentLevelIndex());
		game.close();

		// a file cut short
		RandomAccessFile f = new RandomAccessFile(save, "rw");
		// Halving cuts the file midway, for example 300 bytes to 150; the next launch must show
		// every value at its default, not a mix.
		f.setLength(f.length() / 2);
		f.close();
		game = new GameDriver();
		game.waitForPage(Page_Main.class);
		assertDefaults();
		game.close();
	}

	/**
	 * The state of a never-saved game: 0 coins, sound on, not activated, hero 1 open and selected
	 * with attack at level 1, only the first level of battlefield 0 open, and battlefield 1
	 * closed.
	 */
	static void assertDefaults() {
		assertEquals(0, UserData.getInstance().money);
		assertTrue(UserData.getInstance().sound);
		assertFalse(ActivationManager.getInstance().activated);
		assertEquals(1, HeroManager.getInstancce().getCurrentHeroIndex());
		assertTrue(HeroManager.getInstancce().getHeroStatus(1).opend);
		assertFalse(HeroManager.getInstancce().getHeroStatus(2).opend);
		assertEquals(1, HeroManager.getInstancce().getHeroStatus(1).atk.currentLevel);
		assertTrue(ButtlefieldManager.getInstance().getButtle(0).getLevelInfo(0).opend);
		LevelInfo level3 = ButtlefieldManager.getInstance().getButtle(0).getLevelInfo(1);
		assertFalse(level3.opend || level3.cleared);
		assertNull(level3.rate);
		assertEquals(0, level3.getCompletedMissionCount());
		assertFalse(ButtlefieldManager.getInstance().getButtle(1).opend);
	}
}
