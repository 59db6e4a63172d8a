package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

public class J_Whirlpool extends EntityJob {
	
	PPoint2D centerPoint = new PPoint2D();
	PMoveMent_Circular circular;
	
	float speed =0;
	float r =0;
	float startAngle = 0;
	
	boolean isClockwise =true;
	PVector tempVector = new PVector();
	PLine tempLine = new PLine(null, null);
	
	int time =0;
	
	/**
	 * 漩涡移动
	 * @param centerPoint  设置旋转中心
	 * @param r  半径
	 * @param isClockWise 是否顺时针
	 */
	public J_Whirlpool(PPoint2D centerPoint,float r,float speed,boolean isClockWise,float startAngle) {
		// 设置参数
		this.centerPoint.setLocation(centerPoint.x, centerPoint.y);
		this.speed = speed;
		this.r = r;
		this.startAngle = startAngle;
		this.isClockwise = isClockWise;
		
	}
	
	@Override
	public void onUpdate() {
		// This must run at time 0 so that circular exists before step(). Every 5 updates a new
		// circle replaces the old one, with the radius grown by 1 and the start angle advanced by
		// 5 steps of speed degrees, negative when counterclockwise. For example, with r=50,
		// updates 0-4 use 50 and updates 5-9 use 51.
		if(time%5 ==0){
			float step = isClockwise ? speed : -speed;
			circular = new PMoveMent_Circular(centerPoint.x, centerPoint.y, r++, step, startAngle);
			startAngle = startAngle +5 * step;
		}
		circular.step();
		// The position is set directly, and this job does not use velocity.
		entity.location.setLocation(circular.getPoint().x, circular.getPoint().y);
		time ++;
	}
}
