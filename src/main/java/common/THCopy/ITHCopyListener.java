/*
 * THCopy calls every listener in the order they were added, from inside the step that caused the
 * event. onWaveOver gets the index of the wave just ended, and onBossTeamDamaged gets the damage
 * of a single hit.
 */
package common.THCopy;

/**
 * Events of a running THCopy. State 2 is "level cleared", state 3 "level lost".
 */
public interface ITHCopyListener
{
	void onPreLoadWave(int waveIndex);

	void onWaveOver(int waveIndex);

	/** The hero was hit by shotCount bullets. */
	void onHeroShot(int shotCount);

	void onEnginePause(boolean pause);

	void onLevelMessage(ELevelMessage message);

	void onStateChanged(int oldState, int newState);

	void onBossTeamDamaged(int damage);

	void onBossTeamAppear(Team team);

	void onBossTeamDisappear(Team team);

	void onBossChangedState(Team team);
}
