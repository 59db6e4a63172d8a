/*
 * Emitter that lays a row of stationary triangle bullets along a line and then sends them all off
 * in one direction. A small state machine runs it: MakeBullet spreads bullets outward from the
 * arouse point, one on each side per call, until both sides leave the line. WaitToFall then counts
 * waiteTime calls. FallBullet gives every collected bullet a random acceleration along arrawAngle,
 * caps its speed at maxSpeed, and ends the emitter. Several newSample factories fill in defaults
 * such as spacing 25, no wait, acceleration 0.01 to 0.03, max speed 4 and interval 5.
 */
package pzy.level_test;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

public class BE_TrigleLine extends BarrageEmitter_MutiFire {

	/**
	 * The states move forward only, from MakeBullet to WaitToFall to FallBullet, and never go
	 * back.
	 */
	enum State{MakeBullet,WaitToFall,FallBullet};

	State state;
	int time;
	/**
	 * The first call places a single bullet at the arouse point, so the centre is not fired twice
	 * by the paired left and right shots.
	 */
	boolean first = true;
	
	Bullet bulletSample;
	PLine line;
	float arousePointX;
	float xShiftValue;
	float arrawAngle;
	int waiteTime;
	
	float acceleration_min;
	float acceleration_max;
	float maxSpeed;
	
	public BE_TrigleLine(Bullet bulletSample, float startX, float startY,
			float endX, float endY, float arousePointX, float arrawAngle,
			float xShiftValue, int waiteTime, float acceleration_min, float acceleration_max,
			float maxSpeed, int interval) {
		super();
		this.bulletSample = bulletSample;
		this.line = new PLine(new PPoint2D(startX,startY), new PPoint2D(endX,endY));
		this.arousePointX = arousePointX;
		this.xShiftValue = xShiftValue;
		this.arrawAngle = arrawAngle;
		this.waiteTime = waiteTime;
		this.acceleration_min = acceleration_min;
		this.acceleration_max = acceleration_max;
		this.maxSpeed = maxSpeed;
		setInterval(interval);
		inital();
	}

	public BE_TrigleLine(Bullet bulletSample, float startX, float startY,
			float endX, float endY, float arrawAngle,
			float xShiftValue, int waiteTime) {
		super();
		this.bulletSample = bulletSample;
		this.line = new PLine(new PPoint2D(startX,startY), new PPoint2D(endX,endY));
		// Without an explicit arouse point, the spread starts at a random x between the line's two
		// ends.
		this.arousePointX = PRandom.nextFloat(startX, endX);
		this.xShiftValue = xShiftValue;
		this.arrawAngle = arrawAngle;
		this.waiteTime = waiteTime;
		this.acceleration_min = 0.01f;
		this.acceleration_max = 0.03f;
		this.maxSpeed = 4;;
		setInterval(5);
		inital();
	}
	
	private void inital(){
		// -1 times keeps the emitter firing without limit, so the state machine decides when it
		// ends through setDone.
		setTimes(-1);
		// The bullets must be collected, because FallBullet iterates over bullets to launch the
		// ones already placed.
		setToCollectBullets(true);
		state = State.MakeBullet;
	}

	public static BE_TrigleLine newSample(float lineY,float arousePointX){
		return new BE_TrigleLine(new B_Trigle(), 0, lineY, 480, lineY, arousePointX, 90, 25, 0, 0.01f, 0.03f, 4, 5);
	}
	public static BE_TrigleLine newSample(float startX, float startY,float endX, float endY,float arrawAngle){
		return new BE_TrigleLine(new B_Trigle(), startX, startY, endX, endY, PRandom.nextFloat(startX, endX), arrawAngle, 25, 0, 0.01f, 0.03f, 4, 5);
	}
	
	public static BE_TrigleLine newSample(float startX, float startY,float endX, float endY,boolean reverse){
		// The arrow angle comes from the line's getFaXiangLiang, with reverse negated before it is
		// passed in.
		float angle = new PLine(startX, startY, endX, endY).getFaXiangLiang(!reverse);
		return new BE_TrigleLine(new B_Trigle(), startX, startY, endX, endY, PRandom.nextFloat(startX, endX), angle, 25, 0, 0.01f, 0.03f, 4, 5);
	}
	
	@Override
	protected void onFire(THCopy thGame) {
		if(state==State.MakeBullet){
			if(first){
				first = false;
				float x = arousePointX;
				float y = line.getY(arousePointX);
				newBullet(bulletSample.copy(), x, y, arrawAngle);
				return;
			}
			
			// The offset grows with getTimes(); with xShiftValue 25 and getTimes() at 3, the pair
			// lands at arousePointX minus 50 and plus 50.
			float x1 = (float)(arousePointX - xShiftValue*(getTimes()-1));
			float x2 = (float)(arousePointX + xShiftValue*(getTimes()-1));
			boolean fire1 = line.includeX(x1);
			boolean fire2 = line.includeX(x2);
			if(fire1){
				float y1 = line.getY(x1);
				newBullet(bulletSample.copy(), x1, y1, arrawAngle);
			}
			if(fire2){
				float y1 = line.getY(x2);
				newBullet(bulletSample.copy(), x2, y1, arrawAngle);
			}
			
			// Once neither side is on the line any more, the row is complete; time is reset so the
			// wait starts from zero.
			if((!fire1)&&(!fire2)){
				state = State.WaitToFall;
				time = 0;
			}
		}
		
		if(state == State.WaitToFall){
			time++;
			// With waiteTime 0 the first increment already exceeds it, so the fall begins in the
			// same call.
			if(time > this.waiteTime){
				state = State.FallBullet;
			}
		}
		
		if(state == State.FallBullet){
			for(Bullet bullet : bullets){
				// Each bullet draws its own acceleration, so the row breaks up as it moves instead
				// of falling as one line.
				float acceleration = PRandom.nextFloat(acceleration_min, acceleration_max);
				bullet.acceleration.setQuantityAndAngle(acceleration, arrawAngle);
				bullet.maxSpeed = maxSpeed;
			}
			// The transitions do not return early, so a single call can move through several
			// states and then finish.
			setDone();
		}
	}

}
