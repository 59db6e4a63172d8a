/*
 * Content is built through newWave, then newTeam or newEnemy, which add to the wave made last.
 * THCopy.setLevel copies triggers into the engine once, then steps through waves by index, so a
 * wave added while the level runs is reached in its turn.
 */
package common.THCopy;

import common.THCopy.TriggerActions.TA_LoadResorce;
import common.THCopy.TriggerConditions.TC_OnWaveOver;
import common.THCopy.other.Team_SelfDef;
import common.lib.PJavaToolCase.ICallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A level: waves run one after another, and triggers installed when the level starts. Its
 * content is built in the constructor; waves may also be added while it runs. Delays given to
 * newTeam(int, Team) and newEnemy(int, ...) are added to the hot delay in force, which newWave
 * resets to 0.
 */
public class Level
{
	public List<Wave>			waves		= new CopyOnWriteArrayList<Wave>();
	public ArrayList<Trigger>	triggers	= new ArrayList<Trigger>();
	public Wave					currentWave;
	public Team					currentTeam;
	public int					debug_HeroLevel;
	protected int				hotDelay;

	public void newWave()
	{
		newWave(new Wave());
	}

	public void newWave(Wave wave)
	{
		waves.add(wave);
		currentWave = wave;
		// Resetting hotDelay keeps the offset set for one wave from carrying into the next.
		hotDelay = 0;
	}

	public void setHotDelay(int hotDelay)
	{
		this.hotDelay = hotDelay;
	}

	/** Adds t to the current wave with its delay as it is. */
	public void newTeam(Team t)
	{
		// currentWave is null until the first newWave, so a wave must be made before any team or
		// enemy is added.
		currentWave.newTeam(t);
		currentTeam = t;
	}

	public void newTeam(int delay, Team t)
	{
		// Example: setHotDelay(300), then newTeam(60, t), gives t.delay 360.
		t.delay = hotDelay + delay;
		newTeam(t);
	}

	public void newEnemy(Enemy e)
	{
		newEnemy(0, e);
	}

	public void newEnemy(int delay, Enemy e)
	{
		// Each single enemy gets its own Team_SelfDef, so it counts as a team for the end of its
		// wave.
		Team t = new Team_SelfDef();
		t.units.add(e);
		newTeam(delay, t);
	}

	public void newEnemy(int delay, Enemy e, EntityScript script)
	{
		e.setScript(script);
		newEnemy(delay, e);
	}

	/** Runs cb off the update thread, in loading mode, once wave index is over. */
	public void newLoading(int index, ICallBack cb)
	{
		Trigger t = new Trigger();
		t.addCondition(new TC_OnWaveOver(index));
		t.addAction(new TA_LoadResorce(cb));
		triggers.add(t);
	}

	public void onUpdate(THCopy thCopy)
	{
	}

	public void onPaint()
	{
	}
}
