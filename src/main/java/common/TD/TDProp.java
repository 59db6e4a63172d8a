/*
 * Gives every prop its engine, a fixed facing, a starting velocity straight down at FALL_SPEED and
 * a picture from the enemy pool; subclasses supply only the picture and onEat.
 */
package common.TD;

import common.THCopy.Prop;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

/**
 * A prop of this game: drawn with one picture, it drifts down through the field until the hero
 * picks it up or it leaves the field.
 */
abstract class TDProp extends Prop
{
	TDProp(THCopy thCopy, String imagePath)
	{
		this.thCopy = thCopy;
		autoAngle = false;
		velocity.set(0, S_PropBurstOut.FALL_SPEED);
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), imagePath));
	}
}
