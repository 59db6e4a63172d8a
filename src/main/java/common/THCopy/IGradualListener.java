/*
 * THCopy.updateFade clears its listener before calling onDone, so onDone may start another fade.
 */
package common.THCopy;

/**
 * Called when a ground fade (goundToBlack / goundToLight) has finished.
 */
public interface IGradualListener
{
	void onDone();
}
