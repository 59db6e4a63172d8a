/*
 * Vertical menu of textures. The first entry sits at startY, and each later one is placed lower by
 * the previous texture's height plus dy. onPaint and onUpdate walk the list with the same spacing.
 * onUpdate builds each entry's rectangle centred on x 240 and the current y, and reports the index
 * of any entry that contains a touch-down to the listener.
 */
package game.mvc.Page;

import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PRect;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import java.util.ArrayList;

import loon.core.graphics.opengl.LTexture;
import loon.core.input.LTouch;

public class PO_Menu extends PageObject
{
	int startY;
	int dy;

	ArrayList<LTexture> item = new ArrayList<LTexture>();
	
	IPO_MenuListener listener;
	
	public PO_Menu(int startY , int dy)
	{
		this.startY = startY;
		this.dy = dy;
	}
	
	private void publishEvent_onClick(int item_index)
	{
		if(listener != null)
		{
			listener.onClick(item_index);
		}
	}
	
	public void add(LTexture item)
	{
		this.item.add(item);
	}

	@Override
	public void onPaint()
	{
		PTool_SpriteBatch tool = new PTool_SpriteBatch(Output.getInstance().getSpriteBatch());
		
		int currentY = this.startY;
		for( LTexture texture : this.item)
		{
			// The same y advance is repeated in onUpdate; both loops must change together, or hits
			// would not line up with the drawn entries.
			tool.drawTextrue(texture, 480/2, currentY, 0);
			currentY += texture.getHeight() + this.dy;
		}
	}

	@Override
	public void onUpdate()
	{
		LTouch touch = Input.getInstance().getTouchDown();
		if(touch != null)
		{
			int tx = (int) touch.getX();
			int ty = (int) touch.getY();
			
			int currentY = this.startY;
			for(int i = 0; i < item.size(); i++)
			{
				LTexture texture = item.get(i);
				
				// For a 200x60 texture at currentY 500 the rectangle is x 140, y 470, 200 by 60.
				// The next entry's y is then 560 + dy.
				PRect rect = new PRect(480/2 - texture.getWidth()/2, currentY - texture.getHeight()/2, texture.getWidth(), texture.getHeight());
				
				currentY += texture.getHeight() + this.dy;
				
				if(rect.containPoint(tx, ty))
				{
					publishEvent_onClick(i);
				}
			}
		}

	}

	public void setListener(IPO_MenuListener listener)
	{
		this.listener = listener;
	}

}
