/*
 * Behaves exactly as TDEnemy; only the class differs.
 */
package common.TD;

/**
 * An enemy that mostly keeps its place and acts by its own update (bosses, turrets, UFOs).
 */
public class TDIdleEnemy extends TDEnemy
{
	public TDIdleEnemy()
	{
	}
}
