/*
 * A single ResorcePool for the power-up page; getInstance creates it on the first call and returns
 * that same object afterwards.
 */
package game.mvc;

import common.lib.PGameFrame.ResorcePool;

public class ResorcePool_PowerUpPage extends ResorcePool{

	private static ResorcePool_PowerUpPage _instance;
	private ResorcePool_PowerUpPage() {
	}

	public static ResorcePool_PowerUpPage getInstance() {
		if (_instance == null)
			_instance = new ResorcePool_PowerUpPage();
		return _instance;
	}
	
}
