/*
 * Only gives Background_Sef its image path and adds no behaviour of its own.
 */
package pzy.background;

import common.TD.Background_Sef;

/**
 * 宇宙背景: the scrolling picture background with a space image.
 */
public class Background_universe extends Background_Sef
{
	public Background_universe()
	{
		super("pzy/background/universe.jpg");
	}
}
