/*
 * Lets renderers and buttons load textures by path without knowing where the textures come from.
 */
package common.lib.PGameFrame.PageObject;

import loon.core.graphics.opengl.LTexture;

/**
 * Loads a texture by its asset path.
 */
public interface ILTextrueLoader
{
	LTexture loadLTexture(String path);
}
