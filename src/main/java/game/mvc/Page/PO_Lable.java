/*
 * Text label that doubles as a button. onPaint shifts the string from its anchor point according
 * to the alignment styles, draws it, and stores the resulting hit rectangle. onUpdate then tests
 * touch down, move and up against that rectangle. A press inside sets isDown and fires onDown,
 * dragging out clears it, and a release inside while still down fires onUp. Because the rectangle
 * is only refreshed while painting, onUpdate hit-tests against the position from the most recent
 * paint.
 */
package game.mvc.Page;

import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PRect;
import common.lib.PLgameToolCase.PTool_SpriteBatch;
import common.lib.PLgameToolCase.PTool_SpriteBatch.HorizenStyle;
import common.lib.PLgameToolCase.PTool_SpriteBatch.VerticalStyle;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LColor;
import loon.core.graphics.LFont;
import loon.core.input.LTouch;

public class PO_Lable extends PageObject
{
	/**
	 *字体
	 */
	LFont font;
	/**
	 * 颜色
	 */
	LColor color = LColor.white;
	/**
	 * 文本内容
	 */
	String txt;
	/**
	 * 是否可见
	 */
	protected boolean visiable = true;
	/**
	 * 是否可用
	 */
	boolean enable = true;
	/** <b>绘制轴心点
	 * <br><b/>trait:<br>
	 * 横向:轴心点距字符串左端距离  <br>
	 * 纵向:轴心点距文本框底端的距离<br><b/>
	 * 
	 */
	int x,y;
	
	/**
	 * <b>额外的点击可选长度
	 */
	float extra_cx,extra_cy; 
	/**
	 * <b>对齐风格
	 */
	PTool_SpriteBatch.VerticalStyle vertivalStyle = PTool_SpriteBatch.VerticalStyle.Bottom;
	/**
	 * With Left the anchor sits at the left end of the string, so no horizontal shift is applied.
	 */
	PTool_SpriteBatch.HorizenStyle horizenStyle = PTool_SpriteBatch.HorizenStyle.Left;
	/**
	 * 是否绘制边界
	 */
	boolean showBoundray;
	/**
	 * <b>可点击区域
	 */
	PRect rect = new PRect();
	

	/**
	 * May stay null; both publish methods check for null before calling it.
	 */
	IButtonCallBack listener;
	
	/**
	 * <b>按钮按下状态
	 */
	boolean isDown;
	
	/**
	 * 构造函数
	 */
	public PO_Lable()
	{
		this("");
		// Only the no-argument constructor sets a font; the other constructors leave it null, so
		// drawing and width measuring fall back to the sprite batch's current font.
		this.font = LFont.getFont(20);
	}
	
	/**
	 * 构造函数
	 */
	public PO_Lable(String txt)
	{
		this.txt = txt;
	}
	
	/**
	 * 构造函数
	 * @param txt 文本
	 * @param horizenStyle 横向放置风格
	 * @param vertivalStyle 纵向放置风格
	 */
	public PO_Lable(String txt , HorizenStyle horizenStyle , VerticalStyle vertivalStyle )
	{
		this(txt);
		this.setStyle(horizenStyle, vertivalStyle);
	}
	
	
	/**
	 * <b>获取字符串宽度
	 * @return 宽度
	 */
	public int getStringWidth()
	{
		// Uses the same fallback as onPaint, so the measured width matches the font that is
		// actually drawn.
		LFont font = (this.font == null)?Output.getInstance().getSpriteBatch().getFont():this.font;
		return font.stringWidth(this.txt);
	}
	
	/**
	 * <b>是否可见
	 * @return <br><b/>true:可见 <br>
	 * false:不可见 
	 */
	public boolean getVisiable()
	{
		return this.visiable;
	}
	
	
	/**
	 * <b>获得X坐标
	 *
	 * @return
	 */
	public float getX()
	{
		return x;
	}
	
	/**
	 * <b>获取Y坐标
	 * 
	 * @return
	 */
	public float getY()
	{
		return y;
	}

	/**
	 * <b>绘制函数
	 * 
	 */
	@Override
	public void onPaint()
	{
		if(visiable)
		{
			// 当前绘制坐标
			int cur_x = this.x, cur_y = y;

			// 绘制对象
			SpriteBatch spriteBatch = Output.getInstance().getSpriteBatch();
			
			// 设置字体
			if(this.font != null)
			{
				// With no font of its own, the label draws with whatever font the batch already
				// holds.
				spriteBatch.setFont(font);
			}
			// 获取字体
			LFont font = spriteBatch.getFont();

			// 获取字符串长度
			int width = (int) font.stringWidth(this.txt);
			// 获取行高
			int height = font.getHeight();

			// 横向风格调整
			if (this.horizenStyle != HorizenStyle.Left)
			{
				if (this.horizenStyle == HorizenStyle.Mid)
				{
					// Centres the text on the anchor: a 100-wide string anchored at x 240 starts
					// drawing at 190.
					cur_x -= width / 2;
				} else if (this.horizenStyle == HorizenStyle.Right)
				{
					cur_x -= width;
				}
			}
			
			//纵向风格调整
			if (vertivalStyle != VerticalStyle.Bottom)
			{
				if(vertivalStyle == VerticalStyle.Mid)
				{
					// Uses integer division: for a line height of 20 the y grows by 10 - 4 = 6.
					cur_y += (height / 2) - (height / 5);
				}
				else if(vertivalStyle == VerticalStyle.Top)
				{
					// Moves the drawing y down by a full line height.
					cur_y += height;
				}
			}
			

			// 设置字体颜色
			spriteBatch.setColor(this.color);

			// 绘制字符串
			spriteBatch.drawString(this.txt, cur_x, cur_y);

			// 设置可点击区域
			this.rect.set(cur_x - this.extra_cx / 2, cur_y - height * 4 / 5 - this.extra_cy / 2, width + this.extra_cx, height + this.extra_cy);
			
			// 绘制边框
			if (this.showBoundray)
			{
				// The outline drawn here is the hit rectangle set above. It starts 4/5 of a line
				// above the drawing y, and the extra size is split evenly between both sides. With
				// height 20 and extra_cy 10, the top is cur_y - 16 - 5 and the height is 30.
				spriteBatch.drawRect(this.rect.x, this.rect.y, this.rect.cx, this.rect.cy);
			}
		}
	}

