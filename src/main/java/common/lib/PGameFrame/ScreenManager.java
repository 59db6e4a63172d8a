/*
 * Singleton holding the current page and a one-slot pending switch. setNextPage only records the
 * request; onUpdate applies it through startPending. With no effect the switch is immediate.
 * Otherwise every call goes to the effect until isDone, and then finishEffect makes the new page
 * current. Page and effect callbacks run outside the lock.
 */
package common.lib.PGameFrame;

/**
 * Keeps the current page and routes update, paint and pointer calls to it, or to the running page
 * change effect. setNextPage may be called from any thread: the switch happens at the start of the
 * next update. While a switch is pending or an effect runs, further setNextPage calls are ignored.
 */
public class ScreenManager
{
	private static ScreenManager	_instance;

	private volatile IPage			current;
	/** The running effect and the page it brings in; null when none runs. */
	private volatile IPageChangeEffects	effect;
	private IPage					effectPre, effectNext;

	private boolean					hasPending;
	private IPage					pendingPage;
	private IPageChangeEffects		pendingEffect;

	public static synchronized ScreenManager getInstance()
	{
		if (_instance == null)
			_instance = new ScreenManager();
		return _instance;
	}

	/** Switches without effect: the current page is released and next activated. */
	public void setNextPage(IPage next)
	{
		setNextPage(next, (IPageChangeEffects) null);
	}

	/** Activates next, then runs the effect until done, then releases the previous page. */
	public synchronized void setNextPage(IPage next, IPageChangeEffects e)
	{
		// Rejecting here keeps the single pending slot from being overwritten; callers get no sign
		// that the request was dropped.
		if (hasPending || effect != null)
			return;
		hasPending = true;
		pendingPage = next;
		pendingEffect = e;
	}

	/** Runs the effect until done; the effect itself releases the previous page and activates next. */
	public void setNextPage(IPage next, IPageLoadingEffects e)
	{
		setNextPage(next, (IPageChangeEffects) e);
	}

	/** Ends the running effect at once, as if it were done, so a following setNextPage takes effect. */
	public void stopPageChangeEffects()
	{
		IPage release;
		synchronized (this)
		{
			if (effect == null)
				return;
			release = finishEffect();
		}
		if (release != null)
			release.onRelease();
	}

	/** The page shown; while an effect runs, the page it started from. */
	public synchronized IPage getCurrentPage()
	{
		return current;
	}

	/** Makes the effect's next page current; returns the page the caller must release, or null. */
	private IPage finishEffect()
	{
		IPage release = null;
		// A plain effect's previous page is returned for release unless the effect switched a page
		// to itself. A loading effect handles that release itself.
		if (!(effect instanceof IPageLoadingEffects) && effectPre != effectNext)
			release = effectPre;
		effect = null;
		current = effectNext;
		effectPre = null;
		effectNext = null;
		return release;
	}

	private void startPending()
	{
		IPage next;
		IPageChangeEffects e;
		synchronized (this)
		{
			if (!hasPending)
				return;
			// With an effect, hasPending stays true until the effect is installed below, so
			// setNextPage keeps refusing during onActive and onInital.
			hasPending = pendingEffect != null;
			next = pendingPage;
			e = pendingEffect;
			pendingPage = null;
			pendingEffect = null;
		}
		IPage pre = current;
		if (e == null)
		{
			if (pre != null)
				pre.onRelease();
			next.onActive();
			current = next;
			return;
		}
		// A loading effect gets both pages without next being activated; finishEffect later skips
		// the release, leaving both calls to the effect.
		if (!(e instanceof IPageLoadingEffects))
			next.onActive();
		e.onInital(pre, next);
		synchronized (this)
		{
			effectPre = pre;
			effectNext = next;
			effect = e;
			hasPending = false;
		}
	}

	/** One logic step: a pending switch starts, then the effect or the current page updates. */
	public void onUpdate()
	{
		startPending();
		IPageChangeEffects e = effect;
		if (e != null)
		{
			e.onUpdate();
			IPage release = null;
			synchronized (this)
			{
				// The effect == e check keeps an effect that stopPageChangeEffects already ended
				// during e.onUpdate from being finished a second time.
				if (effect == e && e.isDone())
					release = finishEffect();
			}
			// onRelease runs after the lock is dropped, so other threads calling setNextPage are
			// not blocked while the page cleans up.
			if (release != null)
				release.onRelease();
		} else if (current != null)
			current.onUpdate();
	}

	public void onPaint()
	{
		// The volatile field is read once into a local, so a switch that finishes meanwhile cannot
		// change the target between the null check and the call.
		IPageChangeEffects e = effect;
		if (e != null)
			e.onPaint();
		else if (current != null)
			current.onPaint();
	}

	public void pointer_poressed(float x, float y)
	{
		IPageChangeEffects e = effect;
		if (e != null)
			e.pointer_poressed(x, y);
		else if (current != null)
			current.pointer_poressed(x, y);
	}

	public void pointer_released(float x, float y)
	{
		IPageChangeEffects e = effect;
		if (e != null)
			e.pointer_released(x, y);
		else if (current != null)
			current.pointer_released(x, y);
	}

	public void pointer_draged(float x, float y)
	{
		IPageChangeEffects e = effect;
		if (e != null)
			e.pointer_draged(x, y);
		else if (current != null)
			current.pointer_draged(x, y);
	}
}
