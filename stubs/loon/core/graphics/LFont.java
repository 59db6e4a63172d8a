// Stand-in for the LGame ("loon") engine's LFont: a text size measured with an Android Paint.
package loon.core.graphics;

import android.graphics.Paint;

public class LFont
{
	private final Paint	paint	= new Paint(Paint.ANTI_ALIAS_FLAG);

	private LFont(int size)
	{
		paint.setTextSize(size);
	}

	public static LFont getFont(int size)
	{
		return new LFont(size);
	}

	public int stringWidth(String s)
	{
		return (int) paint.measureText(s);
	}

	/** Line height: ascent plus descent. */
	public int getHeight()
	{
		Paint.FontMetrics m = paint.getFontMetrics();
		return (int) Math.ceil(m.descent - m.ascent);
	}

	public float getSize()
	{
		return paint.getTextSize();
	}
}
