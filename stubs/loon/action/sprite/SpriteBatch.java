// Stand-in for the LGame ("loon") engine's SpriteBatch: draws textures, shapes and text with an
// Android Canvas onto the 480x800 screen bitmap (no GL). The colour applies to shapes and text.
package loon.action.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import loon.core.graphics.LColor;
import loon.core.graphics.LFont;
import loon.core.graphics.opengl.LTexture;

public class SpriteBatch
{
	private Canvas		canvas;
	private final Paint	imagePaint	= new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint	paint		= new Paint(Paint.ANTI_ALIAS_FLAG);
	private LFont		font		= LFont.getFont(20);
	private float		shiftX, shiftY;
	private final Rect	src			= new Rect();
	private final RectF	dst			= new RectF();

	public SpriteBatch()
	{
		paint.setColor(0xffffffff);
	}

	/** Starts drawing onto canvas with no shift. */
	public void begin(Canvas canvas)
	{
		this.canvas = canvas;
		shiftX = 0;
		shiftY = 0;
	}

	public void end()
	{
		canvas = null;
	}

	/** Adds (dx, dy) to every later drawing position; callers undo it with the opposite shift. */
	public void applyShift(float dx, float dy)
	{
		shiftX += dx;
		shiftY += dy;
	}

	public void draw(LTexture tex, float x, float y)
	{
		draw(tex, x, y, tex.getWidth(), tex.getHeight(), 0, 0, -1, -1);
	}

	/** Draws the part (srcX, srcY, srcW, srcH) of tex at (x, y) in its own size. */
	public void draw(LTexture tex, float x, float y, float srcX, float srcY, float srcW, float srcH)
	{
		draw(tex, x, y, srcW, srcH, srcX, srcY, srcW, srcH);
	}

	/** Draws the part (srcX, srcY, srcW, srcH) of tex stretched to w x h at (x, y). */
	public void draw(LTexture tex, float x, float y, float w, float h, float srcX, float srcY, float srcW,
			float srcH)
	{
		draw(tex, x, y, w, h, srcX, srcY, srcW, srcH, 0);
	}

	/** Draws tex stretched to w x h at (x, y), turned by rotation degrees around its centre. */
	public void draw(LTexture tex, float x, float y, float w, float h, float rotation)
	{
		draw(tex, x, y, w, h, 0, 0, -1, -1, rotation);
	}

	/**
	 * Draws the part (srcX, srcY, srcW, srcH) of tex (the whole image when srcW is negative)
	 * stretched to w x h at (x, y), turned by rotation degrees around its centre.
	 */
	public void draw(LTexture tex, float x, float y, float w, float h, float srcX, float srcY, float srcW,
			float srcH, float rotation)
	{
		Bitmap bmp = tex.getBitmap();
		if (bmp == null)
			return;
		if (srcW < 0)
			src.set(0, 0, bmp.getWidth(), bmp.getHeight());
		else
			src.set((int) srcX, (int) srcY, (int) (srcX + srcW), (int) (srcY + srcH));
		dst.set(x + shiftX, y + shiftY, x + shiftX + w, y + shiftY + h);
		canvas.save();
		canvas.rotate(rotation, dst.centerX(), dst.centerY());
		canvas.drawBitmap(bmp, src, dst, imagePaint);
		canvas.restore();
	}

	/** y is the text's baseline. */
	public void drawString(String s, float x, float y)
	{
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(font.getSize());
		canvas.drawText(s, x + shiftX, y + shiftY, paint);
	}

	public void drawRect(float x, float y, float w, float h)
	{
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x + shiftX, y + shiftY, x + shiftX + w, y + shiftY + h, paint);
	}

	public void fillRect(float x, float y, float w, float h)
	{
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x + shiftX, y + shiftY, x + shiftX + w, y + shiftY + h, paint);
	}

	public void drawLine(float x1, float y1, float x2, float y2)
	{
		canvas.drawLine(x1 + shiftX, y1 + shiftY, x2 + shiftX, y2 + shiftY, paint);
	}

	public void setColor(LColor color)
	{
		paint.setColor(color.argb);
	}

	public void setColor(int argb)
	{
		paint.setColor(argb);
	}

	public void setFont(LFont font)
	{
		this.font = font;
	}

	public LFont getFont()
	{
		return font;
	}
}
