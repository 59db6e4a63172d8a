/*
 * Entity script that moves an entity along a circle. Each update steps a PMoveMent_Circular and
 * sets the entity's location to its point. It sets location directly, so any velocity has no
 * effect on the path.
 */
package dyk.script;

import common.THCopy.EntityScript;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

/**
 * 绕圈移动
 */
public class S_CycleMove extends EntityScript
{
	PPoint2D centerPoint = new PPoint2D();

	float speed = 0;

	float r = 0;

	float startAngle = 0;

	boolean isClockwise = true;

	PVector tempVector = new PVector();

	PLine tempLine = new PLine(null, null);

	PMoveMent_Circular circular;

	public S_CycleMove(PPoint2D centerPoint, float TargetRadius, float speed, boolean isClockwise, float startAngle)
	{
		this.centerPoint.setLocation(centerPoint.x, centerPoint.y);
		this.speed = speed;
		this.r = TargetRadius;
		this.startAngle = startAngle;
		this.isClockwise = isClockwise;
		// Direction is carried by the sign of speed: clockwise passes speed unchanged and
		// counterclockwise negates it. For example, speed 2 counterclockwise gives -2.
		this.circular = new PMoveMent_Circular(this.centerPoint.x, this.centerPoint.y, this.r, this.isClockwise ? this.speed : -this.speed, startAngle);
	}

	@Override
	public void onUpdate()
	{
		// The step must run before getPoint so the entity is placed at the advanced position.
		circular.step();
		entity.location.setLocation(circular.getPoint().x, circular.getPoint().y);
	}

}
