/*
 * The four corners from which a curved flight can start.
 */
package dyk.tool;

/**
 * Corner a curving plane starts from; RIGTHT_UP keeps the spelling its users switch on.
 */
public enum Tool_CurveMoveDirection {
	RIGHT_DOWN, LEFT_DOWN, RIGTHT_UP, LEFT_UP
}
