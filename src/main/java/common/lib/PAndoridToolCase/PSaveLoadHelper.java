/*
 * Every saveable's data sits back to back in one file with no separators, so the order of the
 * vector is the file format. Reordering saveables or inserting new ones makes an old file load
 * into the wrong objects.
 */
package common.lib.PAndoridToolCase;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Saves the saveables in list order into one file of the app's private files and loads them back in
 * the same order.
 */
public class PSaveLoadHelper
{
	private final String			fileName;
	private final Context			context;
	private final Vector<ISaveable>	saveables;

	public PSaveLoadHelper(String fileName, Context context, Vector<ISaveable> saveables)
	{
		this.fileName = fileName;
		this.context = context;
		this.saveables = saveables;
	}

	public void save()
	{
		try
		{
			// MODE_PRIVATE replaces any existing file, so each save writes the whole set anew.
			OutputStream out = new BufferedOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
			for (ISaveable s : saveables)
				s.save(out);
			out.close();
		} catch (IOException e)
		{
			// An I/O failure is only printed; the caller gets no signal.
			e.printStackTrace();
		}
	}

	/** False when the file is missing or a saveable fails to read; the ones before it keep what they read. */
	public boolean load()
	{
		try
		{
			// openFileInput throws FileNotFoundException, which is an IOException, when no save
			// exists yet; that path returns false.
			InputStream in = new BufferedInputStream(context.openFileInput(fileName));
			try
			{
				for (ISaveable s : saveables)
				{
					if (!s.load(in))
						return false;
				}
				return true;
			} finally
			{
				// finally closes the stream on every path, including the early false return.
				in.close();
			}
		} catch (IOException e)
		{
			return false;
		}
	}

	/** Loads the save; a missing or short file gives every saveable its defaults. */
	public void loadAtApplicationRun()
	{
		// On failure, defaults are applied to every saveable, including those that had already
		// loaded.
		if (!load())
			setToDefault();
	}

	public void setToDefault()
	{
		for (ISaveable s : saveables)
			s.setToDefault();
	}
}
