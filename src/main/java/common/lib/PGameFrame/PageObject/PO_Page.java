/*
 * Gives each page one PageObjectManager and forwards paint and update to it. Adding without a
 * layer puts the object on layer 0, the layer that PageObjectManager.add(po) uses.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.IPage;

/**
 * Base of the pages. The page's objects stay in pom across onRelease and onActive; nothing here
 * clears them.
 */
public abstract class PO_Page implements IPage
{
	protected PageObjectManager pom = new PageObjectManager();

	public void addPageObject(PageObject po)
	{
		pom.add(po);
	}

	public void addPageObject(PageObject po, int layer)
	{
		pom.add(po, layer);
	}

	@Override
	public void onPaint()
	{
		pom.onPaint();
	}

	@Override
	public void onUpdate()
	{
		pom.onUpdate();
	}
}
