/*
 * Panel that lays out purchase buttons, each paired with an icon picture at the same index.
 * addButton creates a labelled button textured as enabled or disabled, wires the callback only
 * when enabled, and adds both to the panel. onUpdate places the buttons in a fixed grid, puts each
 * icon at its button's y minus 30 and then runs the panel's own update.
 */
package game.mvc;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PO_LabelButton;
import common.lib.PGameFrame.PageObject.PO_Panel;
import common.lib.PGameFrame.PageObject.PO_Pictrue;

import java.util.ArrayList;

import loon.core.graphics.opengl.LTexture;

public class PO_BuyQuest extends PO_Panel
{
	/**
	 * buttons and icon must stay the same length, since onUpdate looks up icon by button index.
	 * removeAllButton clears both, together with the panel's children.
	 */
	ArrayList<PO_LabelButton>	buttons	= new ArrayList<PO_LabelButton>();
	ArrayList<PO_Pictrue>		icon	= new ArrayList<PO_Pictrue>();
	ILTextrueLoader				loader;

	public PO_BuyQuest(ILTextrueLoader loader)
	{
		this.loader = loader;
	}

	public void addButton(String text, LTexture texture, IButtonCallBack callback)
	{
		addButton(text, texture, callback, true, true);
	}

	public void addButton(String text, LTexture texture, IButtonCallBack callback, boolean enable)
	{
		addButton(text, texture, callback, enable, true);
	}

	public void addButton(String text, LTexture texture, IButtonCallBack callback, boolean enable, boolean visible)
	{
		PO_LabelButton button = new PO_LabelButton();
		button.setText(text);
		// A disabled button gets only the greyed texture and no listener.
		if (enable)
		{
			button.setTextrue(loader, "common/button.png", "common/button.png");
			button.setListener(callback);
		} else
		{
			button.setTextrue(loader, "common/button_unenable.png", "common/button_unenable.png");
		}
		buttons.add(button);

		PO_Pictrue pTexture = new PO_Pictrue(texture);
		icon.add(pTexture);

		// The icon's visibility is copied from this button on every onUpdate.
		button.setVisiable(visible);

		add(button);
		add(pTexture);
	}

	float	cx;
	float	cy;

	@Override
	public void onUpdate()
	{

		float cx = -137;
		float cy = 0;
		// Three buttons form one row at x -137, 0 and 137, all at y 0.
		if (buttons.size() == 3)
		{

			for (PO_LabelButton b : buttons)
			{
				b.setLocation(cx, cy);
				cx += 137;
			}
		}
		else if (buttons.size() == 7)
		{
			// Seven buttons: the first six go in two rows of three at y -200 and 0. Index i*3+ii
			// means button 4 is row 1, column 1, at x 0. Any count other than 3 or 7 leaves the
			// buttons where they are.
			for (int i = 0; i < 2; i++)
			{
				if (i == 0)
				{
					cy = -200;
				}
				if (i == 1)
				{
					cy = 0;
				}

				cx = -137;
				for (int ii = 0; ii < 3; ii++)
				{
					buttons.get(i * 3 + ii).setLocation(cx, cy);
					cx += 137;
				}

				 
			}
			
			// The seventh button sits alone below the grid, under the right column.
			buttons.get(6).setLocation(137, 200);
		}
 

		// Runs for any count after the layout, so the icons follow wherever the buttons ended up.
		for (int i = 0; i < buttons.size(); i++)
		{
			PO_LabelButton b = buttons.get(i);
			icon.get(i).setLocation(b.getX(), b.getY() - 30);
			icon.get(i).setVisible(b.getVisiable());
		}
		super.onUpdate();
	}

	public void removeAllButton()
	{
		buttons.clear();
		icon.clear();
		super.removeAllPageObject();
	}

	public void setSize(float cx, float cy)
	{
		this.cx = cx;
		this.cy = cy;
	}
}
