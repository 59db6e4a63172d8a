/*
 * A singleton wrapper over PSaveLoadHelper that reads and writes the saveables listed in
 * SaveAndLoadManager_Setting to one named file; save also prints a console note.
 */
package game.mvc;

import common.lib.PAndoridToolCase.PSaveLoadHelper;

import game.mvc.setting.SaveAndLoadManager_Setting;

public class SaveAndLoadManager {

	private static SaveAndLoadManager _instance; 
	
	private final static String FILE_NAME = "pzy.THCopy.save";
	private PSaveLoadHelper helper;
	
	private SaveAndLoadManager(){
		// RefList.mainActivaty must already be set, because the helper is built with it only once,
		// here.
		helper = new PSaveLoadHelper(FILE_NAME, RefList.mainActivaty,SaveAndLoadManager_Setting.saveables);
	}
	
	public static SaveAndLoadManager getInstance() {
		if (_instance == null)
			_instance = new SaveAndLoadManager();
		return _instance;
	}
	
	public boolean load(){
		return helper.load();
	}
	
	public void loadAtApplicationRun(){
		helper.loadAtApplicationRun();
	}
	
	public void save(){
		helper.save();
		System.out.println("已存档");
	}
	
	public void setToDefault(){
		helper.setToDefault();
	}

}
