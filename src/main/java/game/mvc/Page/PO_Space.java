/*
 * Scrolling space backdrop. Each update moves the background's x offset by 0.2 and wraps it to 0
 * at the texture width. When the offset nears the end, the missing strip is drawn again from the
 * start of the texture. Two lists of 20 randomly placed stars drift left at 0.4 and 0.2 per update
 * and wrap within 0..480, giving two speeds.
 */
package game.mvc.Page;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import game.mvc.ResorcePool_Page;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

public class PO_Space extends PageObject
{
	/**
	 * <b>背景
	 */
	public LTexture back;
	/**
	 * <b>星星
	 */
	public LTexture star;
	/**
	 * <b>太空的X坐标,从0~back.getWidth()
	 */
	public float x;
	
	public ArrayList<PPoint2D> starlist1 = new ArrayList<PPoint2D>();
	public ArrayList<PPoint2D> starlist2 = new ArrayList<PPoint2D>();
	
	public PO_Space()
	{
		this.back = ResorcePool_Page.getInstance().loadLTexture("mainPage/back.png");
		this.star = ResorcePool_Page.getInstance().loadLTexture("mainPage/star.png");
		for(int i = 0; i<20; i++)
		{
			int x = PRandom.nextInt(0, 480);
			int y = PRandom.nextInt(0, 800);
			starlist1.add(new PPoint2D(x,y));
		}
		
		for(int i = 0; i<20; i++)
		{
			int x = PRandom.nextInt(0, 480);
			int y = PRandom.nextInt(0, 800);
			starlist2.add(new PPoint2D(x,y));
		}
	}
	
	@Override
	public void onPaint()
	{
		//绘制对象
		SpriteBatch spriteBatch = Output.getInstance().getSpriteBatch();
		
		spriteBatch.draw(this.back, 0, 0, this.x , 0 , 480 , 800);
		// 背景滚动到末尾时从头部补齐剩余部分
		if(x >= this.back.getWidth() - 480)
		{
			// With a background width of 1000 and x at 700, over_width is 180 and from_x is 300,
			// so the second piece covers 300 to 480.
			int over_width = (int) (480 + (x - this.back.getWidth()));
			int from_x = (int) (this.back.getWidth() - x);
			spriteBatch.draw(this.back, from_x, 0, 0, 0 , over_width , 800);
		}
		
		for(PPoint2D p : starlist1)
		{
			spriteBatch.draw(star, p.x, p.y);
		}
		
		for(PPoint2D p : starlist2)
		{
			spriteBatch.draw(star, p.x, p.y);
		}
	}

	@Override
	public void onUpdate()
	{
		x+=0.2f;
		if(x >= this.back.getWidth())
		{
			x = 0;
		}
		
		for(PPoint2D p : starlist1)
		{
			// Adding 480 before the modulo keeps x non-negative, because Java's float % keeps the
			// sign of the dividend: -0.4 becomes 479.6.
			p.x -= 0.4f;
			p.x += 480;
			p.x %= 480;
		}
		
		for(PPoint2D p : starlist2)
		{
			p.x -= 0.2f;
			p.x += 480;
			p.x %= 480;
		}
	}

}
