/*
 * A BE_Spray with one bullet per layer, no spread and zero acceleration, so its layers line up.
 */
package pzy.level_4;

public class BE_Ray extends BE_Spray {

	public BE_Ray() {
		set(5, 5, 0.8f);
	}

	public BE_Ray(int layerCount, float startSpeed, float decrease) {
		set(layerCount, startSpeed, decrease);
	}

	public void set(int layerCount, float startSpeed, float decrease) {
		super.setBulletInfo(1, 0, layerCount);
		super.setSpeedInfo(startSpeed, 0, decrease);
	}

}
