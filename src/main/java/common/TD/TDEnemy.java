/*
 * Adds two things to the engine's Enemy: a fallback drawing for enemies that have only img, and a
 * kill report. onDie forwards once to TDTHCopy.onEnemyDown, which makes the explosion, the money
 * and the drop.
 */
package common.TD;

import common.THCopy.Enemy;
import common.lib.PGameFrame.Output;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.core.graphics.opengl.LTexture;

/**
 * An enemy of this game. Its first onDie counts as a kill by the hero: the engine counts it, pays
 * for it and drops a prop from the level's drop table.
 */
public class TDEnemy extends Enemy
{
	/** Members of the first enemy model, kept for the outdated Monster. */
	@Deprecated
	public int			equip_Id;
	@Deprecated
	public int			exp;
	@Deprecated
	public LTexture		img;
	/** 2 = active: only an active monster moves and fires. */
	@Deprecated
	public int			monsterState	= 2;

	/**
	 * Guards the kill report so that a second onDie on the same enemy pays and drops nothing.
	 */
	private boolean		downCounted;

	public TDEnemy()
	{
	}

	/** An enemy of the first model has img and no renderer: img is drawn as a renderer's would be. */
	@Override
	public void onPaint()
	{
		if (rander == null && img != null)
			new PTool_SpriteBatch(Output.getInstance().getSpriteBatch()).drawTextrue(img, location.x, location.y,
					angle - randerAngle);
		else
			super.onPaint();
	}

	@Override
	public void onDie()
	{
		super.onDie();
		if (!downCounted)
		{
			downCounted = true;
			// Enemies running in another engine, such as a plain THCopy, are not reported.
			if (thCopy instanceof TDTHCopy)
				((TDTHCopy) thCopy).onEnemyDown(this);
		}
	}
}
