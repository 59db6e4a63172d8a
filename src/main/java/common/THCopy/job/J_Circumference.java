/*
 * Constructor for whole-number centres. It widens cx and cy to float and passes everything to
 * J_Circumference2 unchanged.
 */
package common.THCopy.job;

import common.lib.PJavaToolCase.PAngleDirection;

/**
 * J_Circumference2 with a whole-number centre.
 */
public class J_Circumference extends J_Circumference2
{
	public J_Circumference(int cx, int cy, PAngleDirection direction, float speed, float degrees)
	{
		super(cx, cy, direction, speed, degrees);
	}
}
