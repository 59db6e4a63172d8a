/*
 * A single shared ResorcePool, created lazily; mnue_screen loads its sound button textures from
 * it.
 */
package game.mvc;

import common.lib.PGameFrame.ResorcePool;

public class ResorcePool_Page extends ResorcePool {

	private static ResorcePool_Page _instance;
	private ResorcePool_Page() {
	}

	public static ResorcePool_Page getInstance() {
		if (_instance == null)
			_instance = new ResorcePool_Page();
		return _instance;
	}

}
