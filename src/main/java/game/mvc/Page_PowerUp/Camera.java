/*
 * Offsets drawing and input by the camera position so a panel's children appear scrolled. Calls
 * come in pairs: preOnPatin shifts the sprite batch by minus the position and afterOnPaint shifts
 * it back. preOnUpdate shifts input by plus the position and afterOnUpdate undoes it with the
 * stored dx, dy.
 */
package game.mvc.Page_PowerUp;

import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;

import loon.action.sprite.SpriteBatch;

public class Camera
{
	public float x,y;
	int dx,dy;
	
	public void afterOnPaint()
	{
		SpriteBatch batch=Output.getInstance().getSpriteBatch();
		dx=(int) x;
		dy=(int)y;
		batch.applyShift(dx, dy);
	}
	
	public void afterOnUpdate()
	{
		// Uses the dx, dy stored by preOnUpdate, so moving the camera between the two calls cannot
		// unbalance the input shift.
		Input.getInstance().applyShift(-dx, -dy);
	}
	
	public void preOnPatin()
	{
		SpriteBatch batch=Output.getInstance().getSpriteBatch();
		dx=(int) x;
		dy=(int)y;
		batch.applyShift(-dx, -dy);
		
	}
	
	public void preOnUpdate()
	{
		dx=(int) x;
		dy=(int)y;
		Input.getInstance().applyShift(dx,dy);	
	}
	
	public void setLocation(float x,float y)
	{
		this.x=x;
		this.y=y;
	}
}
