/*
 * Static factories that build bullet patterns for monsters: each method works out a spawn point
 * from the monster, creates TDBullet objects with chosen angles, speeds and a style type, and
 * returns them in a new ArrayList for the caller to wrap into barrages. Some methods place the
 * spawn through getPointLocationAtWorld, others add raw offsets to the Unit's rect corner. The
 * methods keep no shared state.
 */
package pzy.outdated.type;

import common.TD.TDBullet;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;
import java.util.Random;

import pzy.outdated.Monster;

public class Fire {
	
	/**
	 * 在目标点通过angle的方式生成一堆子弹. (其实就是生成一个弹道)
	 * <br>(monster原来的位置) + (xOffset , yOffset位置处) + angle角度 + speed速度 + 子弹的类型
	 * 
	 * @param monster (其实是一个Unit, 随便传入Monster)
	 * @param xOffset   这里他们是monster上的任意的一个坐标, 这个坐标系是位图坐标系 ( 是屏幕坐标系的的逆, 屏幕坐标系向右下正向增长 )
	 * @param yOffset   同理
	 * @param angle   子弹直接按这个角度飞, 即使朝向变更了
	 * @param speed   子弹自己的速度
	 * @return
	 */
	public static ArrayList<Bullet> Angle(Monster monster,int xOffset,int yOffset,float angle , float speed ,int type)
	{
		// Returns a one-element list so callers can join it with other patterns through addAll.
		ArrayList<Bullet> list=new ArrayList<Bullet>();

		PPoint2D p=monster.getPointLocationAtWorld(xOffset, yOffset);
		
		Bullet bullet=new TDBullet(p.x,p.y,angle,speed,type);
		list.add(bullet);
		return list;
	}
	
	
	
	
	
	/**
	 * 在某个弹源所在的点发射一群子弹, 形成一个圆. ( 弹源指Unit, 他们的位图坐标系中的0/0点 )
	 * 
	 * @param u  被设置的弹源的Unit
	 * @param circleCount  有多少颗子弹
	 * @param xOffset X坐标上的偏差
	 * @param yOffSet 同理
	 * @param speed 每一颗的速度
	 * @param type 子弹样式
	 * @return 一堆子弹
	 */
	public static ArrayList<Bullet> Add_Round_List(Unit u,int circleCount,int xOffset,int yOffset,int speed,int type)
	{
		ArrayList<Bullet> list=new ArrayList<Bullet>();
		// Angle step between neighbours; with circleCount 8 it is 45, giving angles 0, 45, … 315.
		// A count of 0 yields an empty list, since the loop never runs.
		float i=360f/circleCount;
		for(int a=0;a<circleCount;a++)
		{
			// Unlike Angle, the spawn is the rect's corner plus raw offsets, with no conversion
			// through getPointLocationAtWorld.
			Bullet bullet=new TDBullet(u.getRect().x+xOffset,u.getRect().y+yOffset,
					i*a,//设置角度
					speed,type);
			list.add(bullet);
		} 
		
		
		return list;
	}
	
	/**
	 * 这个和上面那个在Monster生成一个弹道的函数完全相同.
	 * @param monster
	 * @param angle
	 * @param speed
	 * @param type
	 * @return
	 */
	public static ArrayList<Bullet> Angle(Monster monster,float angle , float speed , int type)
	{
		// Aims from the monster's centre; (int)getW() is truncated before halving, so a width of
		// 45 gives an offset of 22.
		return Angle(monster,(int)monster.getW()/2,(int)monster.getH()/2,angle,speed,type);
	}
	
