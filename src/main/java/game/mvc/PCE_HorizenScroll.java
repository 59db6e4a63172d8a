/*
 * Page-change effect that slides the old and new pages sideways together. leftTopXOfPrePage is the
 * old page's x offset, and each update moves it by speed. The new page is drawn one screen width
 * to the right (direction 0) or to the left (direction 2). Drawing and input are shifted for each
 * page and shifted back afterwards, and input is locked while both pages update.
 */
package game.mvc;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.IPageChangeEffects;
import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;

public class PCE_HorizenScroll implements IPageChangeEffects
{
	boolean		isDone;
	IPage		pre;
	IPage		next;
	/**
	 * Offset change per onUpdate call.
	 */
	float		speed;
	// 0: next page comes in from the right, 2: next page comes in from the left
	int			direction;
	int			scrrenWidth;
	float		leftTopXOfPrePage;

	public PCE_HorizenScroll(float speed, int direction, int width)
	{
		this.speed = speed;
		this.direction = direction;
		this.scrrenWidth = width;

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
		if (direction == 0)
		{
			// Each shift is undone right after painting, so the next page and later draws start
			// from the unshifted batch.
			Output.getInstance().getSpriteBatch().applyShift(leftTopXOfPrePage, 0);
			pre.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(-leftTopXOfPrePage, 0);

			// Example with width 480 and speed 20: after 10 updates the old page sits at -200 and
			// the new one at 280.
			Output.getInstance().getSpriteBatch().applyShift(leftTopXOfPrePage + scrrenWidth, 0);
			next.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(-leftTopXOfPrePage - scrrenWidth, 0);

		} else if (direction == 2)
		{
			Output.getInstance().getSpriteBatch().applyShift(leftTopXOfPrePage, 0);
			pre.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(-leftTopXOfPrePage, 0);

			Output.getInstance().getSpriteBatch().applyShift(leftTopXOfPrePage - scrrenWidth, 0);
			next.onPaint();
			Output.getInstance().getSpriteBatch().applyShift(-leftTopXOfPrePage + scrrenWidth, 0);
		}
	}

	@Override
	public void onUpdate()
	{
		Input.getInstance().setLockInput(true);

		if (direction == 0)
		{
			// Input is shifted opposite to the drawing shift, so each page gets touches in its own
			// coordinates.
			Input.getInstance().applyShift(-leftTopXOfPrePage, 0);
			pre.onUpdate();
			Input.getInstance().applyShift(leftTopXOfPrePage, 0);

			Input.getInstance().applyShift(-leftTopXOfPrePage - scrrenWidth, 0);
			next.onUpdate();
			Input.getInstance().applyShift(leftTopXOfPrePage + scrrenWidth, 0);

		} else if (direction == 2)
		{
			Input.getInstance().applyShift(-leftTopXOfPrePage, 0);
			pre.onUpdate();
			Input.getInstance().applyShift(leftTopXOfPrePage, 0);

			Input.getInstance().applyShift(-leftTopXOfPrePage + scrrenWidth, 0);
			next.onUpdate();
			Input.getInstance().applyShift(leftTopXOfPrePage - scrrenWidth, 0);
		}

		Input.getInstance().setLockInput(false);

		if (direction == 0)
		{
			leftTopXOfPrePage -= speed;
			// Done once the old page has moved more than a full width. At speed 20 and width 480
			// that is the 25th update, since -500 < -480 and -480 is not.
			if (leftTopXOfPrePage < -scrrenWidth)
			{
				isDone = true;
			}
		} else
		{
			// Any direction other than 0 moves right here, but onPaint and the input shifts handle
			// only 0 and 2, so other values paint and update nothing.
			leftTopXOfPrePage += speed;
			if (leftTopXOfPrePage > scrrenWidth)
			{
				isDone = true;
			}
		}
	}

	/**
	 * Pointer callbacks do nothing during the scroll.
	 */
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
