/*
 * Lets code return to the main menu and freeze or unfreeze updates; MainActivity implements it.
 */
package game.mvc;

public interface IGame
{
	void goToMainMenu();

	void setFreezen(boolean freezen);
}
