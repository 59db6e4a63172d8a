/*
 * Vertical scroll bar. onPaint draws a track of slideLength centred in the 0..800 range at x 480
 * minus half the slider width. It also draws a slider whose position scales currentValue /
 * maxValue over sliderLength. onUpdate records the touch-down point. On each later move it adds
 * the vertical delta to currentValue and clamps the value to 0..maxValue.
 */
package game.mvc.Page;

import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PRect;
import common.lib.PJavaToolCase.PVector;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.action.sprite.SpriteBatch;
import loon.core.input.LTouch;

public class PO_ScrollBar extends PageObject
{
	/**
	 * <b>最大值
	 */
	public float maxValue;
	
	/**
	 * <b>当前值
	 */
	public float currentValue;
	
	/**
	 * <b>滚动条长度
	 */
	public float slideLength;
	
	/**
	 * <b>上次滑动时指针位置
	 */
	float lastPointX;
	float lastPointY;
	
	/**
	 * <b>活动块长度
	 */
	public float sliderLength;
	
	/**
	 * <b> 滑块宽度
	 */
	public float sliderWitdh;
	
	@Override
	public void onPaint()
	{
		// 绘制对象
		SpriteBatch spriteBatch = Output.getInstance().getSpriteBatch();
		// 绘制工具
		PTool_SpriteBatch tool = new PTool_SpriteBatch(spriteBatch);
		
		// With slideLength 20 the track runs from y 390 to 410.
		PLine basicLine = new PLine(480 - this.sliderWitdh/2,
									(800 - this.slideLength)/2 , 
									480 - this.sliderWitdh/2,
									(800 - this.slideLength)/2 + this.slideLength );
		
		// With value 20, maxValue 100, sliderLength 20 and track start 390, the slider top is 4 +
		// 390 - 10 = 384.
		PRect slider = new PRect(basicLine.startPoint.x - this.sliderWitdh/2,
								     this.currentValue / this.maxValue * this.sliderLength + basicLine.startPoint.y - this.sliderLength/2, 
								     this.sliderWitdh,
								     this.sliderLength);
		
		spriteBatch.setColor(0xffff0000);
		
		//绘制背景线
		tool.drawLine(basicLine);
		//绘制滑块
		tool.drawRect(slider);
	}

	@Override
	public void onUpdate()
	{
		LTouch touch_down = Input.getInstance().getTouchDown();
		LTouch touch_move = Input.getInstance().getTouchMove();
		
		if(touch_down != null)
		{
			this.lastPointX = touch_down.getX();
			this.lastPointY = touch_down.getY();
		}
		
		if(touch_move != null)
		{
			// 指针位置有变化时才更新
			if(touch_move.getX() != this.lastPointX || touch_move.getY() != this.lastPointY)
			{
				PVector moveVector = new PVector();
				moveVector.x = touch_move.getX() - this.lastPointX;
				moveVector.y = touch_move.getY() - this.lastPointY;
				
				// The raw pixel delta is added without scaling, so one pixel of drag changes the
				// value by one.
				this.currentValue += moveVector.y;
				System.out.println(moveVector.y);
				
				if(this.currentValue <= 0)
				{
					this.currentValue = 0;
				}
				if(this.currentValue >= maxValue)
				{
					this.currentValue = maxValue;
				}
				
				// Each delta is measured from the last move, so a drag is not counted twice.
				this.lastPointX = touch_move.getX();
				this.lastPointY = touch_move.getY();
			}
		}

	}

}
