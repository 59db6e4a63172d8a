/*
 * Since a page may be activated again, onActive has to set up whatever onRelease tore down.
 */
package common.lib.PGameFrame;

/**
 * A page shown by ScreenManager. A page may be activated again after onRelease.
 */
public interface IPage
{
	void onActive();

	void onRelease();

	void onUpdate();

	void onPaint();

	void pointer_draged(float x, float y);

	void pointer_poressed(float x, float y);

	void pointer_released(float x, float y);
}
