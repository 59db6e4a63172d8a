/*
 * Only the sign of the angle step changes, so the entity still starts at the top of the circle.
 */
package common.THCopy.script;

/**
 * Like Track_CircleClockwise, turning counterclockwise on screen.
 */
public class Track_CircleCountclockwise extends Track_CircleClockwise
{
	public Track_CircleCountclockwise(float speed, float cx, float cy, float r)
	{
		super(speed, cx, cy, r);
	}

	@Override
	int direction()
	{
		return -1;
	}
}
