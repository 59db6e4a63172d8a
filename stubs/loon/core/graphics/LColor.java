// Stand-in for the LGame ("loon") engine's LColor: only the colours the project uses, as ARGB ints.
package loon.core.graphics;

public class LColor
{
	public static final LColor	white		= new LColor(0xffffffff);
	public static final LColor	gray		= new LColor(0xff808080);
	public static final LColor	darkGray	= new LColor(0xff404040);

	public final int			argb;

	public LColor(int argb)
	{
		this.argb = argb;
	}
}
