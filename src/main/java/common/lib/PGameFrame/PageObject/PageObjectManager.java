/*
 * Keeps a sorted map from layer number to a list, so passes run in ascending layer order and then
 * in insertion order. add and clear lock each other out. onPaint and onUpdate take no lock and
 * walk concurrent views instead, so an object added during a pass may or may not be reached in
 * that pass.
 */
package common.lib.PGameFrame.PageObject;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Page objects grouped by layer. Lower layers are drawn and updated first, and within a layer
 * objects go in the order they were added. Objects may be added from another thread while the
 * frame loop iterates; null is skipped.
 */
public class PageObjectManager
{
	private final ConcurrentSkipListMap<Integer, CopyOnWriteArrayList<PageObject>> layers = new ConcurrentSkipListMap<Integer, CopyOnWriteArrayList<PageObject>>();

	public PageObjectManager()
	{
	}

	public void add(PageObject po)
	{
		add(po, 0);
	}

	public synchronized void add(PageObject po, int layer)
	{
		if (po == null)
			return;
		// The lock makes this get-then-put pair atomic, so two adds for a new layer cannot each
		// create a list and lose one.
		CopyOnWriteArrayList<PageObject> list = layers.get(layer);
		if (list == null)
		{
			list = new CopyOnWriteArrayList<PageObject>();
			layers.put(layer, list);
		}
		list.add(po);
	}

	public synchronized void clear()
	{
		layers.clear();
	}

	public void onPaint()
	{
		for (Map.Entry<Integer, CopyOnWriteArrayList<PageObject>> e : layers.entrySet())
		{
			for (PageObject po : e.getValue())
			{
				po.onPaint();
			}
		}
	}

	public void onUpdate()
	{
		for (Map.Entry<Integer, CopyOnWriteArrayList<PageObject>> e : layers.entrySet())
		{
			for (PageObject po : e.getValue())
			{
				po.onUpdate();
			}
		}
	}
}
