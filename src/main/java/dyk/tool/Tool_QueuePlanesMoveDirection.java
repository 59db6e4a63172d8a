/*
 * The four sides of the screen a queue of planes can enter from.
 */
package dyk.tool;

/**
 * Direction a plane queue enters from.
 */
public enum Tool_QueuePlanesMoveDirection {
	UP, DOWN, LEFT, RIGHT
}
