package common.lib.PGameFrame;

/**
 * A page change that releases pre and activates next itself; ScreenManager calls neither.
 */
public interface IPageLoadingEffects extends IPageChangeEffects
{
}
