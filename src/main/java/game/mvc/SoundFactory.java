package game.mvc;

import com.thcopy.newcreate.R;

import java.util.Vector;

/**
 * Named shortcuts over SoundManager. inital loads the effect resources and the menu BGM once, and
 * each play method starts one fixed resource at a fixed volume. SoundManager.inital must have run
 * first, because loadSound uses the pool it creates.
 */
public class SoundFactory {

	private static Vector<Integer> soundFilesID = new Vector<Integer>();
	
	private static SoundFactory _instance = null;


	/**
	 * This is captured when the object is constructed, so every method here uses the same
	 * SoundManager singleton.
	 */
	SoundManager soundManager = SoundManager.getInstance();

	boolean initialed = false;
	
	public static SoundFactory getInstance() {
		if (_instance == null)
			_instance = new SoundFactory();
		return _instance;
	}


	public void disposeBGM() {
		soundManager.disposeBGM(R.raw.menu_back);
	}


	public void inital() {//加载音效做缓存

		// The initialed flag makes repeat calls do nothing, so the list and the loaded resources
		// are filled only once.
		if (!initialed) {
			soundFilesID.add(R.raw.hero_fire);
			soundFilesID.add(R.raw.enemy_down);
			soundFilesID.add(R.raw.stage_clear);
			soundFilesID.add(R.raw.entity);
			soundFilesID.add(R.raw.prop_weapon);
			soundFilesID.add(R.raw.stage_clear);
			soundFilesID.add(R.raw.ultimate_1);
			soundFilesID.add(R.raw.ultimate_2);
			soundFilesID.add(R.raw.button_down);
			
			
			for (Integer resId : soundFilesID) {
				SoundManager.getInstance()
						.loadSound(resId);
			}
			loadBGM();					
			initialed = true;
		}
	}

	public void loadBGM() {
		soundManager.loadBGM(R.raw.menu_back);
	}

	public void playBGM() {
		// playBGM loads the track again before playing it. Both the load and the play do nothing
		// when Config.loadAudio is off.
		loadBGM();
		soundManager
				.playBGM(R.raw.menu_back, 1.0f, true);
	}

	public void play_EnemyDown() {
		soundManager.playSound(R.raw.enemy_down, 1.0f,
				0);
	}

	public void play_HeroFire() {
		soundManager.playSound(R.raw.hero_fire, 0.5f,0);
	}

	public void play_StageClear() {
		soundManager.playSound(R.raw.stage_clear, 1.0f,0);
	}

	public void play_buttonDown() {
		soundManager.playSound(R.raw.button_down, 1.0f,0);
	}

	public void play_eatProp() {
		soundManager.playSound(R.raw.entity, 1.0f,0);
	}

	public void play_eatPropWeapon() {
		soundManager.playSound(R.raw.prop_weapon, 1.0f,0);
	}

	public void play_ultimate() {
		// The two ultimate clips are started together, one right after the other.
		soundManager.playSound(R.raw.ultimate_1, 1.0f,0);
		soundManager.playSound(R.raw.ultimate_2, 1.0f,0);
	}
	
	public void stopBGM() {
		soundManager.stopBGM(R.raw.menu_back);
	}
}
