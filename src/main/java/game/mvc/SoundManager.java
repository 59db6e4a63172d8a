/*
 * Static holders for a SoundPool-based effect player and a PMediaPlayerPool for background music,
 * all created by inital; the other methods forward to one of them. BGM load and play are skipped
 * when Config.loadAudio is false, and the ban flags set through setBanned_* are kept inside the
 * pools. inital must run before any method other than getInstance, because the pools stay null
 * until then.
 */
package game.mvc;

import android.media.AudioManager;
import android.media.SoundPool;

import common.lib.PAndoridToolCase.PMediaPlayerPool;
import common.lib.PAndoridToolCase.PTool_SoundPool;

/**
 * 声音播放管理
 */

public class SoundManager {

	private static SoundPool soundPool;
	private static PTool_SoundPool pTool_SoundPool;
	private static PMediaPlayerPool pMediaPlayerPool;
	private static SoundManager _instance = null;
	
	public static SoundManager getInstance() {
		if (_instance == null)
			_instance = new SoundManager();
		return _instance;
	}
	
	public void inital(){
		// Allows up to 100 streams at once on the music stream type; the third argument is
		// SoundPool's source quality value.
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);
		pTool_SoundPool = new PTool_SoundPool(soundPool);
		pMediaPlayerPool = new PMediaPlayerPool();
	}
	
	/**
	 *  停止所有的bgm
	 */
	public void disposeAllBGM()
	{
		pMediaPlayerPool.stopAll();
	}
	
	
	/**
	 * 释放指定的bgm
	 * @param resID
	 */
	public void disposeBGM(int resID)
	{
		pMediaPlayerPool.unload(resID);
	}
	
	
	/**
	 * 释放指定的音效
	 * @param soundID
	 */
	public void disposeSound(int soundID)
	{
		pTool_SoundPool.dispose(soundID);
	}
	
	/**
	 * 导入bgm
	 * @param resID
	 */
	public void loadBGM(int resID)
	{
		if (Config.getInstance().loadAudio) {
			pMediaPlayerPool.load(RefList.mainActivaty, resID);	
		}
	}
	
	
	/**
	 * 导入音效
	 * @param resID
	 */
	public void loadSound(int resID)
	{
		pTool_SoundPool.load(RefList.mainActivaty,resID);
	}
	
	
	public void pause()
	{
		// Exceptions from the media pool are swallowed, so pausing or resuming during lifecycle
		// changes never throws out of the activity callback.
		try {
			pMediaPlayerPool.pause();
		} catch (Exception e) {
		}		
	}
	
	
	public void playBGM(int resID , float volume ,boolean isloop)
	{
		if (Config.getInstance().loadAudio) {
			pMediaPlayerPool.play(resID, volume, volume, isloop);
		}
	}
	
	/**
	 * device_level is passed straight through to PTool_SoundPool.play; SoundFactory always passes
	 * 0.
	 */
	public void playSound(int soundID,float volume , int device_level)
	{
		pTool_SoundPool.play(soundID, volume, device_level);
	}
	
	public void resume()
	{
		try {
			pMediaPlayerPool.resume();
		} catch (Exception e) {
		}
	}	
	
	
	public void setBanned_BGM(boolean banned)
	{
		
		if (banned) {
			pMediaPlayerPool.setBaned(true);
		}else {
			pMediaPlayerPool.setBaned(false);
		}
	}
	
	public void setBanned_Sound(boolean banned)
	{
		
		if (banned) {
			pTool_SoundPool.setBaned(true);
		}else {
			pTool_SoundPool.setBaned(false);			
		}
	}
	
	public void stopAllBGM()
	{
		pMediaPlayerPool.stopAll();
	}
	
	public void stopBGM(int resID)
	{
		pMediaPlayerPool.stopPlaying(resID);
	}
}
