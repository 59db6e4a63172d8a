/*
 * Loading effect that covers a page switch with an overlay page. In FadeIn, the old page is shown
 * under the overlay. In Loading, only the overlay is shown while a background thread releases the
 * old page and activates the new one. In FadeOut, the new page is shown under the overlay until
 * fadeOutTime is passed, and then the overlay is released. time counts updates within the current
 * state and is reset to -1 on each change, so the next update sees 0.
 */
package game.mvc;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.IPageLoadingEffects;

public class PLE_PageOverlay implements IPageLoadingEffects
{
	boolean			isDone;
	IPage			pre;
	IPage			next;
	State			state;
	/**
	 * Starts at -1 so the first increment gives 0, which triggers each state's setup.
	 */
	int				time			= -1;
	IOverlayPage	overlayPage;
	int				fadeInTime;
	int				fadeOutTime;

	public PLE_PageOverlay(IOverlayPage overlayPage, int fadeInTime, int fadeOutTime)
	{
		this.overlayPage = overlayPage;
		this.fadeInTime = fadeInTime;
		this.fadeOutTime = fadeOutTime;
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
		overlayPage.onActive();
		state = State.FadeIn;

	}

	@Override
	public void onPaint()
	{
		if (state == State.FadeIn)
		{
			pre.onPaint();
			overlayPage.onPaint();
		} else if (state == State.Loading)
		{
			overlayPage.onPaint();
		} else
		{
			next.onPaint();
			overlayPage.onPaint();
		}
	}

	enum State
	{
		FadeIn, Loading, FadeOut
	}

	/**
	 * Synchronized with the loader thread's block, so state, time and the fade-out call change
	 * together and never in the middle of an update.
	 */
	@Override
	public synchronized void onUpdate()
	{
		time++;
		if (state == State.FadeIn)
		{
			if (time == 0)
			{
				overlayPage.setToFadeIn(fadeInTime);

			}
			// With fadeInTime 10, time runs from 0 to 11 and the switch happens when it reaches
			// 11. The old page gets 11 updates before the same call moves on to Loading.
			if (time > fadeInTime)
			{
				state = State.Loading;
				time = -1;
			}

		} else if (state == State.Loading)
		{
			// Only the first Loading update starts the thread; later Loading updates just run the
			// overlay until the thread switches to FadeOut.
			if (time == 0)
			{
				overlayPage.setToLoading();
				// swap the pages in the background while the overlay shows loading
				new Thread(new Runnable()
				{

					@Override
					public void run()
					{
						pre.onRelease();
						next.onActive();
						synchronized (PLE_PageOverlay.this)
						{
							state = State.FadeOut;
							overlayPage.setToFadeOut(fadeOutTime);
							// FadeOut has no time-0 setup of its own, because the thread has
							// already called setToFadeOut.
							time = -1;
						}
					}
				}).start();
			}

		} else if (state == State.FadeOut)
		{
			// isDone is set, but state stays FadeOut, so the branch below still updates next and
			// the overlay in this call.
			if (time > fadeOutTime)
			{
				isDone = true;
				overlayPage.onRelease();
			}
		}

		if (state == State.FadeIn)
		{
			pre.onUpdate();
			overlayPage.onUpdate();
		} else if (state == State.Loading)
		{
			overlayPage.onUpdate();
		} else
		{
			next.onUpdate();
			overlayPage.onUpdate();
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
