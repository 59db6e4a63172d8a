/*
 * Debug helper that prints one line to standard output.
 */
package game.mvc;

public class PDebug
{
	public static void out(String s)
	{
		System.out.println(s);
	}
}
