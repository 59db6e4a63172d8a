/*
 * Places buttons as they are added and follows one press across the pointer calls. The calls are
 * expected in the order pressed, any number of drags, then released.
 */
package tzl.game_element;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;

/**
 * Buttons in a column centred on the 480 wide screen, the first centred at y 300 and each next one
 * 100 below. A press that starts on a button and is released on it reports pressed(id); a drag
 * that stays on it reports draged(id). The id is the button's add order.
 */
public class button_mannger
{
	private final event listener;
	private final ArrayList<button> buttons = new ArrayList<button>();
	/**
	 * -1 means no press is in progress, or the pointer has left the button it pressed.
	 */
	private int pressedId = -1;

	public button_mannger(event listener)
	{
		this.listener = listener;
	}

	public void add_button(button b)
	{
		// The count is taken before adding, so the first button gets y 300 and the third y 500.
		b.setLocation(240, 300 + 100 * buttons.size());
		buttons.add(b);
	}

	public void paint(SpriteBatch batch)
	{
		for (button b : buttons)
			b.paint(batch);
	}

	/**
	 * Buttons react to the pointer calls only; there is nothing to step per frame.
	 */
	public void update()
	{
	}

	public void clean_resource()
	{
		buttons.clear();
		// After clearing, ids start again at 0 and layout starts again at y 300.
		pressedId = -1;
	}

	private int find(int x, int y)
	{
		for (int i = 0; i < buttons.size(); i++)
		{
			if (buttons.get(i).contains(x, y))
				return i;
		}
		return -1;
	}

	public void poinger_pressed(int x, int y)
	{
		// A press that misses every button stores -1, so the drags and release that follow report
		// nothing.
		pressedId = find(x, y);
	}

	public void poinger_draged(int x, int y)
	{
		if (pressedId < 0)
			return;
		// Leaving the button cancels the press for good; moving back onto it does not restore it.
		if (buttons.get(pressedId).contains(x, y))
			listener.draged(pressedId);
		else
			pressedId = -1;
	}

	public void poinger_released(int x, int y)
	{
		int id = pressedId;
		// Cleared before the listener runs, so a listener that calls back into this manager finds
		// no press in progress.
		pressedId = -1;
		if (id >= 0 && buttons.get(id).contains(x, y))
			listener.pressed(id);
	}
}
