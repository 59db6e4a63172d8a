// Stand-in for the LGame ("loon") engine's LTexture: an image decoded with BitmapFactory from the
// app's assets (no GL). A missing asset is logged and gives an empty texture (size 0, draws nothing).
package loon.core.graphics.opengl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class LTexture
{
	private static AssetManager	assets;

	private final String		path;
	private Bitmap				bitmap;
	private boolean				loaded;
	private int					width, height;

	/** Set by LGame.onCreate; textures read their images through it. */
	public static void setAssetManager(AssetManager assetManager)
	{
		assets = assetManager;
	}

	/** Whether the assets hold a file at path (relative to the assets). */
	public static boolean exists(String path)
	{
		try
		{
			assets.open(path).close();
			return true;
		} catch (IOException e)
		{
			return false;
		}
	}

	/** path is relative to the assets; a leading "/" is dropped. */
	public LTexture(String path)
	{
		this.path = path.startsWith("/") ? path.substring(1) : path;
		load();
	}

	private void load()
	{
		loaded = true;
		try
		{
			InputStream in = assets.open(path);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e)
		{
			Log.w("LTexture", "missing asset " + path);
		}
		width = bitmap == null ? 0 : bitmap.getWidth();
		height = bitmap == null ? 0 : bitmap.getHeight();
	}

	/** The image, decoded again if the texture was disposed; null for an empty texture. */
	public Bitmap getBitmap()
	{
		if (!loaded)
			load();
		return bitmap;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	/** Sets the drawn width. */
	public void setWidth(int width)
	{
		this.width = width;
	}

	/** Sets the drawn height. */
	public void setHeight(int height)
	{
		this.height = height;
	}

	/** Drops the image; the next draw reads it again. */
	public void dispose()
	{
		bitmap = null;
		loaded = false;
	}

	public void destroy(boolean remove)
	{
		dispose();
	}
}
