/*
 * A plain pair of hero and level indices, carried together as one value.
 */
package game.mvc;

public class StartGameParameter {

	public int heroIndex;
	public int levelIndex;
}
