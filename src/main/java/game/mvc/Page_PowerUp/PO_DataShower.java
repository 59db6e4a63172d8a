/*
 * Shows one upgradeable stat as an icon, a name label, a value label and a PO_LevelUpBar, with an
 * invisible button over the row. setValue, setMaxValue and setNextValue pass the numbers on to the
 * bar. setShowLevelUpGroth swaps the value label for a preview label and makes the bar draw the
 * growth segment. The preview can only be turned on while canShowLevelUpGroth is true.
 */
package game.mvc.Page_PowerUp;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PO_Panel;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_VirtualButton;

import game.mvc.Page.PO_Lable;
import game.mvc.ResorcePool_Page;

import loon.core.graphics.LFont;

public class PO_DataShower extends PO_Panel
{
	ILTextrueLoader loader=ResorcePool_Page.getInstance();
	PO_Pictrue pic_box;
	PO_Lable lb_name,lb_value,lb_levelUp;
	PO_VirtualButton bt;
	int cost;
	int maxValue,value,nextValue,userMessage;
	boolean showLevelUp,canShowLevelUpGroth;
	PO_LevelUpBar levelUpBar;
	
	
	public PO_DataShower(String picPath,String barPath)
	{		
		// Cap widths 18 and 14 apply to the bar image, and 17 is the right cap width of the white
		// growth textures.
		levelUpBar=new PO_LevelUpBar(loader, barPath, 18, 14, "page_power_up/white.png", 17);
		levelUpBar.setLocation(56, 38);
		add(levelUpBar);
		
		pic_box=new PO_Pictrue(loader, picPath);
		pic_box.setLocation(40.0F, 40.0F);
		add(pic_box);
		
		lb_name=new PO_Lable();
		lb_name.setText("");
		lb_name.setLocation(86, 34);
		lb_name.setFont(LFont.getFont(25));
		add(lb_name);
		
		lb_value=new PO_Lable();
		lb_value.setText("");
		lb_value.setLocation(86, 34);
		lb_value.setFont(LFont.getFont(25));
		add(lb_value);
		
		lb_levelUp=new PO_Lable();
		lb_levelUp.setText("");
		lb_levelUp.setLocation(86, 34);
		lb_levelUp.setFont(LFont.getFont(25));
		lb_levelUp.setVisiable(false);
		add(lb_levelUp);
		
		bt=new PO_VirtualButton(0, 0, 400, 80); 
		add(bt);
		
	}

	/**
	 * Returns the screen centre of the filled part. For example, panel x 100, bar x 56 and a
	 * length of 62 give 100 + 56 + 31 = 187.
	 */
	public int getBarCenterX()
	{
		int x=getX();
		x+=levelUpBar.getX();
		int length=levelUpBar.getLength();
		
		return x+length/2;
	}
	
	public int getBarCenterY()
	{
		int y=getY();
		y+=levelUpBar.getY();
		int height=levelUpBar.getHeight();
		return y+height/2;
	}
	
	/**
	 * This is a fixed 80 pixels from the panel's x and does not read the bar's own position.
	 */
	public int getBarStartX()
	{
		int x=getX();
		x+=80;
		return x;
	}
	
	public int getUserMessage()
	{
		return userMessage;
	}
	
	@Override
	public void onUpdate() {
		super.onUpdate();
		// The preview label is rebuilt and placed after the name text on every update. For
		// example, value 3, next 4 and cost 50 give ":3>>4 (50金币)".
		if(showLevelUp)
		{
			String sign=":";
			lb_levelUp.setText(sign+value+">>"+nextValue+" ("+cost+"金币"+")");
			float y=lb_name.getY();
			float x=lb_name.getX()+lb_name.getStringWidth();
			lb_levelUp.setLocation(x, y);
		}
	}
	
	/**
	 * Withdrawing permission also hides a preview that is already showing.
	 */
	public void setCanShowLevelUpGroth(boolean canShowLevelUpGroth)
	{
		this.canShowLevelUpGroth=canShowLevelUpGroth;
		if(showLevelUp&&!canShowLevelUpGroth)
		{
			setShowLevelUpGroth(false);
		}
	}
	
	public void setCost(int cost)
	{
		this.cost=cost;
	}
	
	public void setListaner(IButtonCallBack back)
	{
		bt.setListener(back);
	}
	
	public void setMaxValue(int maxValue)
	{
		this.maxValue=maxValue;
		levelUpBar.setMaxValue(maxValue);
	}
	
	public void setName(String name)
	{
		this.lb_name.setText(name);
	}
	
	public void setNextValue(int nextValue)
	{
		this.nextValue=nextValue;
		levelUpBar.setNextValue(nextValue);
	}
	
	/**
	 * Turning the preview off is always allowed, but turning it on needs canShowLevelUpGroth. When
	 * it changes, the preview label and the value label trade visibility.
	 */
	public void setShowLevelUpGroth(boolean showLevelUp)
	{
		if(canShowLevelUpGroth||!showLevelUp)
		{
			this.showLevelUp=showLevelUp;
			this.lb_levelUp.setVisiable(showLevelUp);
			this.lb_value.setVisiable(!showLevelUp);
			this.levelUpBar.setShowLevelUpGroth(showLevelUp);
		}
	}
	
	public void setUserMessag(int id)
	{
		this.userMessage=id;
	}
	
	/**
	 * The value label is placed from the name's current width, so setName must come before
	 * setValue for the two labels to line up.
	 */
	public void setValue(int value)
	{
		this.value=value;
		lb_value.setText(":"+value);
		float y=lb_name.getY();
		float x=lb_name.getX()+lb_name.getStringWidth();
		lb_value.setLocation(x, y);
		levelUpBar.setValue(value);
	}
	
}
