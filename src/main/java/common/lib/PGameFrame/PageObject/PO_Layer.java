/*
 * Keeps its children in a private PageObjectManager and forwards paint and update to it behind two
 * flags. visible gates both calls and enable gates only the update. Both are plain fields read on
 * every call, so a change takes effect on the next frame.
 */
package common.lib.PGameFrame.PageObject;

/**
 * A group of page objects on sub-layers. A hidden layer is neither drawn nor updated; a disabled
 * layer is drawn but not updated, so its children take no input.
 */
public class PO_Layer extends PageObject
{
	private final PageObjectManager children = new PageObjectManager();
	private boolean visible = true;
	private boolean enable = true;

	public void add(PageObject po)
	{
		children.add(po);
	}

	public void addPageObject(PageObject po)
	{
		children.add(po);
	}

	public void addPageObject(PageObject po, int layer)
	{
		children.add(po, layer);
	}

	public void setVisble(boolean visible)
	{
		this.visible = visible;
	}

	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}

	@Override
	public void onPaint()
	{
		if (visible)
			children.onPaint();
	}

	@Override
	public void onUpdate()
	{
		if (visible && enable)
			children.onUpdate();
	}
}
