/*
 * Builds a one-off ring of bulletCount bullets, placed by stepping a circular path around center.
 * Each bullet is pushed straight out from the centre at startSpeed, then after 25 ticks
 * J_ShootHeroRandom redirects it toward the hero at secondSpeed. setBullet must be called before
 * makeBarrage. setCenter and setSpeed are optional and default to (240, 200) and 0.
 */
package dyk.barrage;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

import dyk.job.J_ShootHeroRandom;

import pzy.level_common.S_JobList;

public class BE_RingBullet extends TDBarrageEmitter {
	
	/**
	 * Stays null until setBullet is called; makeBarrage calls copy() on it, so it must be set
	 * first.
	 */
	Bullet tempBullet;
	int bulletCount = 18;
	PPoint2D center = new PPoint2D(240, 200);
	float startSpeed = 0;
	float secondSpeed = 0;
	PLine tempLine = new PLine(null, null);
	PVector temPVector = new PVector();
	public BE_RingBullet()
	{
		
	}
	
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrage_Bullet = new Barrage_Bullet();
		
		// Created fresh on every makeBarrage call, so each ring starts its path from the same
		// state.
		PMoveMent_Circular pMoveMent_Circular = new PMoveMent_Circular(center.x, center.y, 50, 20, 0f);
		for (int i = 0; i < bulletCount; i++) {
			Bullet bullet = tempBullet.copy();
			pMoveMent_Circular.step();
			
			barrage_Bullet.addBullet(bullet);
			barrage_Bullet.getBullets().get(i).setLocation(pMoveMent_Circular.getPoint().x, pMoveMent_Circular.getPoint().y);
			// The line from center to the bullet gives the outward direction, so each bullet
			// starts moving radially away from the centre.
			tempLine.set(center, barrage_Bullet.getBullets().get(i).location);
			temPVector.setQuantityAndAngle(startSpeed, (float)tempLine.getVectorAngleDegree());
			barrage_Bullet.getBullets().get(i).velocity.set(temPVector.x, temPVector.y);
			// A new anonymous job list per bullet; secondSpeed is read when its initialiser runs,
			// so later setSpeed calls do not affect rings already built.
			S_JobList sList = new S_JobList() {
				{
					addJob(new J_Wait(25));
					addJob(new J_ShootHeroRandom(5, secondSpeed));
				}
			};
			barrage_Bullet.getBullets().get(i).setScript(sList);
		}
		
		
		return barrage_Bullet;
	}
	
	/**
	 * 设置子弹类型
	 * @param bullet
	 */
	public void setBullet(Bullet bullet)
	{
		this.tempBullet = bullet.copy();
	}
	/**
	 * 设置中心点
	 * @param _location
	 */
	public void setCenter(PPoint2D _location)
	{
		// Copies the coordinates, so the caller's point can change afterwards without moving the
		// ring.
		center.setLocation(_location.x, _location.y);
	}
	
	/**
	 * 设置速度
	 * @param _startSpeed 子弹开始速度
	 * @param _secondSpeed 2阶段速度
	 */
	public void setSpeed(float _startSpeed, float _secondSpeed)
	{
		this.startSpeed = _startSpeed;
		this.secondSpeed = _secondSpeed;
	}
}
