/*
 * Lets a shake script move a drawn object by a pixel offset, where 0,0 means unshifted.
 */
package common.lib.PMoveScript;

/**
 * Something that can be drawn shifted by a shake offset.
 */
public interface IShakeable
{
	void setShakeShift(int x, int y);
}
