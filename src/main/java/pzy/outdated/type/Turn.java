/*
 * Tracks a rotating fire angle split into equal steps: setStateCount sets the step to
 * 360/stateCount, and nextState or preState move currentAngle by one step without wrapping, so 12
 * states give 30 per step.
 */
package pzy.outdated.type;

/**
 * <pr>首先设置状态的数量. ( 也就是一圈分为多少个状态
 * <br>之后调用状态改变nextState然后就把子弹射出去.
 * 
 */
public class Turn {
	
	public float oneStateAngle;
	public float stateCount;
	public float currentAngle;
	

	public Turn(float stateCount)
	{
		this(stateCount,0);
	}
	
	public Turn(float stateCount,float currentAngle)
	{
		this.setStateCount(stateCount);
		this.currentAngle=currentAngle;
	}
	
	public void nextState()
	{
		currentAngle+=oneStateAngle;
	}
	public void preState()
	{
		currentAngle-=oneStateAngle;
	}
	
	public void setCurrentAngle(float angle){currentAngle=angle;}
	
	public void setStateCount(float stateCount)
	{
		this.stateCount=stateCount;
		this.oneStateAngle=360/stateCount;
	}
	
	
}
