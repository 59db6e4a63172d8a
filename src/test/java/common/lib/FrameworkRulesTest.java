package common.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import common.lib.PAndoridToolCase.PLock;
import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

import game.mvc.Config;
import game.mvc.ConfigDef;
import game.mvc.HeroManager;
import game.mvc.PCE_HorizenScroll;
import game.mvc.PLE_PageOverlay;
import game.mvc.RefList;
import game.mvc.SaveAndLoadManager;
import game.mvc.ScreenAdapter.Resolution;
import game.mvc.UserData;
import game.mvc.Page.Page_Loading;
import game.mvc.buttle.ButtlefieldManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the framework (common.lib) that the game's jobs rest on: angle conventions, page
 * switching with each kind of effect, the save file and the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest
{
	/** Records what the ScreenManager and effects do to a page; the project has no page that shows the order. */
	static class RecPage implements IPage
	{
		final String		name;
		final List<String>	log;
		int					updates;

		RecPage(String name, List<String> log)
		{
			this.name = name;
			this.log = log;
		}

		public void onActive()
		{
			log.add(name + ".active");
		}

		public void onRelease()
		{
			log.add(name + ".release");
		}

		public void onUpdate()
		{
			updates++;
		}

		public void onPaint()
		{
		}

		public void pointer_draged(float x, float y)
		{
		}

		public void pointer_poressed(float x, float y)
		{
		}

		public void pointer_released(float x, float y)
		{
		}
	}

	final List<String>	log	= Collections.synchronizedList(new ArrayList<String>());
	final ScreenManager	sm	= ScreenManager.getInstance();

	/** Shows page a without effect and clears the log. */
	RecPage show(String name)
	{
		RecPage a = new RecPage(name, log);
		sm.setNextPage(a);
		sm.onUpdate();
		log.clear();
		a.updates = 0;
		return a;
	}

	@Test
	public void anglesAndRandom()
	{
		PVector v = new PVector();
		v.setQuantityAndAngle(2, 90);
		assertEquals(0, v.x, 1e-5);
		assertEquals(2, v.y, 1e-5); // 90 degrees points down the screen
		v.setQuantityAndAngle(2, 0);
		assertEquals(2, v.x, 1e-5);
		assertEquals(0, v.y, 1e-5); // 0 degrees points right
		assertEquals(-90, new PLine(0, 10, 0, 0).getVectorAngleDegree(), 1e-5); // up
		assertEquals(180, new PLine(430, 350, 50, 350).getVectorAngleDegree(), 0); // left is 180, not -180

		PVector zero = new PVector();
		assertEquals(0, zero.getAngleDegree(), 0);
		zero.setAngle(45);
		assertEquals(0, zero.x, 0);
		assertEquals(0, zero.y, 0);

		assertEquals(3, PRandom.nextInt(3, 3));
		HashSet<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 500; i++)
			seen.add(PRandom.nextInt(1, 3));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), seen);
	}

	@Test
	public void pageSwitchWithoutEffect()
	{
		RecPage a = show("A");
		RecPage b = new RecPage("B", log);
		sm.setNextPage(b);
		assertSame(a, sm.getCurrentPage()); // the switch happens on the next update
		sm.onUpdate();
		assertSame(b, sm.getCurrentPage());
		assertTrue(log.contains("A.release") && log.contains("B.active"));
		assertEquals(1, b.updates);
		assertEquals(0, a.updates);
	}

	@Test
	public void pageSwitchWithChangeEffect()
	{
		RecPage a = show("A");
		RecPage b = new RecPage("B", log);
		PCE_HorizenScroll scroll = new PCE_HorizenScroll(20, 0, 480)
		{
			@Override
			public void onInital(IPage pre, IPage next)
			{
				log.add("effect.inital");
				super.onInital(pre, next);
			}
		};
		sm.setNextPage(b, scroll);
		sm.onUpdate();
		assertEquals(Arrays.asList("B.active", "effect.inital"), log);
		sm.setNextPage(new RecPage("C", log)); // ignored while the effect runs
		for (int i = 1; i < 24; i++)
			sm.onUpdate();
		assertSame(a, sm.getCurrentPage()); // the effect runs 25 updates with speed 20
		assertFalse(log.contains("A.release"));
		sm.onUpdate();
		assertTrue(scroll.isDone());
		assertEquals(Arrays.asList("B.active", "effect.inital", "A.release"), log);
		sm.onUpdate();
		assertSame(b, sm.getCurrentPage());
		assertFalse(log.contains("C.active"));
	}

	@Test
	public void pageSwitchWithLoadingEffect() throws Exception
	{
		show("A");
		RecPage b = new RecPage("B", log);
		sm.setNextPage(b, new PLE_PageOverlay(new Page_Loading(), 2, 2));
		sm.onUpdate();
		assertTrue(log.isEmpty()); // the loading effect itself releases and activates
		long end = System.currentTimeMillis() + 5000;
		while (sm.getCurrentPage() != b && System.currentTimeMillis() < end)
		{
			sm.onUpdate();
			Thread.sleep(5);
		}
		assertSame(b, sm.getCurrentPage());
		assertEquals(Arrays.asList("A.release", "B.active"), log);
	}

	@Test
	public void saveLoadInListOrderAndShortFileGivesDefaults() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RefList.mainActivaty = activity;
		SaveAndLoadManager slm = SaveAndLoadManager.getInstance();
		slm.setToDefault();
		ConfigDef def = Config.getInstance().getCurrentDef();

		ConfigDef changed = new ConfigDef();
		changed.loadAudio = !def.loadAudio;
		changed.resolution = Resolution.R_320_480;
		Config.getInstance().set(changed);
		HeroManager.getInstancce().setCurrentHeroIndex(3);
		ButtlefieldManager.getInstance().setButle(2);
		ButtlefieldManager.getInstance().getButtle(1).opend = true;
		UserData.getInstance().money = 1234;
		UserData.getInstance().sound = false;
		slm.save();

		// Config comes first in the file and UserData last, as SaveAndLoadManager_Setting lists them.
		byte[] file = read(activity, "pzy.THCopy.save");
		ByteArrayOutputStream head = new ByteArrayOutputStream(), tail = new ByteArrayOutputStream();
		new DataOutputStream(head).writeBoolean(changed.loadAudio);
		new DataOutputStream(head).writeInt(Resolution.R_320_480.ordinal());
		UserData.getInstance().save(tail);
		assertArrayEquals(head.toByteArray(), Arrays.copyOf(file, 5));
		assertArrayEquals(tail.toByteArray(), Arrays.copyOfRange(file, file.length - tail.size(), file.length));

		slm.setToDefault();
		assertTrue(slm.load());
		assertEquals(changed.loadAudio, Config.getInstance().isLoadAudio());
		assertEquals(Resolution.R_320_480, Config.getInstance().getCurrentDef().resolution);
		assertEquals(3, HeroManager.getInstancce().getCurrentHeroIndex());
		assertSame(ButtlefieldManager.getInstance().getButtle(2), ButtlefieldManager.getInstance().getCurrentButtle());
		assertTrue(ButtlefieldManager.getInstance().getButtle(1).opend);
		assertEquals(1234, UserData.getInstance().money);
		assertFalse(UserData.getInstance().sound);

		// A short file (Config's boolean, then nothing) gives every saveable its defaults.
		OutputStream out = activity.openFileOutput("pzy.THCopy.save", Context.MODE_PRIVATE);
		out.write(Arrays.copyOf(file, 2));
		out.close();
		slm.loadAtApplicationRun();
		assertEquals(def.loadAudio, Config.getInstance().isLoadAudio());
		assertEquals(def.resolution, Config.getInstance().getCurrentDef().resolution);
		assertSame(ButtlefieldManager.getInstance().getButtle(0), ButtlefieldManager.getInstance().getCurrentButtle());
		assertFalse(ButtlefieldManager.getInstance().getButtle(1).opend);
		assertEquals(0, UserData.getInstance().money);
		assertTrue(UserData.getInstance().sound);
	}

	static byte[] read(Context c, String name) throws Exception
	{
		FileInputStream in = c.openFileInput(name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		in.close();
		return out.toByteArray();
	}

	@Test
	public void lockBlocksUntilOpen() throws Exception
	{
		final PLock lock = new PLock();
		assertNotNull(lock.getTag());
		Thread waiter = new Thread(new Runnable()
		{
			public void run()
			{
				lock.checkPoint();
			}
		});
		waiter.start();
		waiter.join(200);
		assertTrue(waiter.isAlive());
		lock.open();
		waiter.join(2000);
		assertFalse(waiter.isAlive());
		lock.checkPoint(); // already open: returns at once
	}
}
