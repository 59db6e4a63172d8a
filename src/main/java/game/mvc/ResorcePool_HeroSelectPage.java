/*
 * A single ResorcePool for the hero selection page, created lazily; the private constructor leaves
 * getInstance as the only way to get it.
 */
package game.mvc;

import common.lib.PGameFrame.ResorcePool;

public class ResorcePool_HeroSelectPage extends ResorcePool{

	private static ResorcePool_HeroSelectPage _instance;
	private ResorcePool_HeroSelectPage(){
	}
	
	public static ResorcePool_HeroSelectPage getInstance() {
		if (_instance == null)
			_instance = new ResorcePool_HeroSelectPage();
		return _instance;
	}	
	
}
