/*
 * Title page. When activated it loads the title and three menu textures, maps the menu's click
 * indices to actions, and adds the space backdrop and the menu to pom. Each paint runs the base
 * page paint first, then draws the title centred at x 240, y 300.
 */
package game.mvc.Page;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ResorcePool_Page;

import loon.core.graphics.opengl.LTexture;

public class mainPage extends PO_Page
{
	LTexture title;
	
	PO_Space space = new PO_Space();
	PO_Menu menu = new PO_Menu(500,40);
	
	
	@Override
	public void onActive()
	{
		title = ResorcePool_Page.getInstance().loadLTexture("mainPage/title.png");
		menu.add(ResorcePool_Page.getInstance().loadLTexture("mainPage/play.png"));
		menu.add(ResorcePool_Page.getInstance().loadLTexture("mainPage/level_up.png"));
		menu.add(ResorcePool_Page.getInstance().loadLTexture("mainPage/exit.png"));
		menu.setListener(new IPO_MenuListener()
		{
			@Override
			public void onClick(int item_index)
			{
				switch(item_index)
				{
				// Only index 0 changes screen, by queuing a new level-select page; indices 1 and 2
				// only print a message.
				case 0:System.out.println("play");ScreenManager.getInstance().setNextPage(new LevelSelectPage());break;
				case 1:System.out.println("level up");break;
				case 2:System.out.println("exit");break;
				}
				
			}
		});
		pom.add(space);
		pom.add(menu);
	}

	@Override
	public void onPaint()
	{
		// The title is drawn after the base paint, so it lands on top of whatever the base page
		// draws.
		super.onPaint();
		PTool_SpriteBatch tool = new PTool_SpriteBatch(Output.getInstance().getSpriteBatch());
		tool.drawTextrue(title, 480/2, 300, 0);
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		this.space.onUpdate();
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
