/*
 * Shows an integer as a row of digit images, one texture per decimal digit, loaded from a
 * directory through a texture loader. setNumber splits the value into digits and loads their
 * textures. onPaint picks a start x from the alignment style and draws each digit scaled,
 * advancing by its scaled width plus spacing. It then records the drawn span's minimum and maximum
 * x for callers to read.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.core.graphics.opengl.LTexture;

public class PO_NumberDrawer extends PageObject
{
	public int x, y;
	
	public PTool_SpriteBatch.HorizenStyle horizenStyle;
	
	public int spacing;
	public float scale = 1f;
	public boolean visble = true;
	public String dir = "assets/GameObject/NumberDrawer";
	public PO_NumberDrawer(ILTextrueLoader loader,String dir,int number)
	{
		this.loader = loader;
		this.dir = dir;
		setNumber(number);
	}
	/**
	 * Starts at -1 so that the constructor's setNumber call with any other value does not stop at
	 * the unchanged-value check.
	 */
	private int _number = -1;
	ILTextrueLoader loader;
	LTexture[] img;

	private String getDigitalImagePath(int digital)
	{
		
		return dir + "/" + digital + ".png";
	}
	public int getNumber()
	{
		return _number;
	}
	@Override
	public void onPaint()
	{
		if (visble == false) return;
		if(img.length == 0)
			return;
		PTool_SpriteBatch sb = new PTool_SpriteBatch(Output.getInstance()
				.getSpriteBatch());
		int startHotX;
		if(horizenStyle == PTool_SpriteBatch.HorizenStyle.Left)
		{
			// Left style shifts the start half of the first digit's unscaled width to the left of
			// x.
			startHotX = x - img[0].getWidth()/2;
		}
		else if(horizenStyle == PTool_SpriteBatch.HorizenStyle.Mid)
		{
			startHotX = caculateStartHotX();
		}
		else
		{
			// Any style other than Left and Mid, including null, also uses the centred start.
			startHotX = caculateStartHotX();
		}
		setLastDrawMinX(startHotX);
		
		PPoint2D pp = new PPoint2D(startHotX, y);
		
		for (int i = 0; i < img.length; i++)
		{
			if(img[i]!= null)
			{
				sb.drawTextrueScale(img[i], pp.x,pp.y, scale);
				// Digit widths are scaled but spacing is not. A null texture is skipped and does
				// not move the pen.
				pp.x += img[i].getWidth()*scale + spacing;
			}
		}
		
		setLastDrawMaxX((int) pp.x);
	}
	/**
	 * 计算对齐上的起始位置的原画起始点
	 * @return
	 */
	private int caculateStartHotX()
	{
		int startHotX;// 起始点一定是图片中点，为了得到A点
		// Example: three digits 20 wide, spacing 0, scale 0.6, so totalWidth is 60, distanceBA is
		// 60/2*0.6 = 18, distanceAD is 20/2*0.6 = 6, and start is x-18+6 = x-12. Both halvings are
		// integer divisions done before scaling.
		int totalWidth = img.length * img[0].getWidth() + (img.length-1)*spacing;//B到C 的长度
		float distanceBA = totalWidth /2 * scale;
		float distanceAD =  img[0].getWidth()/2 * scale;
		startHotX = (int) (x - distanceBA + distanceAD); 
		return startHotX;
	}
	protected void setLastDrawMinX(int x)
	{
		// Both span setters subtract half the first or last digit's unscaled width from the x they
		// are given. The max setter gets the pen position after the last digit.
		if(img == null || img.length == 0)
			lastDrawMinX = x;
		else
			lastDrawMinX = x - img[0].getWidth()/2;
	}
	protected void setLastDrawMaxX(int x)
	{
		if (img == null || img.length == 0)
			lastDrawMaxX = x;
		else
			lastDrawMaxX = x - img[img.length - 1].getWidth() / 2;
	}
	int lastDrawMaxX,lastDrawMinX;
	
	public int getLastDrawMaxX()
	{
		return lastDrawMaxX;
	}
	public int getLastDrawMinX()
	{
		return lastDrawMinX;
	}
	@Override
	public void onUpdate()
	{
	
	}

	public void setLocation(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
	public void setLocation(float x, float y)
	{
		this.x = (int) x;
		this.y = (int) y;
	}

	public void setNumber(int number)
	{
		if (number == _number)
			return;
		this._number = number;
		String str_number = "" + number;
		// The digit count comes from the decimal string length. The loop fills the array from the
		// right, so 307 gives nums[2]=7, then nums[1]=0, then nums[0]=3.
		int[] nums = new int[str_number.length()];
		for (int i = 0; i < nums.length; i++)
		{
			nums[nums.length - i - 1] = number % 10;
			number /= 10;
		}
		// A new texture array replaces the old one on each change. With dir "num3", digit 7 loads
		// "num3/7.png".
		img = new LTexture[nums.length];
		for (int i = 0; i < img.length; i++)
		{
			img[i] = loader.loadLTexture(getDigitalImagePath(nums[i]));
		}

	}

	public void setScale(float scale)
	{
		this.scale = scale;
	}
	public void setSpacing(int spacing)
	{
		this.spacing = spacing;
	}

	public void setVisble(boolean visble)
	{
		this.visble = visble;
	}

}
