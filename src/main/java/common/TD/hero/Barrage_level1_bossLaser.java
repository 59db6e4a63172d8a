/*
 * The animation player both draws the laser and sets its hit box: a rectangle of the player's
 * width and height centred on (x, y). setLocation sets that point, and onPaint passes it to the
 * player before drawing.
 */
package common.TD.hero;

import common.THCopy.Barrage;
import common.THCopy.DamageTestResult;
import common.THCopy.Entity;
import common.THCopy.THCopy;
import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;
import common.lib.PLgameToolCase.AnimePlayer;

/**
 * A laser shown by an animation centred on its location: a unit it touches takes 1 damage on each
 * update. The animation plays once; the laser is removed when it ends or isDestroied is set.
 */
public class Barrage_level1_bossLaser extends Barrage
{
	AnimePlayer	player;
	float		x, y;

	public Barrage_level1_bossLaser(AnimePlayer player)
	{
		this.player = player;
		// Looping is turned off here so that isEnd can become true and onUpdate can end the laser.
		player.isLoop = false;
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public DamageTestResult onDamageTest(Entity checker)
	{
		tempDamageTestResult.damage = 0;
		tempDamageTestResult.shotCount = 0;
		PRect r = checker.getRect();
		float w = player.getWidth(), h = player.getHeight();
		// Strict overlap of the unit's rect with the box: rects that only touch at an edge do not
		// count.
		if (r.x < x + w / 2 && x - w / 2 < r.x + r.cx && r.y < y + h / 2 && y - h / 2 < r.y + r.cy)
		{
			tempDamageTestResult.damage = 1;
			tempDamageTestResult.shotCount = 1;
		}
		return tempDamageTestResult;
	}

	@Override
	public void onPaint()
	{
		if (isDestroied)
			return;
		player.setLocation(x, y);
		player.onPaint(Output.getInstance().getSpriteBatch());
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		if (player.isEnd)
			isDestroied = true;
	}
}
