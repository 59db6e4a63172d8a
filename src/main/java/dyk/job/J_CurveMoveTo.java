/*
 * Starts a curved path in a single update. From the start direction, it sets the entity's velocity
 * and acceleration from two stored vectors, flipping signs per direction, and then marks the job
 * done. The constructor copies the x and y of both vectors into its own objects, so later changes
 * to the caller's vectors have no effect.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PVector;

import dyk.tool.Tool_CurveMoveDirection;

public class J_CurveMoveTo extends EntityJob {
	private Tool_CurveMoveDirection startDirection;
	private PVector aPVector = new PVector();
	private PVector sPVector = new PVector();
	public  int movetime;
	int temp= 0;
	boolean first = true;
	/**
	 * 设置移动的参数   sp开始的速度,ap为加速的第一个分量，第二个分量为箭头指定的向量
	 * @param startDirection
	 * @param sp
	 * @param ap
	 */
	public J_CurveMoveTo(Tool_CurveMoveDirection startDirection,PVector sp,PVector ap) {
		this.setStartDirection(startDirection);
		sPVector.set(sp.x, sp.y);
		aPVector.set(ap.x,ap.y);
	
		
	}

	public Tool_CurveMoveDirection getStartDirection() {
		return startDirection;
	}

	@Override
	public void onUpdate() {
		if(first == true){
			// The down directions negate the start speed's y, and the right directions negate the
			// acceleration's x. For example, RIGHT_DOWN with sp=(2,3) and ap=(0.1,0.05) gives
			// velocity (2,-3) and acceleration (-0.1,0.05).
			switch (startDirection) {
			case RIGHT_DOWN:
				entity.velocity.set(sPVector.x,-sPVector.y);
				entity.acceleration.set(-aPVector.x, aPVector.y);
				first = false;
				break;
			case LEFT_DOWN:
				entity.velocity.set(sPVector.x,-sPVector.y);
				entity.acceleration.set(aPVector.x, aPVector.y);
				first = false;
				break;	
			case RIGTHT_UP:
				entity.velocity.set(sPVector.x,sPVector.y);
				entity.acceleration.set(-aPVector.x, aPVector.y);
				first = false;
				break;	
			case LEFT_UP:
				entity.velocity.set(sPVector.x,sPVector.y);
				entity.acceleration.set(aPVector.x, aPVector.y);
				first = false;
				break;	
			// An unmatched direction leaves the entity untouched, but the job is still marked done
			// below.
			default:
				break;
			}
			setDone(true);
		}
	}

	public void setStartDirection(Tool_CurveMoveDirection startDirection) {
		this.startDirection = startDirection;
	}

}
