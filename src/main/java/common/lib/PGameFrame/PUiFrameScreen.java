/*
 * The touch callbacks only append to a locked list. update takes a snapshot of that list and
 * empties it under the lock, then works on the snapshot unlocked, so the callbacks never wait on
 * page code. Each update fills Input, forwards the pointer calls to ScreenManager, updates the
 * manager and then clears Input.
 */
package common.lib.PGameFrame;

import android.graphics.Canvas;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.Screen;
import loon.core.input.LTouch;

/**
 * The one loon screen of the game. Touches are queued and handed to Input and the page's pointer
 * calls at the start of the next update; after the update they are consumed. Painting goes on while
 * updates are stopped, and touches made meanwhile are dropped.
 */
public class PUiFrameScreen extends Screen
{
	private static final int		DOWN		= 0, UP = 1, MOVE = 2;

	/**
	 * volatile, so a change made on another thread is seen by the next update.
	 */
	private volatile boolean		notUpdate;
	private final ArrayList<Touch>	touches		= new ArrayList<Touch>();

	private static class Touch
	{
		final int		type;
		final LTouch	t;

		Touch(int type, LTouch t)
		{
			this.type = type;
			this.t = t;
		}
	}

	/** True stops updates (painting goes on); false lets them run again. */
	public void setNotUpdate(boolean notUpdate)
	{
		this.notUpdate = notUpdate;
	}

	@Override
	public void update()
	{
		ArrayList<Touch> events;
		synchronized (touches)
		{
			// Copied and cleared before the notUpdate check, so events queued while updates are
			// stopped are thrown away rather than replayed later.
			events = new ArrayList<Touch>(touches);
			touches.clear();
		}
		if (notUpdate)
			return;
		Input input = Input.getInstance();
		ScreenManager manager = ScreenManager.getInstance();
		// Events are handled in arrival order, but Input keeps only the last one of each type:
		// with two downs in one frame the manager sees both, while Input holds the second.
		for (Touch event : events)
		{
			LTouch t = event.t;
			switch (event.type)
			{
				case DOWN:
					input.setTouchDown(t);
					manager.pointer_poressed(t.getX(), t.getY());
					break;
				case UP:
					input.setTouchUp(t);
					manager.pointer_released(t.getX(), t.getY());
					break;
				case MOVE:
					input.setTouchMove(t);
					manager.pointer_draged(t.getX(), t.getY());
					break;
			}
		}
		manager.onUpdate();
		// Clearing after the manager's update keeps each touch to the frame it arrived in.
		input.clear();
	}

	@Override
	public void paint(Canvas canvas)
	{
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		// begin and end wrap the whole page paint, so pages draw without beginning the batch
		// themselves.
		batch.begin(canvas);
		ScreenManager.getInstance().onPaint();
		batch.end();
	}

	private void queue(int type, LTouch e)
	{
		synchronized (touches)
		{
			touches.add(new Touch(type, e));
		}
	}

	@Override
	public void touchDown(LTouch e)
	{
		queue(DOWN, e);
	}

	@Override
	public void touchUp(LTouch e)
	{
		queue(UP, e);
	}

	@Override
	public void touchDrag(LTouch e)
	{
		queue(MOVE, e);
	}
}
