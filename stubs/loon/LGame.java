// Stand-in for the LGame ("loon") engine's activity base: a View that shows a 480x800 offscreen
// Bitmap scaled to the window, drawn with Android's Canvas (no GL) by a frame loop on a thread of
// its own; touches are mapped to 480x800 and handed to the screen.
package loon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

import loon.core.graphics.Screen;
import loon.core.graphics.opengl.LTexture;
import loon.core.input.LTouch;

public abstract class LGame extends Activity
{
	public static final int				WIDTH	= 480, HEIGHT = 800;

	private final LinkedList<Screen>	screens	= new LinkedList<Screen>();
	private final Bitmap				screen	= Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
	private GameView					view;
	private volatile boolean			running;
	private volatile int				fps		= 30;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LTexture.setAssetManager(getAssets());
		view = new GameView(this);
		setContentView(view);
		onMain();
	}

	public abstract void onMain();

	public abstract void onGamePaused();

	public abstract void onGameResumed();

	public LinkedList<Screen> getScreens()
	{
		return screens;
	}

	/** Adds the screen and starts the frame loop on its own thread. */
	public void setScreen(final Screen s)
	{
		screens.add(s);
		running = true;
		Thread loop = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				while (running)
				{
					long start = System.nanoTime();
					s.update();
					synchronized (screen)
					{
						// A fresh canvas and eraseColor each frame, so nothing a canvas or
						// bitmap records of its drawing piles up from frame to frame.
						screen.eraseColor(Color.BLACK);
						s.paint(new Canvas(screen));
					}
					view.postInvalidate();
					long wait = 1000 / fps - (System.nanoTime() - start) / 1000000;
					if (wait > 0)
					{
						try
						{
							Thread.sleep(wait);
						} catch (InterruptedException e)
						{
							return;
						}
					}
				}
			}
		}, "LGame-loop");
		loop.setDaemon(true);
		loop.start();
	}

	/** Frames per second of the loop; 30 by default. */
	public void setFPS(int fps)
	{
		this.fps = fps;
	}

	/** A copy of the current 480x800 frame. */
	public Bitmap getScreenBitmap()
	{
		synchronized (screen)
		{
			return screen.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		onGamePaused();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		onGameResumed();
	}

	@Override
	protected void onDestroy()
	{
		running = false;
		super.onDestroy();
	}

	private class GameView extends View
	{
		private final Paint	paint	= new Paint(Paint.FILTER_BITMAP_FLAG);
		private final Rect	dst		= new Rect();

		GameView(Context context)
		{
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			dst.set(0, 0, getWidth(), getHeight());
			synchronized (screen)
			{
				canvas.drawBitmap(screen, null, dst, paint);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			Screen s = screens.isEmpty() ? null : screens.get(0);
			if (s == null)
				return true;
			LTouch t = new LTouch(event.getX() * WIDTH / getWidth(), event.getY() * HEIGHT / getHeight());
			switch (event.getActionMasked())
			{
				case MotionEvent.ACTION_DOWN:
					s.touchDown(t);
					break;
				case MotionEvent.ACTION_UP:
					s.touchUp(t);
					break;
				case MotionEvent.ACTION_MOVE:
					s.touchDrag(t);
					break;
			}
			return true;
		}
	}
}