	/**
	 * Ten rounds of three bullets give 30 in all: fans starting at 50, 80 and 110 degrees widen by
	 * 2 each round, to 68, 98 and 128, while speed falls from 14 to 5.
	 */
	public static ArrayList<Bullet> Monster_Tree(Unit monster,int xOffset,int yOffset,int type)
	{
		ArrayList<Bullet> list=new ArrayList<Bullet>();
		for(int a=0;a<10;a++)
		{
			Bullet bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
					a*2+50,//设置角度
					14-a,type);
			list.add(bullet);
			bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
					a*2+80,//设置角度
					14-a,type);
			list.add(bullet);
			bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
					a*2+110,//设置角度
					14-a,type);
			list.add(bullet);
		} 
		
		
		return list;
	}
	
	public static ArrayList<Bullet> Monster_covey(Unit monster,int xOffset,int yOffset,int type)
	{
		  // Seeded with the current millisecond on each call, so two calls within the same
		  // millisecond produce the same spread.
		  Random  rr=new Random(System.currentTimeMillis());
		  ArrayList<Bullet> list=new ArrayList<Bullet>();
		  for(int a=0;a<6;a++)
		  {


		   // Each of the 6 rounds adds one bullet at 90 to 139 degrees and one at 41 to 90, each
		   // with speed 3 to 10, for 12 bullets.
		   Bullet bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
				   rr.nextInt(50)+90,//设置角度
		     rr.nextInt(8)+3,type);
		   list.add(bullet);
		   bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
				   90-rr.nextInt(50),//设置角度
		     rr.nextInt(8)+3,type);
		   list.add(bullet);
		  
		  } 
		  
		  
		  return list;
	}
	
	public static ArrayList<Bullet> Monster_eight(Unit monster,int xOffset,int yOffset,int type)
	{
		  ArrayList<Bullet> list=new ArrayList<Bullet>();
		  // Eight rounds over six fixed angles, 135 down to 45 in steps of 18, give 48 bullets;
		  // the speed in round a is 8-a, so the slowest move at 1.
		  for(int a=0;a<8;a++)
		  {


		   Bullet bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
		     135,//设置角度
		     8-a,type);
		   list.add(bullet);
		   bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
		     117,//设置角度
		     8-a,type);
		   list.add(bullet);
		   bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
		     99,//设置角度
		     8-a,type);
		   list.add(bullet);
		   bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
		     81,//设置角度
		     8-a,type);
		   list.add(bullet);
		   bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
		     63,//设置角度
		     8-a,type);
		   list.add(bullet);
		   bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
		     45,//设置角度
		     8-a,type);
		   list.add(bullet);


		   
		  }
		  
		  return list;
	}
	
	
	public static ArrayList<Bullet> Monster_wave(Unit monster,int bulletCount,int speed,int xOffset,int yOffset,int type)
	{
		  ArrayList<Bullet> list=new ArrayList<Bullet>();
		  int angle=90;
		  // The step is computed in int division before widening to float; with 4 bullets it is
		  // 22, so the angles are 135, 113, 91 and 69. A bulletCount of 0 throws
		  // ArithmeticException here.
		  float i=angle/bulletCount;
		  for(int a=0;a<bulletCount;a++)
		  {
		   Bullet bullet=new TDBullet(monster.getRect().x+xOffset,monster.getRect().y+yOffset,
				   135-a*i,//设置角度
		     speed,type);
		   list.add(bullet);
		  } 
		  
		  return list;


	}
	/**
	 * 通过给的一个锁定的Monster(坐标系),在已知偏差点设置一颗子弹..
	 * @return
	 */
	public static ArrayList<Bullet> Target(Monster targetMonster,int xOffset,int yOffset,float angle , float speed , int type)
	{
		ArrayList<Bullet> list=new ArrayList<Bullet>();

		PPoint2D p=targetMonster.getPointLocationAtWorld(xOffset, yOffset);
		
		// Same as Angle except that the six-argument TDBullet constructor also receives the
		// constant 15.
		Bullet bullet=new TDBullet(p.x,p.y,angle,speed,15,type);
		list.add(bullet);
		return list;
	}


	public static ArrayList<Bullet> forward(Monster m)
	{
		// Fires from the centre along the monster's current angle, truncated to int, at speed 11
		// with type 0.
		return Angle(m,(int)m.getW()/2,(int)m.getH()/2,(int)m.angle,11,0);
	}
	
	public static ArrayList<Bullet> forward(Monster m,int speed,int type)
	{
		ArrayList<Bullet> list=new ArrayList<Bullet>();
		
		// The centre is added to the rect corner directly, and the angle stays a float, unlike
		// forward(Monster).
		final int x=(int)(m.getW()/2);
		final int y=(int)(m.getH()/2);
		final float angle=m.angle;
		list.add(new TDBullet(x+m.getRect().x,y+m.getRect().y,angle,speed,type));
		
		return list;
	}
	
	
	public static ArrayList<Bullet> forward2(Monster m)
	{
		// Same as forward(Monster) but slower, speed 7, with type 2.
		return Angle(m,(int)m.getW()/2,(int)m.getH()/2,(int)m.angle,7,2);
	}
	
	/**
	 * 在目标点通过Angle的方式生成一堆弹道子弹, 看起来相当分散 ..
	 * <br> ( 然而只是角度来回换而以 ... )
	 * 
	 * @param monster
	 * @param speed Bullet的基础speed
	 * @param xOffset
	 * @param yOffset
	 * @param type
	 * @return
	 */
	public static ArrayList<Bullet> shotGun(Monster monster,float speed ,int xOffset,int yOffset,int type)
	{
		ArrayList<Bullet> list=new ArrayList<Bullet>();

		
		PPoint2D p=monster.getPointLocationAtWorld(xOffset, yOffset);
		Bullet bullet;
		
		// Fourteen bullets from 135 down to 70 degrees, each at the base speed times 4/4 to 7/4;
		// with speed 2 the bullets move at 2, 2.5, 3 or 3.5.
		bullet=new TDBullet(p.x,p.y,135,speed,type);
		list.add(bullet);

	    bullet=new TDBullet(p.x,p.y,130,speed,type);
	    list.add(bullet);
	    
	    bullet=new TDBullet(p.x,p.y,130,speed*5/4,type);
	    list.add(bullet);
	    
	    bullet=new TDBullet(p.x,p.y,130,speed*6/4,type);
	    list.add(bullet);
	    
	    bullet=new TDBullet(p.x,p.y,125,speed*5/4,type);
	    list.add(bullet);
	    
	    bullet=new TDBullet(p.x,p.y,120,speed*7/4,type);
	    list.add(bullet);
	    
	    bullet=new TDBullet(p.x,p.y,110,speed*6/4,type);
	    list.add(bullet);
	    
	    bullet=new TDBullet(p.x,p.y,105,speed*7/4,type);
	    list.add(bullet);

	    bullet=new TDBullet(p.x,p.y,105,speed*5/4,type);
	    list.add(bullet);

		bullet=new TDBullet(p.x,p.y,100,speed*4/4,type);
	    list.add(bullet);

		bullet=new TDBullet(p.x,p.y,80,speed*4/4,type);
	    list.add(bullet);

	    bullet=new TDBullet(p.x,p.y,80,speed*5/4,type);
	    list.add(bullet);

	    bullet=new TDBullet(p.x,p.y,80,speed*6/4,type);
	    list.add(bullet);

	    bullet=new TDBullet(p.x,p.y,70,speed*5/4,type);
	    list.add(bullet);
		return list;
	}
		



	
	




}
