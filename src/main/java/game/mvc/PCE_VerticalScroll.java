/*
 * Page-change effect that slides the old and new pages vertically together. leftTopXOfPrePage
 * holds the old page's y offset and moves by speed on each update. The new page is drawn one
 * screen height further along y (direction 1) or back (direction 3). Drawing and input are shifted
 * for each page and restored afterwards, and input is locked while both pages update.
 */
package game.mvc;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.IPageChangeEffects;
import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;

public class PCE_VerticalScroll implements IPageChangeEffects
{
	boolean		isDone;
	IPage		pre;
	IPage		next;
	float		speed;
	// 1: next page comes in from below, 3: next page comes in from above
	int			direction;
	int			scrrenHeight;
	float		leftTopXOfPrePage;

	public PCE_VerticalScroll(float speed, int direction, int height)
	{
		this.speed = speed;
		this.direction = direction;
		this.scrrenHeight = height;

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
		leftTopXOfPrePage = 0;

	}

	@Override
	public void onPaint()
	{
		if (direction == 1)
		{
			// Direction 1 paints next before pre. Example with height 800 and speed 40: after 5
			// updates pre is at -200 and next at 600.
			Output.getInstance().getSpriteBatch().applyShift(0, leftTopXOfPrePage + scrrenHeight);
			next.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(0, -leftTopXOfPrePage - scrrenHeight);

			Output.getInstance().getSpriteBatch().applyShift(0, leftTopXOfPrePage);
			pre.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(0, -leftTopXOfPrePage);

		} else if (direction == 3)
		{
			Output.getInstance().getSpriteBatch().applyShift(0, leftTopXOfPrePage);
			pre.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(0, -leftTopXOfPrePage);

			Output.getInstance().getSpriteBatch().applyShift(0, leftTopXOfPrePage - scrrenHeight);
			next.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(0, -leftTopXOfPrePage + scrrenHeight);
		}
	}

	@Override
	public void onUpdate()
	{
		Input.getInstance().setLockInput(true);

		if (direction == 1)
		{
			// Input is shifted opposite to the drawing shift, so each page sees touches in its own
			// coordinates.
			Input.getInstance().applyShift(0, -leftTopXOfPrePage);
			pre.onUpdate();
			Input.getInstance().applyShift(0, leftTopXOfPrePage);

			Input.getInstance().applyShift(0, -leftTopXOfPrePage - scrrenHeight);
			next.onUpdate();
			Input.getInstance().applyShift(0, leftTopXOfPrePage + scrrenHeight);

		} else if (direction == 3)
		{
			Input.getInstance().applyShift(0, -leftTopXOfPrePage);
			pre.onUpdate();
			Input.getInstance().applyShift(0, leftTopXOfPrePage);

			Input.getInstance().applyShift(0, -leftTopXOfPrePage + scrrenHeight);
			next.onUpdate();
			Input.getInstance().applyShift(0, leftTopXOfPrePage - scrrenHeight);

		}

		Input.getInstance().setLockInput(false);

		if (direction == 1)
		{
			leftTopXOfPrePage -= speed;
			// Height 800 at speed 40 finishes on the 21st update, since -840 < -800 and -800 is
			// not.
			if (leftTopXOfPrePage < -scrrenHeight)
			{
				isDone = true;
			}
		} else
		{
			// Any direction other than 1 moves the offset up here, but painting and input handle
			// only 1 and 3.
			leftTopXOfPrePage += speed;
			if (leftTopXOfPrePage > scrrenHeight)
			{
				isDone = true;
			}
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
