/*
 * Behaves exactly as TDEnemy; only the class differs.
 */
package common.TD;

/**
 * An enemy whose script carries out a fixed errand: it comes in, acts and leaves.
 */
public class TDMissionedEnemy extends TDEnemy
{
	public TDMissionedEnemy()
	{
	}
}
