/*
 * Plain holder pairing an audio flag with a resolution for Config.
 */
package game.mvc;

import game.mvc.ScreenAdapter.Resolution;

public class ConfigDef {
	public boolean loadAudio;
	public Resolution resolution;
}
