/*
 * Wraps one action that takes no arguments and returns nothing behind excute.
 */
package common.lib.PJavaToolCase;

/**
 * A piece of code handed over to be run later, possibly on another thread.
 */
public interface ICallBack
{
	void excute();
}
