/*
 * setLoadingMode sends the first two, and spawnEnemy sends SHOW_WARRING before onBossTeamAppear.
 */
package common.THCopy;

/**
 * Messages the engine sends to its listeners: loading mode on (SHOW_LOADING_UI) and off (NORMAL),
 * and a boss warning (SHOW_WARRING).
 */
public enum ELevelMessage
{
	NORMAL, SHOW_LOADING_UI, SHOW_WARRING
}
