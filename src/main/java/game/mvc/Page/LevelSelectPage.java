/*
 * Page that stacks levelCount rectangles vertically when activated, followed by a scroll bar, and
 * adds all of them to pom; its release and pointer hooks do nothing.
 */
package game.mvc.Page;

import common.lib.PGameFrame.PageObject.PO_Page;

public class LevelSelectPage extends PO_Page
{
	public int levelCount = 3;
	@Override
	public void onActive()
	{
		float currentY = 0;
		for(int i = 0; i < levelCount; i++)
		{
			PO_Item item = new PO_Item();
			item.x = 10;
			item.y = currentY + 20;
			item.cx = 460;
			item.cy = 200;
			// Each item starts 20 below the previous item's bottom, so with cy 200 the tops are at
			// 20, 240 and 460.
			currentY = item.y + item.cy;
			this.pom.add(item);
		}
		

		PO_ScrollBar bar = new PO_ScrollBar();
		bar.maxValue = 100;
		bar.currentValue = 20;
		bar.slideLength = 20;
		bar.sliderWitdh = 20;
		
		this.pom.add(bar);
	}

	@Override
	public void onRelease()
	{
	}

	@Override
	public void pointer_draged(float finger_x, float finger_y)
	{
	}

	@Override
	public void pointer_poressed(float finger_x, float finger_y)
	{
	}

	@Override
	public void pointer_released(float finger_x, float finger_y)
	{
	}

}
