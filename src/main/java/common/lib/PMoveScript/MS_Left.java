/*
 * Slides a picture left at a fixed rate, one step per onUpdate call, with y unchanged.
 */
package common.lib.PMoveScript;

import common.lib.PGameFrame.PageObject.PO_Pictrue;

/**
 * Moves a picture left by speed on each update.
 */
public class MS_Left
{
	public PO_Pictrue entity;
	public float speed;

	public MS_Left(PO_Pictrue entity, float speed)
	{
		this.entity = entity;
		this.speed = speed;
	}

	public void onUpdate()
	{
		// A negative speed moves the picture right, and no edge stops it.
		entity.setLocation(entity.getX() - speed, entity.getY());
	}
}
