/*
 * Axis-aligned rectangle with a float corner and size, used for hit tests and segment clipping.
 */
package common.lib.PJavaToolCase;

/**
 * A rectangle given by its top-left corner (x, y), width cx and height cy.
 */
public class PRect
{
	public float x, y, cx, cy;

	public PRect()
	{
	}

	public PRect(float x, float y, float cx, float cy)
	{
		set(x, y, cx, cy);
	}

	public void set(float x, float y, float cx, float cy)
	{
		this.x = x;
		this.y = y;
		this.cx = cx;
		this.cy = cy;
	}

	/**
	 * Whether the point lies inside, edges included.
	 */
	public boolean containPoint(int px, int py)
	{
		return px >= x && px <= x + cx && py >= y && py <= y + cy;
	}

	/**
	 * Whether the segment touches or crosses the rectangle (Liang-Barsky clipping).
	 */
	public boolean Intersect(PLine line)
	{
		float x1 = line.startPoint.x, y1 = line.startPoint.y;
		float dx = line.endPoint.x - x1, dy = line.endPoint.y - y1;
		// For the left, right, top and bottom edges, p holds the direction term and q the distance
		// from the start point. The segment runs over t from 0 to 1.
		float[] p = { -dx, dx, -dy, dy };
		float[] q = { x1 - x, x + cx - x1, y1 - y, y + cy - y1 };
		float t0 = 0, t1 = 1;
		for (int i = 0; i < 4; i++)
		{
			// A segment parallel to an edge misses when its start lies outside that edge.
			if (p[i] == 0)
			{
				if (q[i] < 0)
					return false;
			} else
			{
				float t = q[i] / p[i];
				// Entering edges raise t0 and leaving edges lower t1; the segment misses as soon
				// as t0 would pass t1.
				if (p[i] < 0)
				{
					if (t > t1)
						return false;
					if (t > t0)
						t0 = t;
				} else
				{
					if (t < t0)
						return false;
					if (t < t1)
						t1 = t;
				}
			}
		}
		return true;
	}
}
