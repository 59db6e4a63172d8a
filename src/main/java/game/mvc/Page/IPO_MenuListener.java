/*
 * Callback that receives the zero-based index of a touched menu entry.
 */
package game.mvc.Page;

public interface IPO_MenuListener
{
	public void onClick(int index);
}