	/**
	 * <b>更新函数
	 * 
	 */
	@Override
	public void onUpdate()
	{
		// Hidden, disabled, null-text or empty-text labels ignore all touches.
		if (this.visiable&&this.enable && this.txt != null && !this.txt.equals(""))
		{
			LTouch down = Input.getInstance().getTouchDown();
			LTouch up = Input.getInstance().getTouchUp();
			LTouch move = Input.getInstance().getTouchMove();
			if (down != null)
			{
				// Touch coordinates are truncated to int before the containment test.
				if(this.rect.containPoint((int) down.getX(), (int) down.getY()))
				{
					// 触发button-down事件
					publishEvent_onDown();
					this.isDown = true;
				}
			}
			if(move != null)
			{
				// 离开点击区域
				if(this.isDown)
				{
					// Dragging outside cancels the press, and dragging back in does not restore
					// it, so a later release fires no onUp.
					if(!this.rect.containPoint((int) move.getX(), (int) move.getY())) 
					{
						this.isDown = false;
					}
				}
			}
			if (up != null)
			{
				// onUp fires only when the press started on this label and the release lands
				// inside the rectangle.
				if(this.isDown && this.rect.containPoint((int) up.getX(), (int) up.getY()))
				{
					// 点击事件发生,触发button-up事件
					publishEvent_onUp();
					this.isDown = false;
				}
			}
		}
	}
	
	/**
	 * <b>按钮被按下时发布event到监听器
	 * 
	 */
	public void publishEvent_onDown()
	{
		if(this.listener != null)
		{
			this.listener.onDown();
		}
	}

	/**
	 * <b>按钮被放开时发布event到监听器
	 * 
	 */
	public void publishEvent_onUp()
	{
		if(this.listener != null)
		{
			this.listener.onUp();
		}
	}

	/**
	 * <b>设置颜色
	 * 
	 * @param color
	 */
	public void setColor(LColor color)
	{
		this.color = color;
	}
	
	/**
	 * <b>额外的长度
	 * @param cx X方向额外长度
	 * @param cy Y方向额外长度
	 */
	public void setExtraSize(float cx , float cy)
	{
		this.extra_cx = cx;
		this.extra_cy = cy;
	}
	
	/**
	 * <b>设置字体
	 * 
	 * @param font
	 */
	public void setFont(LFont font)
	{
		this.font = font;
	}
	
	/**
	 * <b>设置文本被点击后的监听器
	 * @param listener
	 */
	public void setListener(IButtonCallBack listener)
	{
		this.listener = listener;
	}
	
	/**
	 * <b>设置锚点位置
	 * @param x X坐标
	 * @param y Y坐标
	 */
	public void setLocation(float x , float y)
	{
		// Fractions are dropped, because the anchor is stored as int.
		this.x = (int) x;
		this.y = (int) y;
	}
	
	/**
	 * <b>设置锚点位置
	 * @param x X坐标
	 * @param y Y坐标
	 */
	public void setLocation(int x , int y)
	{
		this.x = x;
		this.y = y;
	}
	
	/**
	 * <b>设置边界绘制状态
	 * @param isShow <br><b/>
	 * true:绘制 <br> 
	 * false:不绘制
	 */
	public void setShowBoundray(boolean isShow)
	{
		this.showBoundray = isShow;
	}
	
	/**
	 * @param horizenStyle 横向放置风格
	 * @param vertivalStyle 纵向放置风格
	 */
	public void setStyle(HorizenStyle horizenStyle , VerticalStyle vertivalStyle)
	{
		this.horizenStyle = horizenStyle;
		this.vertivalStyle = vertivalStyle;
	}
	
	/**
	 * <b>设置文本内容
	 * @param txt
	 */
	public void setText(String txt)
	{
		this.txt = txt;
	}
	
	/**
	 * <b>设置是否可见
	 * @param visiable <br>
	 * <b/>true:可见 <br>
	 * false:不可见
	 */
	public void setVisiable(boolean visiable)
	{
		this.visiable = visiable;
	}
	
}
