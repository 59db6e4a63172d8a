/*
 * Draws a three-slice bar: the left cap, a middle stretched in proportion to Value/maxValue, and
 * either the right cap or a growth segment. The growth segment covers the distance from Value
 * toward nextValue and uses one of five white textures. While the growth segment shows, onUpdate
 * moves the texture index back and forth across these five textures every 4 updates, which makes
 * it pulse.
 */
package game.mvc.Page_PowerUp;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PageObject;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

public class PO_LevelUpBar extends PageObject
{

	LTexture img_bar;
	int left,right,mid;
	int levelUpLeft,levelUpRight;
	ArrayList<LTexture> img_levelUps=new ArrayList<>();
	int levelUpIndex;
	boolean levelUp_dec=false;
	int time=0;
	int maxValue,Value,nextValue;
	int x,y;
	boolean showNextValue;
	LTexture img_levelUp;
	public PO_LevelUpBar(ILTextrueLoader loader,String barPath,int left,int right,String levelUpPath,int levelUpRight)
	{
		img_bar=loader.loadLTexture(barPath);
		this.left=left;
		this.right=right;
		// mid is the width of the stretchable middle slice of the bar image, after both caps are
		// removed.
		mid=img_bar.getWidth()-left-right;
		
		// This loads five textures in order of the numbers in their paths, from 100 down to 20.
		// Index 0 is therefore the 100 image.
		for(int i=100;i>0;i-=20)
		{
			img_levelUps.add(loader.loadLTexture("page_power_up/white_"+i+".png"));
		}
		this.levelUpRight=levelUpRight;
		this.levelUpLeft=img_levelUps.get(0).getWidth()-levelUpRight;
		
	}
	
	public int getHeight()
	{
		return img_bar.getHeight();
	}
	
	public int getLength()
	{
		// For example, left 18, right 14, mid 100, Value 3 and maxValue 10 give 18 + 30 + 14 = 62.
		return (int) (left+(float)(Value*mid)/maxValue+right);
	}
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	@Override
	public void onPaint() {
		SpriteBatch batch=Output.getInstance().getSpriteBatch();
		int x=this.x;
		int y=this.y;
		//画左边
		batch.draw(img_bar, x,y,left, img_bar.getHeight(), 0, 0, left, img_bar.getHeight());
		x+=left;
		int levelStartX;
		float defaultWidth;
		if(maxValue!=0)
		{
			defaultWidth=(float)(Value*mid)/maxValue;
		}
		else 
		{
			// When maxValue is zero, any positive Value fills the whole middle slice and any other
			// Value leaves it empty.
			if(Value>maxValue)
			{
				defaultWidth=mid;
			}
			else {
				defaultWidth=0;
			}
			
		}
		//画中间
		batch.draw(img_bar, x,y,defaultWidth, img_bar.getHeight(), left, 0, mid, img_bar.getHeight());
		levelStartX=(int)(x+defaultWidth);
		
		if(!showNextValue)
		{
			//画右边
			batch.draw(img_bar, levelStartX,y,right, img_bar.getHeight(), left+mid, 0, right, img_bar.getHeight());
		}
		else {
			float levelUpWidth;
			if(maxValue!=0)
			{
				// The growth width is (nextValue - Value) / maxValue multiplied by the growth
				// texture's left part, not by mid.
				levelUpWidth=(float)((nextValue-Value)*levelUpLeft)/maxValue;
			}
			else 
			{
				if(nextValue>maxValue)
				{
					levelUpWidth=left;
				}
				else {
					levelUpWidth=0;
				}
				
			}
			// This clamp keeps the filled width plus the growth width within the bar's middle
			// slice.
			if(levelUpWidth+defaultWidth>mid)
			{
				levelUpWidth=mid-defaultWidth;
			}
			img_levelUp=img_levelUps.get(levelUpIndex);
			//中间
			batch.draw(img_levelUp, levelStartX,y,levelUpWidth,img_levelUp.getHeight(), 0, 0, levelUpLeft, img_levelUp.getHeight());
			//右边
			batch.draw(img_levelUp, (int)(levelStartX+levelUpWidth),y,levelUpRight,img_levelUp.getHeight(), levelUpLeft, 0, levelUpRight, img_levelUp.getHeight());

		}

	}
	
	@Override
	public void onUpdate() {
		if(showNextValue)
		{
			time++;
			// The index steps every 4 updates: 0,1,2,3,4, then on overshoot it clamps to 4 and
			// turns around. The end frames therefore hold for two steps.
			if(time%4==0)
			{
				time=0;
				if(levelUp_dec)
				{
					levelUpIndex--;
					if(levelUpIndex<0)
					{
						levelUpIndex=0;
						levelUp_dec=false;
					}
				}
				else 
				{
					levelUpIndex++;
					if(levelUpIndex>=img_levelUps.size())
					{
						levelUpIndex=img_levelUps.size()-1;
						levelUp_dec=true;
					}
				}
			}
		}

	}
	public void setLocation(int x,int y)
	{
		this.x=x;
		this.y=y;
	}
	public void setMaxValue(int maxValue)
	{
		this.maxValue=maxValue;
	}
	
	public void setNextValue(int nextValue)
	{
		this.nextValue=nextValue;
	}
	
	public void setShowLevelUpGroth(boolean show)
	{
		this.showNextValue=show;
		if(show)
		{
			// Each time the segment is shown, the pulse restarts from the first texture and counts
			// upward.
			levelUpIndex=0;
			levelUp_dec=false;
		}
	}
	public void setValue(int value)
	{
		this.Value=value;
	}
}
