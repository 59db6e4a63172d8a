/*
 * Static references shared across the game, filled in by PSystem.inital.
 */
package game.mvc;

import android.app.Activity;

public class RefList {

	public static IGame game;
	public static Activity mainActivaty;
	
}
