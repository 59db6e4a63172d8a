/*
 * setRanderSize changes the width and height the texture reports, and drawing code here uses those
 * values as the drawn size.
 */
package common.lib.PLgameToolCase;

import loon.core.graphics.opengl.LTexture;

/**
 * A texture whose drawn size can differ from its image size.
 */
public class LTextureEx extends LTexture
{
	public LTextureEx(String path)
	{
		super(path);
	}

	public void setRanderSize(int w, int h)
	{
		setWidth(w);
		setHeight(h);
	}
}
