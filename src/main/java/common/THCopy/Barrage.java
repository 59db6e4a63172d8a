/*
 * THCopy calls onUpdate on every barrage before it runs the collision tests of the same step.
 */
package common.THCopy;

/**
 * Something that can hurt units of the other camp. The engine updates and draws it every update,
 * tests it against each opposing unit, and removes it once isDestroied is set.
 */
public abstract class Barrage
{
	public boolean				isDestroied;
	/**
	 * Each onDamageTest resets and fills this object; THCopy reads it before the next test
	 * overwrites it.
	 */
	protected DamageTestResult	tempDamageTestResult	= new DamageTestResult();

	/** Tests this barrage against checker; the returned object may be reused by the next call. */
	public abstract DamageTestResult onDamageTest(Entity checker);

	public abstract void onPaint();

	public abstract void onUpdate(THCopy thCopy);
}
