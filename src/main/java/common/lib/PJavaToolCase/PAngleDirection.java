/*
 * Names the two turning senses; with y pointing down, positive angles in PMath and PVector turn
 * Clockwise.
 */
package common.lib.PJavaToolCase;

/**
 * Turning direction on screen. y grows downward, so Clockwise means a growing angle.
 */
public enum PAngleDirection
{
	Clockwise, Counterclockwise
}
