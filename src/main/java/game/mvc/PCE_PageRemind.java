/*
 * Page-change effect that paints the old page and then the new page on top of it for a fixed
 * number of updates, then reports done. Both pages keep updating. An exception from either is
 * printed and does not stop the count.
 */
package game.mvc;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.IPageChangeEffects;

public class PCE_PageRemind implements IPageChangeEffects
{

	boolean	isDone;
	IPage	pre;
	IPage	next;
	int		remindTime;
	int		time;

	public PCE_PageRemind(int remindTime)
	{
		this.remindTime = remindTime;
	}

	@Override
	public boolean isDone()
	{

		return isDone;
	}

	@Override
	public void onInital(IPage pre, IPage next)
	{
		this.pre = pre;
		this.next = next;
	}

	@Override
	public void onPaint()
	{
		pre.onPaint();
		next.onPaint();
	}

	@Override
	public void onUpdate()
	{
		time++;

		try
		{
			// next updates before pre, so if next throws, pre skips that frame.
			next.onUpdate();
			pre.onUpdate();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// With remindTime 30, the effect finishes on the 30th update; with 0 or less it finishes
		// on the first.
		if (time >= remindTime)
		{
			isDone = true;
		}
	}

	@Override
	public void pointer_draged(float x, float y)
	{

	}

	@Override
	public void pointer_poressed(float x, float y)
	{

	}

	@Override
	public void pointer_released(float x, float y)
	{

	}

}
