/*
 * Boss type driven by a two-phase state machine inside fire: phase 1 fires paired turning bullets
 * from two points, phase 2 fires shotgun volleys, and each phase hands over to the other after a
 * set number of volleys. Calls that fire nothing return null.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_BossScorpion extends MonsterType {

	
	/**按状态转*/
	float currentAngle_left,cureentAngle_right,howMuchAnglePerState;
	/**过一次事件,就走下一个状态*/
	float stateCount=12.5f;
	int state1fireInterval=7;//1和2的状态发射子弹的间隔时间
	int state2fireInterval=240;
	int intervalTime=0;//1和2的状态时间间隔.
	int fireTime=0;//发射次数
	
	int state=1;
	
	boolean first=true;
	public Type_BossScorpion() {
		super();
	this.fireInterval=1;
		hp=180000;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/scorpion.png");
	}

	@Override
	public ArrayList<Barrage> fire(final Monster monster) {
		ArrayList<Barrage> brg=null;//子弹
		if(first)//初始状态
		{
			first=false;
			// The side angles are read before monster.angle is forced to 90, so they start from
			// the prior facing; the step is 360/12.5 = 28.8.
			currentAngle_left=monster.angle;
			cureentAngle_right=180+monster.angle;
			howMuchAnglePerState=360/stateCount;
			state=1;
			fireTime=0;
			monster.angle=90;
			monster.autoAngle=false;
		}
		
		if(state==1)//第1状态,女神反手抛石 (传说说的三石在足石落后弯腰取石=.=)
		{
			intervalTime++;
			// intervalTime resets after each volley, so a volley fires on every 7th call; the 50th
			// volley switches to state 2.
			if(intervalTime%state1fireInterval==0)//间隔发射
			{
				intervalTime=0;
				fireTime++;
				ArrayList<Bullet> b=Fire.Angle( monster, 2,43, currentAngle_left, 3, 9);
				ArrayList<Bullet> c=Fire.Angle( monster,120,43, cureentAngle_right, 3, 9);
				// The two streams turn in opposite directions, one step per volley.
				currentAngle_left+=howMuchAnglePerState;//树子弹的角度
				cureentAngle_right-=howMuchAnglePerState;
				if(fireTime==50)
				{
					state=2;fireTime=0;intervalTime=0;
				}
				
				b.addAll(c);
				brg=Barrage_Bullet.formBullets(b);
			}
		}
		else if(state==2)//第2状态,女神飞雪  ( 低处射 -- 看起来更像散弹枪.. )
		{
			intervalTime++;
			// Every 40th call fires a shotgun at base speed 2 from point (61,58); the fifth volley
			// returns to state 1.
			if(intervalTime%40==0)//让我们发射
			{
				intervalTime=0;
			
				ArrayList<Bullet> b=Fire.shotGun( monster, 2, 61, 58,2);
				fireTime++;
				if(fireTime==5){
					state=1;fireTime=0;intervalTime=0;
				}
				brg=Barrage_Bullet.formBullets(b);
			}
		}
	
		
		
		

		
		
		
		return brg;
	}
	
}
