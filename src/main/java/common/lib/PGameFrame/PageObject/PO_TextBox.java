/*
 * Breaks the text into lines that fit between 5 px margins and steps one font line height per
 * line. It optionally outlines the box afterwards. The text is never null, because set turns null
 * into an empty string.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LColor;
import loon.core.graphics.LFont;

/**
 * A block of text in a box positioned by its centre. Lines break at '\n' and wrap at the box
 * width; lines below the box are not drawn.
 */
public class PO_TextBox extends PageObject
{
	private static final int MARGIN = 5;

	float x, y, width, height;
	private String text = "";
	private boolean showBoundray;

	public PO_TextBox()
	{
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	public void setShowBoundray(boolean showBoundray)
	{
		this.showBoundray = showBoundray;
	}

	public void set(String text)
	{
		this.text = text == null ? "" : text;
	}

	@Override
	public void onPaint()
	{
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		float left = x - width / 2, top = y - height / 2;
		LFont font = batch.getFont();
		int lineHeight = font.getHeight();
		float maxWidth = width - 2 * MARGIN;
		// The first baseline is 4/5 of a line below the top margin.
		float baseY = top + MARGIN + lineHeight * 4 / 5f;
		batch.setColor(LColor.white);
		// The limit of -1 keeps trailing empty strings, so a trailing '\n' still takes a blank
		// line.
		for (String paragraph : text.split("\n", -1))
		{
			int start = 0;
			do
			{
				// Each line takes at least one character, even one wider than maxWidth, so the
				// loop always advances. end then grows while the next character still fits.
				int end = start + 1;
				while (end < paragraph.length() && font.stringWidth(paragraph.substring(start, end + 1)) <= maxWidth)
					end++;
				// An empty paragraph starts with end at 1, so end is clamped to 0 and an empty
				// line is drawn.
				if (end > paragraph.length())
					end = paragraph.length();
				// The break ends only this paragraph; later paragraphs meet the same test and draw
				// nothing.
				if (baseY > top + height)
					break;
				batch.drawString(paragraph.substring(start, end), left + MARGIN, baseY);
				baseY += lineHeight;
				start = end;
			} while (start < paragraph.length());
		}
		if (showBoundray)
			batch.drawRect(left, top, width, height);
	}

	@Override
	public void onUpdate()
	{
	}
}
