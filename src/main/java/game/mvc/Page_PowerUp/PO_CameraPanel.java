/*
 * Adds a Camera to a panel and scrolls the panel's children. moveCameraTo sets a per-frame
 * velocity toward a target. Each onUpdate steps the camera, snaps it onto the target when it would
 * overshoot, and then runs the children's update. Paint and update wrap the children in the
 * camera's pre and after shifts.
 */
package game.mvc.Page_PowerUp;

import common.lib.PGameFrame.PageObject.PO_Panel;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

public class PO_CameraPanel extends PO_Panel
{

	Camera camera=new Camera();
	float speedX,speedY,targetX,targetY,moveSpeed;
	boolean cameraMoving;
	public PO_CameraPanel()
	{

	}
	
	
	/**
	 * The step length is moveSpeed, split into x and y parts from the angle of the line between
	 * the current camera position and the target.
	 */
	public void moveCameraTo(float targetX,float targetY,float moveSpeed)
	{
		this.targetX=targetX;
		this.targetY=targetY;
		this.moveSpeed=moveSpeed;
		this.cameraMoving=true;
		PLine line=new PLine(camera.x, camera.y, this.targetX, this.targetY);
		float angle=(float) line.getVectorAngleDegree();
		speedX=(float) (Math.cos(Math.toRadians(angle))*this.moveSpeed);
		speedY=(float) (Math.sin(Math.toRadians(angle))*this.moveSpeed);
		// Math.sin of 180 degrees in radians is a tiny nonzero value rather than 0, so speedY is
		// cleared to keep the move exactly horizontal.
		if(angle==180)
		{
			speedY=0;
		}
	}
	
	
	@Override
	public void onPaint() {
		camera.preOnPatin();
		super.onPaint();
		camera.afterOnPaint();
	}
	@Override
	public void onUpdate() {
		// The camera moves before the input shift, so this frame's children see the new position.
		updateCamera();
		camera.preOnUpdate();
		super.onUpdate();
		camera.afterOnUpdate();
	}
	
	public void setCameraLocation(float x,float y)
	{
		this.camera.setLocation(x, y);
	}
	
	public void updateCamera()
	{
		if(cameraMoving)
		{
			// Exact float equality works here because the snap below sets the position to the
			// target itself.
			if(camera.x==targetX&&camera.y==targetY)
			{
				cameraMoving=false;
			}
			else 
			{
				float newX=camera.x+speedX;
				float newY=camera.y+speedY;
				// snap to the target once the step would overshoot it
				if(PMath.positiveReversion(camera.x, camera.y, newX, newY, targetX, targetY))
				{
					newX=targetX;
					newY=targetY;
				}
				camera.x=newX;
				camera.y=newY;
			}
		}
	}

}
