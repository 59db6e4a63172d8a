/*
 * An engine script that keeps self's angle tracking target on each update. J_BossMove turns it off
 * and on around its own turning.
 */
package common.THCopy.engineScript;

import common.THCopy.EngineScript;
import common.THCopy.THCopy;
import common.THCopy.Unit;

/**
 * Each update turns self to face target, while enabled; it ends when self is gone.
 */
public class ES_LetUnitFaceToUnit extends EngineScript
{
	private final Unit	self, target;
	private boolean		enable	= true;

	public ES_LetUnitFaceToUnit(Unit self, Unit target)
	{
		this.self = self;
		this.target = target;
	}

	/** false pauses the turning until it is enabled again. */
	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		// This is checked before the enable flag, so a paused script still ends once self is
		// destroyed.
		if (self.isDestroied)
		{
			setDone(true);
			return;
		}
		// The angle is atan2 of the offset from self to target, in degrees. A null target leaves
		// the angle as it is.
		if (enable && target != null)
			self.angle = (float) Math.toDegrees(Math.atan2(target.location.y - self.location.y, target.location.x - self.location.x));
	}
}
