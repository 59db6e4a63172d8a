/*
 * PSaveLoadHelper calls these in list order on one shared stream, so each load must read exactly
 * what its save wrote.
 */
package common.lib.PAndoridToolCase;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * An entity kept in the save file. load reads what save wrote and returns false when it fails.
 */
public interface ISaveable
{
	boolean load(InputStream inputStream);

	void save(OutputStream outputStream);

	void setToDefault();
}
