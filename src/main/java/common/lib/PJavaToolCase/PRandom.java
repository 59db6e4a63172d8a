/*
 * Static helpers over one shared Random.
 */
package common.lib.PJavaToolCase;

import java.util.Random;

public class PRandom
{
	static final Random random = new Random();

	/**
	 * Uniform in [min, max], both ends included; min when min == max.
	 */
	public static int nextInt(int min, int max)
	{
		// Example: min 3 and max 5 call nextInt(3), giving 3, 4 or 5.
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * Uniform in [min, max].
	 */
	public static float nextFloat(float min, float max)
	{
		return min + random.nextFloat() * (max - min);
	}
}
