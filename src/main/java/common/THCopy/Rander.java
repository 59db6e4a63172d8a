/*
 * Entity uses getWidth and getHeight for its collision rect when autoSize is on, and passes angle
 * - randerAngle as the angle.
 */
package common.THCopy;

import loon.action.sprite.SpriteBatch;

/**
 * Draws an entity: centred on (x, y), turned by angle degrees. Its size can stand for the
 * entity's size.
 */
public abstract class Rander
{
	public abstract void onPaint(SpriteBatch batch, float x, float y, float angle);

	public abstract float getWidth();

	public abstract float getHeight();

	/** A renderer for another entity: stateless renderers return themselves. */
	public Rander copy()
	{
		return this;
	}
}
