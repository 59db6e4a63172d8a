/*
 * Both fields are 0 for a miss; THCopy treats damage above 0 as a hit.
 */
package common.THCopy;

/**
 * Result of one Barrage.onDamageTest: the damage dealt and the number of bullets (shots) that hit.
 */
public class DamageTestResult
{
	public int	damage;
	public int	shotCount;
}
