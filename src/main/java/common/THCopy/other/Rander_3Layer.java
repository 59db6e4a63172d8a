/*
 * Composes two renderers into one by painting both at the same position and angle, so the main
 * layer covers the low one. Either layer may be null and is then skipped.
 */
package common.THCopy.other;

import common.THCopy.Rander;

import loon.action.sprite.SpriteBatch;

/**
 * Draws its layers at the same pose, low then main (the callers set no high layer). Its size is
 * the main layer's.
 */
public class Rander_3Layer extends Rander
{
	private Rander	low, main;

	public void setLowLayer(Rander low)
	{
		this.low = low;
	}

	public void setMainLayer(Rander main)
	{
		this.main = main;
	}

	@Override
	public void onPaint(SpriteBatch batch, float x, float y, float angle)
	{
		if (low != null)
			low.onPaint(batch, x, y, angle);
		if (main != null)
			main.onPaint(batch, x, y, angle);
	}

	@Override
	public float getWidth()
	{
		// With no main layer the size is 0, even if a low layer is set.
		return main == null ? 0 : main.getWidth();
	}

	@Override
	public float getHeight()
	{
		return main == null ? 0 : main.getHeight();
	}

	@Override
	public Rander copy()
	{
		// Each layer is copied through its own copy method, so an animated layer gets its own
		// player in the copy.
		Rander_3Layer r = new Rander_3Layer();
		r.low = low == null ? null : low.copy();
		r.main = main == null ? null : main.copy();
		return r;
	}
}
