/*
 * Acts as a BE_Spray with one bullet per layer and no spread, so bulletCount bullets leave in a
 * line, each slower by factor dec; the defaults give speeds 5, 4, 3.2, 2.56 and 2.048.
 */
package pzy.level_9x;

public class BE_Ray extends BE_Spray{

	public BE_Ray(){
		set(5,5,0.8f);
	}
	
	public BE_Ray(int bulletCount,float initSpeed,float dec){
		set(bulletCount, initSpeed, dec);
	}

	public void set(int bulletCount,float initSpeed,float dec){
		super.setBulletInfo(1, 0, bulletCount);
		super.setSpeedInfo(initSpeed, 0, dec);
	}
	
}
