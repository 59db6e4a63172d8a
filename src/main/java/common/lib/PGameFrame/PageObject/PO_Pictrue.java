/*
 * Draws one texture centred on (x, y), either at the texture's own size or at a forced size.
 * getWidth, getHeight and getLeftTop all follow the drawn size, so layout code can rely on them.
 * The texture may come from a loader, a constructor or set, and it may be null.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PPoint2D;

import loon.core.graphics.opengl.LTexture;

/**
 * A picture positioned by its centre. Without a texture it shows nothing.
 */
public class PO_Pictrue extends PageObject
{
	private LTexture texture;
	private float x, y;
	private boolean forceSize;
	private float width, height;
	private boolean visible = true;

	public PO_Pictrue()
	{
	}

	public PO_Pictrue(ILTextrueLoader loader, String path)
	{
		this(loader.loadLTexture(path));
	}

	public PO_Pictrue(LTexture texture)
	{
		this.texture = texture;
	}

	public void set(LTexture texture)
	{
		this.texture = texture;
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return (int) x;
	}

	public int getY()
	{
		return (int) y;
	}

	/**
	 * With forceSize true the picture is drawn stretched to width x height, otherwise at the
	 * texture's size.
	 */
	public void setSize(boolean forceSize, float width, float height)
	{
		this.forceSize = forceSize;
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		// A forced size wins even with no texture; otherwise a missing texture reports 0.
		if (forceSize)
			return (int) width;
		return texture == null ? 0 : texture.getWidth();
	}

	public int getHeight()
	{
		if (forceSize)
			return (int) height;
		return texture == null ? 0 : texture.getHeight();
	}

	/**
	 * The top-left corner, from the centre and the drawn size.
	 */
	public PPoint2D getLeftTop()
	{
		// Example: centre (100, 50) drawn 40 x 20 gives a top-left corner of (80, 40).
		return new PPoint2D(x - getWidth() / 2f, y - getHeight() / 2f);
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public void onPaint()
	{
		if (!visible || texture == null)
			return;
		float w = getWidth(), h = getHeight();
		// The source rectangle is the whole texture, so a forced size stretches the full image
		// into w x h.
		Output.getInstance().getSpriteBatch().draw(texture, x - w / 2, y - h / 2, w, h, 0, 0, texture.getWidth(), texture.getHeight());
	}

	@Override
	public void onUpdate()
	{
	}
}
