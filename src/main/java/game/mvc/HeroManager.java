/*
 * Owns the three heroes' upgrade tables and the selected hero, and persists them. setToDefault
 * fills each hero's fire limit, attack, HP and skill tables with their starting values and upgrade
 * costs. updateData then records the largest value of each stat across all heroes in the public
 * max fields. Saving writes hero 1, 2 and 3 and then the selected index; load must read in that
 * order and stops at the first hero that fails. Heroes are numbered 1 to 3 everywhere, matching
 * the switch in getHeroStatus.
 */
package game.mvc;

import common.lib.PAndoridToolCase.ISaveable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HeroManager implements ISaveable{
	private static HeroManager _instance;
	
	public static HeroManager getInstancce()
	{
		if(_instance == null)
		{
			_instance = new HeroManager();
		}
		return _instance;
	}
	/**
	 * Largest value seen in any hero's table for each stat; only updateData writes them, and it
	 * only ever raises them.
	 */
	public int fireMaxValue,atkMaxValue,skillMaxValue,hpMaxValue;
	int currentHeroIndex;// 一个数据只需要从1开始计算
    HeroStatus hero1Status = new HeroStatus1();
	HeroStatus hero2Status = new HeroStatus2();
	HeroStatus hero3Status = new HeroStatus3();
	
	
	private HeroManager(){}
	private void updateData()
	{
		// The index 0, 1, 2 picks hero 1, 2, 3 in turn. Each stat array is scanned fully, so the
		// max fields end as the largest entry among all three heroes, e.g. attack 700 from hero 3
		// and HP 150.
		for (int atkMaxValueIndex = 0; atkMaxValueIndex < 3; atkMaxValueIndex++) {
			HeroStatus hero = null;
			if(atkMaxValueIndex ==0 )hero = hero1Status;
			else if(atkMaxValueIndex ==1 )hero = hero2Status;
			else if(atkMaxValueIndex ==2 )hero = hero3Status;
			for (int f : hero.fireLimit.value) {
				if(f>fireMaxValue)
					fireMaxValue = f;
			}
			for (int a : hero.atk.value) {
				if(a>atkMaxValue)
					atkMaxValue = a;
			}
			for (int s : hero.skillLimit.value) {
				if(s>skillMaxValue)
					skillMaxValue = s;
			}
			for (int h : hero.hp.value) {
				if(h>hpMaxValue)
					hpMaxValue = h;
			}
			
		}
		
	}
	public int getCurrentHeroIndex()
	{
		return currentHeroIndex;
	}
	public HeroStatus getCurrentHeroStatus()
	{
		return getHeroStatus(getCurrentHeroIndex());
	}
	
	public int getHeroCount()
	{
		return 3;
	}
	
	
	/**
	 * Any index other than 1, 2 or 3, including 0, returns null.
	 */
	public HeroStatus getHeroStatus(int heroIndex)
	{
		HeroStatus r = null;
		switch (heroIndex) {
		case 1:
			r = hero1Status;
			break;
		case 2:
			r = hero2Status;
			break;
		case 3:
			r = hero3Status;
			break;
		}
		return r;
	}
	
	@Override
	public boolean load(InputStream inputStream) {
		boolean result = false;
		// The && short-circuits, so a failing hero stops the load and later heroes and the index
		// are not read.
		if(hero1Status.load(inputStream)&&
				hero2Status.load(inputStream)&&
				hero3Status.load(inputStream))
		{
			DataInputStream dataInputStream = new DataInputStream(inputStream);
			try {
				currentHeroIndex = dataInputStream.readInt();
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			
			// The hero classes are reassigned after every successful load, so each status points
			// at its own unit class whatever the stream restored.
			hero1Status.unitClassName =common.TD.hero.Hero1.class;
			hero2Status.unitClassName =common.TD.hero.Hero2.class;
			hero3Status.unitClassName =common.TD.hero.Hero3.class;
			
			// Recomputes the max fields from the tables just loaded.
			updateData();
			result = true;
		}
		return result;
	}
	@Override
	public void save(OutputStream outputStream) {
		hero1Status.save(outputStream);
		hero2Status.save(outputStream);
		hero3Status.save(outputStream);
		DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
		try {
			dataOutputStream.writeInt(currentHeroIndex);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setCurrentHeroIndex(int currentHeroIndex)
	{
		this.currentHeroIndex = currentHeroIndex;
	}
	
	public void setHeroToMaxLevel()
	{
		hero1Status.setToMaxLevel();
		hero2Status.setToMaxLevel();
		hero3Status.setToMaxLevel();
	}
	
	@Override
	public void setToDefault() 
	{
		// Clears what a load that failed part way has already read into the heroes.
		hero1Status.setToDefault();
		hero2Status.setToDefault();
		hero3Status.setToDefault();
		// 英雄火力上限
		hero1Status.fireLimit.value = new int[]{4,5,6,7,8,9};
		// The fire limit has one more value than costs: each cost buys the step to the next value,
		// so there is no cost after the last level.
		hero1Status.fireLimit.cost = new int[]{200,400,800,1600,3200};
		
		
		// 英雄攻击力
		hero1Status.atk.value = new int[]{100,110,120,130,140,150,160,170,180,190,200,210,220,230,
				240,250,260,270,280,290,300,310,320,330,340,350};
		hero1Status.atk.cost = new int[hero1Status.atk.value.length];
		for (int i = 0; i < hero1Status.atk.value.length; i++) {
			// Upgrade cost doubles from 50 per level and caps at 2^10 × 50 = 51200: index 0 costs
			// 50, index 3 costs 400, and index 11 and beyond cost 51200.
			if(i<11)
				hero1Status.atk.cost[i] = (int)Math.pow(2,i)*50;
			else
				hero1Status.atk.cost[i] = (int)Math.pow(2,10)*50;
		}
		
		// 英雄血量
		hero1Status.hp.value = new int[143];
		hero1Status.hp.cost = new int[143];
		for (int i = 0; i < hero1Status.hp.value.length; i++) {
			// 143 entries of 8 + i give HP levels from 8 up to 150.
			hero1Status.hp.value[i] = 8+i;
			if(i<11)
				hero1Status.hp.cost[i] = (int)Math.pow(2,i)*50;
			else
				hero1Status.hp.cost[i] = (int)Math.pow(2,10)*50;
		}
		// 英雄技能
		hero1Status.skillLimit.value = new int[]{2,3,4,5,6,7};
		hero1Status.skillLimit.cost = new int[]{1000,2000,4000,8000,16000};
		hero1Status.unitClassName =common.TD.hero.Hero1.class;
		// Only hero 1 is marked opened by this reset.
		hero1Status.opend=true;
		
		
		
		//2号英雄
		hero2Status.fireLimit.value = new int[]{3,4,5,6,7,8};
		hero2Status.fireLimit.cost = new int[]{200,400,800,1600,3200};
		hero2Status.atk.value = new int[]{70,80,90,100,110,120,130,140,150,160,170,180,190,200,210,220,230,240,250,260};
		hero2Status.atk.cost = new int[hero2Status.atk.value.length];
		for (int i = 0; i < hero2Status.atk.value.length; i++) {
			if(i<11)
				hero2Status.atk.cost[i] = (int)Math.pow(2,i)*50;
			else
				hero2Status.atk.cost[i] = (int)Math.pow(2,10)*50;
		}
		// 146 entries of 5 + i also end at 150, matching hero 1's top HP.
		hero2Status.hp.value = new int[146];
		hero2Status.hp.cost = new int[146];
		for (int i = 0; i < hero2Status.hp.value.length; i++) {
			hero2Status.hp.value[i] = 5+i;
			if(i<11)
				hero2Status.hp.cost[i] = (int)Math.pow(2,i)*50;
			else
				hero2Status.hp.cost[i] = (int)Math.pow(2,10)*50;
		}
		hero2Status.skillLimit.value = new int[]{2,3,4,5,6,7,8};
		hero2Status.skillLimit.cost = new int[]{500,1000,2000,4000,8000,16000};
		hero2Status.unitClassName =common.TD.hero.Hero2.class;
		
		//3号英雄
		hero3Status.fireLimit.value = new int[]{3,4,5,6,7,8,9,10};
		hero3Status.fireLimit.cost = new int[]{200,400,800,1600,3200,6400,12800};
		hero3Status.atk.value = new int[]{200,220,240,260,280,300,320,340,360,380,400,420,440,460,480,500,520,540,560,580,600,620,640,660,680,700};
		hero3Status.atk.cost = new int[hero3Status.atk.value.length];
		for (int i = 0; i < hero3Status.atk.value.length; i++) {
			if(i<11)
				hero3Status.atk.cost[i] = (int)Math.pow(2,i)*50;
			else
				hero3Status.atk.cost[i] = (int)Math.pow(2,10)*50;
		}
		hero3Status.hp.value = new int[146];
		hero3Status.hp.cost = new int[146];
		for (int i = 0; i < hero3Status.hp.value.length; i++) {
			hero3Status.hp.value[i] = 5+i;
			if(i<11)
				hero3Status.hp.cost[i] = (int)Math.pow(2,i)*50;
			else
				hero3Status.hp.cost[i] = (int)Math.pow(2,10)*50;
		}
		hero3Status.skillLimit.value = new int[]{3,4,5,6,7,8,9};
		hero3Status.skillLimit.cost = new int[]{500,1000,2000,4000,8000,16000};
		hero3Status.unitClassName =common.TD.hero.Hero3.class;
		
		
		// Index 1 selects hero 1, since heroes are numbered from 1.
		setCurrentHeroIndex(1);
		updateData();
	}
}
