/*
 * A single temporary ResorcePool; getInstance builds it on the first call and returns the same one
 * after that.
 */
package game.mvc;

import common.lib.PGameFrame.ResorcePool;

public class ResorcePool_Temp extends ResorcePool{

	private static ResorcePool_Temp _instance;
	private ResorcePool_Temp() {
	}

	public static ResorcePool_Temp getInstance() {
		if (_instance == null)
			_instance = new ResorcePool_Temp();
		return _instance;
	}
	
}
