/*
 * A movement script of a single job, with all the curving done by J_CurveMoveTo.
 */
package dyk.script;

import common.lib.PJavaToolCase.PVector;

import dyk.job.J_CurveMoveTo;
import dyk.tool.Tool_CurveMoveDirection;

import pzy.level_common.S_JobList;

/**
 * 从屏幕一角弯曲地飞过屏幕
 */
public class S_CurveTo extends S_JobList
{

	/**
	 * Starts along the screen edge at speed 7 and bends away from its corner: acceleration 0.08
	 * across and 0.04 along y, with the signs J_CurveMoveTo gives each direction.
	 */
	public S_CurveTo(Tool_CurveMoveDirection direction)
	{
		// The first vector is the starting velocity and the second the acceleration.
		this.addJob(new J_CurveMoveTo(direction, new PVector(0, 7), new PVector(0.08f, 0.04f)));
	}

}
