/*
 * Holds the audio-loading preference and, through ScreenAdapter, the screen resolution, and
 * persists both. Recommended values come from the current display size read via
 * RefList.mainActivaty, and setToDefault applies them. save writes the boolean and then the
 * resolution's ordinal, and load reads them back in that same order.
 */
package game.mvc;

import android.util.DisplayMetrics;

import common.lib.PAndoridToolCase.ISaveable;

import game.mvc.ScreenAdapter.Resolution;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Config implements ISaveable{
	private static Config _instance;
	public static Config getInstance() {
		if (_instance == null)
			_instance = new Config();
		return _instance;
	}
	boolean loadAudio = true;
	
	private Config() {
	}
	public ConfigDef getCurrentDef()
	{
		ConfigDef r = new ConfigDef();
		r.resolution = ScreenAdapter.getInstance().resolution;
		r.loadAudio = loadAudio;
		return r;
	}
	public ConfigDef getRecommend()
	{
		ConfigDef r = new ConfigDef();
		r.resolution = getRecommend_Resolution();
		r.loadAudio = getRecommend_LoadAudio();
		return r;
	}
	/**
	 * Any display wider than 320 pixels recommends loading audio; one 320 or narrower, such as a
	 * 320x480 screen, does not.
	 */
	public boolean getRecommend_LoadAudio()
	{		
		DisplayMetrics display = new DisplayMetrics();  
		RefList.mainActivaty.getWindowManager().getDefaultDisplay().getMetrics(display);
		if(display.widthPixels>320)
			return true;
		else
			return false;
	}

	public Resolution getRecommend_Resolution() {
		Resolution r;
		DisplayMetrics display = new DisplayMetrics();  
		RefList.mainActivaty.getWindowManager().getDefaultDisplay().getMetrics(display);
		int x= display.widthPixels;
		int y = display.heightPixels;
		// Only an exact width and height match selects a resolution; a 720x1280 display, say,
		// falls through to R_480_800.
		if(x==480&&y==800)
			r = Resolution.R_480_800;
		else if(x==320&&y==480)
			r =  Resolution.R_320_480;
		else
			r =  Resolution.R_480_800;
		return r;
	}

	public void initial()
	{
	}
	public boolean isLoadAudio() {
		return loadAudio;
	}
	@Override
	public boolean load(InputStream inputStream) {
		boolean r = false;
		DataInputStream dataInputStream = new DataInputStream(inputStream);
		try {
			loadAudio = dataInputStream.readBoolean();
			int ordinal = dataInputStream.readInt();
			// The stored int is an enum ordinal, so reordering Resolution changes which value an
			// existing save restores.
			Resolution resolution = Resolution.values()[ordinal];
			ScreenAdapter.getInstance().setResolution(resolution);
			r = true;
		} catch (IOException e) {
			e.printStackTrace();
			r = false;
		}
		return r;
	}
	@Override
	public void save(OutputStream outputStream) {
		DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
		try {
			dataOutputStream.writeBoolean(loadAudio);
			dataOutputStream.writeInt(ScreenAdapter.getInstance().resolution.ordinal());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Pushes the resolution into ScreenAdapter, which save reads back from, and keeps the audio
	 * flag here.
	 */
	public void set(ConfigDef configDef) {
		ScreenAdapter.getInstance().setResolution(configDef.resolution);
		loadAudio = configDef.loadAudio;
	}
	@Override
	public void setToDefault() {
		set(getRecommend());
	}

}
