/*
 * Gives every event an empty body. Most of these events are called from inside THCopy.onUpdate, so
 * an override runs in the middle of an update step and sees the engine's state at that point.
 */
package common.THCopy;

/**
 * An ITHCopyListener that ignores every event; subclasses override what they need.
 */
public class Adapter_ITHCopyListener implements ITHCopyListener
{
	@Override
	public void onPreLoadWave(int waveIndex)
	{
	}

	@Override
	public void onWaveOver(int waveIndex)
	{
	}

	@Override
	public void onHeroShot(int shotCount)
	{
	}

	@Override
	public void onEnginePause(boolean pause)
	{
	}

	@Override
	public void onLevelMessage(ELevelMessage message)
	{
	}

	@Override
	public void onStateChanged(int oldState, int newState)
	{
	}

	@Override
	public void onBossTeamDamaged(int damage)
	{
	}

	@Override
	public void onBossTeamAppear(Team team)
	{
	}

	@Override
	public void onBossTeamDisappear(Team team)
	{
	}

	@Override
	public void onBossChangedState(Team team)
	{
	}
}
