/*
 * Reads the frame's down, move and up touches from Input and keeps isDown between calls, one
 * tracker per button. The three checks run in order. A down and an up inside the rectangle in the
 * same frame therefore fire both onDown and onUp.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Input;
import common.lib.PJavaToolCase.PRect;

import loon.core.input.LTouch;

/**
 * Press state shared by the buttons: a touch-down inside the rectangle fires onDown and arms the
 * button, a move outside disarms it, and a touch-up inside while armed fires onUp.
 */
class PressTracker
{
	boolean isDown;

	void update(PRect rect, IButtonCallBack listener)
	{
		Input input = Input.getInstance();
		LTouch down = input.getTouchDown();
		LTouch move = input.getTouchMove();
		LTouch up = input.getTouchUp();
		if (down != null && rect.containPoint((int) down.getX(), (int) down.getY()))
		{
			if (listener != null)
				listener.onDown();
			isDown = true;
		}
		if (move != null && isDown && !rect.containPoint((int) move.getX(), (int) move.getY()))
		{
			isDown = false;
		}
		if (up != null)
		{
			if (isDown && rect.containPoint((int) up.getX(), (int) up.getY()) && listener != null)
				listener.onUp();
			isDown = false;
		}
	}
}
