/*
 * Subclasses implement both methods; PageObjectManager calls them in layer order, and either may
 * be empty.
 */
package common.lib.PGameFrame.PageObject;

/**
 * Something a page draws and updates once per frame. Page objects read the touches of the frame
 * from Input inside onUpdate.
 */
public abstract class PageObject
{
	public abstract void onPaint();

	public abstract void onUpdate();
}
