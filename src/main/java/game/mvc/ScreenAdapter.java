/*
 * Maps asset paths and texture render sizes to the selected Resolution, which defaults to 480x800.
 */
package game.mvc;

import common.lib.PLgameToolCase.LTextureEx;

public class ScreenAdapter {

	public enum Resolution{
		R_320_480,
		R_480_800

	};

	Resolution resolution = Resolution.R_480_800;
	
	private static ScreenAdapter _instance;
	private ScreenAdapter() {
		
	}

	public static ScreenAdapter getInstance() {
		if (_instance == null)
			_instance = new ScreenAdapter();
		return _instance;
	}

	public String adaptPath(String path){
		String path_new = path;
		// Any resolution other than 480x800 puts "s_" in front of the file name: "ui/btn.png"
		// becomes "ui/s_btn.png". With no slash the index is -1, so "btn.png" becomes "s_btn.png".
		if (resolution != Resolution.R_480_800) {
			int index = path.lastIndexOf('/');
			String a = path.substring(0, index+1);
			String b = path.substring(index+1);			
			path_new = a + "s_" + b;
		} 
		return path_new;
	}

	public void adaptTextrueSize(LTextureEx tex){
		// At 320x480 the texture is drawn 1.5 times larger; for example, 40x60 renders at 60x90.
		if (resolution == Resolution.R_320_480) {
			tex.setRanderSize((int)(tex.getWidth() * 1.5f), (int)(tex.getHeight() * 1.5f));
		} 
	}
	
	public void setResolution(Resolution Resolution){
		this.resolution = Resolution;
	}
	
}
