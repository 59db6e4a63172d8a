/*
 * An effect receives the same per-frame and touch calls as a page; onInital hands it both pages
 * before its first update.
 */
package common.lib.PGameFrame;

/**
 * A page change run by ScreenManager. It updates and paints pre and next itself until isDone.
 * ScreenManager activates next before onInital and releases pre when the effect is done.
 */
public interface IPageChangeEffects
{
	boolean isDone();

	void onInital(IPage pre, IPage next);

	void onUpdate();

	void onPaint();

	void pointer_draged(float x, float y);

	void pointer_poressed(float x, float y);

	void pointer_released(float x, float y);
}
