/*
 * Builds a settings page where the player picks a screen resolution and whether background music
 * loads, then starts the game with those choices. onActive creates the labels, buttons and a text
 * box, adds each to the page, and loads the current settings into configDef. Tapping an option
 * label calls setResolution or setLoadAudio, which write into configDef, turn the chosen label
 * white, grey its partner and show a matching hint. The recommend button replaces configDef with
 * the recommended settings, and the launch button stores configDef in Config and moves to
 * Page_Main.
 */
package game.mvc.Page_Config;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_TextBox;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.Config;
import game.mvc.ConfigDef;
import game.mvc.Page.PO_Lable;
import game.mvc.Page_main.Page_Main;
import game.mvc.ResorcePool_Page;
import game.mvc.ScreenAdapter;

import loon.core.graphics.LColor;
import loon.core.graphics.LFont;

public class Page_Config extends PO_Page {

	ResorcePool_Page loader = ResorcePool_Page.getInstance();
	
	PO_Lable lb_Title ;
	
	PO_Lable lb_resolution ;
	PO_Lable lb_loadAudio ;
	PO_Lable lb_resolution_480_800 ;
	PO_Lable lb_resolution_320_480 ;
	PO_Lable lb_loadAudio_yes ;
	PO_Lable lb_loadAudio_no ;
	
	PO_TokenButton bt_lanchGame ;
	PO_TokenButton bt_useRecommend ;
	
	PO_TextBox tb;

	/**
	 * Hint shown in the text box each time a resolution option is chosen.
	 */
	String t1 = "※分辨率越大图像越精细，但需要更多的内存。\n"
			+ "※若游戏过程中出现内存不足导致游戏自动关闭的情况，建议尝试下调分辨率。\n"
			+ "※选择的分辨率超过了手机所支持的最大分辨率时无效。";
	
	/**
	 * Hint shown each time an audio option is chosen.
	 */
	String t2 = "※BGM即背景音乐，低性能手机播放BGM可能会导致游戏不流畅，此时建议禁止BGM的载入。\n"
			+ "※禁止载入BGM能释放更多的内存，若游戏过程中出现内存不足导致游戏自动关闭的情况，建议尝试禁止BGM的载入。";
	
	String t3 = "※如果您是使用低配置的手机运行《2131034113》，可以在这里微调游戏的性能。";
	
	/**
	 * Shown after the recommended settings are applied.
	 */
	String t4 = "※已调整为推荐配置。";
	
	/**
	 * Settings being edited on this page; the setters write into it and only the launch button
	 * hands it to Config.
	 */
	ConfigDef configDef;
	
	/**
	 * Both audio labels are greyed before the chosen one turns white, so the previous highlight is
	 * always cleared. tb must already exist when this runs.
	 */
	private void setLoadAudio(boolean loadAudio){
		configDef.loadAudio = loadAudio;
		tb.set(t2);
		PO_Lable lable = loadAudio ? lb_loadAudio_yes:lb_loadAudio_no;
		lb_loadAudio_yes.setColor(LColor.darkGray);
		lb_loadAudio_no.setColor(LColor.darkGray);
		lable.setColor(LColor.white);
	}
	
	private void setResolution(ScreenAdapter.Resolution resolution){
		configDef.resolution = resolution;
		tb.set(t1);
		// Any value other than R_320_480 highlights the 480×800 label, so a third resolution value
		// would show as 480×800.
		PO_Lable lable = (resolution == ScreenAdapter.Resolution.R_320_480)?lb_resolution_320_480:lb_resolution_480_800;
		lb_resolution_320_480.setColor(LColor.darkGray);
		lb_resolution_480_800.setColor(LColor.darkGray);
		lable.setColor(LColor.white);
	}
	
	/**
	 * tb is created before the setters run at the end, because both setters write to it; calling
	 * them earlier would find tb still null.
	 */
	@Override
	public void onActive() {
		
		lb_Title = new PO_Lable("配置");
		lb_Title.setStyle(PTool_SpriteBatch.HorizenStyle.Mid, PTool_SpriteBatch.VerticalStyle.Mid);
		lb_Title.setFont(LFont.getFont(100));
		lb_Title.setLocation(240,100);
		addPageObject(lb_Title);
		
		lb_resolution = new PO_Lable("分辨率");
		lb_resolution.setStyle(PTool_SpriteBatch.HorizenStyle.Right,PTool_SpriteBatch.VerticalStyle.Top);
		lb_resolution.setFont(LFont.getFont(30));
		lb_resolution.setLocation(120, 190);
		addPageObject(lb_resolution);
		
		lb_loadAudio = new PO_Lable("载入BGM");
		lb_loadAudio.setStyle(PTool_SpriteBatch.HorizenStyle.Right,PTool_SpriteBatch.VerticalStyle.Top);
		lb_loadAudio.setFont(LFont.getFont(30));
		// The audio row sits 100 below the resolution row, at (120, 290).
		lb_loadAudio.setLocation(lb_resolution.getX(), lb_resolution.getY()+100.0F);
		addPageObject(lb_loadAudio);
		
		lb_resolution_480_800 = new PO_Lable("480×800");
		lb_resolution_480_800.setStyle(PTool_SpriteBatch.HorizenStyle.Mid,PTool_SpriteBatch.VerticalStyle.Top);
		lb_resolution_480_800.setFont(LFont.getFont(30));
		// Options are placed relative to their row title: 480×800 at x 220 and 320×480 at x 380
		// (120 + 260).
		lb_resolution_480_800.setLocation(lb_resolution.getX()+100.0F, lb_resolution.getY());
		lb_resolution_480_800.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				setResolution(ScreenAdapter.Resolution.R_480_800);
			}@Override
			public void onDown() {
			}
		});
		addPageObject(lb_resolution_480_800);
		
		lb_resolution_320_480 = new PO_Lable("320×480");
		lb_resolution_320_480.setStyle(PTool_SpriteBatch.HorizenStyle.Mid,PTool_SpriteBatch.VerticalStyle.Top);
		lb_resolution_320_480.setFont(LFont.getFont(30));
		lb_resolution_320_480.setLocation(lb_resolution.getX()+260.0F, lb_resolution.getY());
		lb_resolution_320_480.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				setResolution(ScreenAdapter.Resolution.R_320_480);
			}@Override
			public void onDown() {
			}
		});
		addPageObject(lb_resolution_320_480);

		lb_loadAudio_yes = new PO_Lable("开");
		lb_loadAudio_yes.setStyle(PTool_SpriteBatch.HorizenStyle.Mid,PTool_SpriteBatch.VerticalStyle.Top);
		lb_loadAudio_yes.setFont(LFont.getFont(30));
		lb_loadAudio_yes.setLocation(lb_loadAudio.getX()+100.0F, lb_loadAudio.getY());
		lb_loadAudio_yes.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				setLoadAudio(true);
			}@Override
			public void onDown() {
			}
		});
		addPageObject(lb_loadAudio_yes);

		lb_loadAudio_no = new PO_Lable("关");
		lb_loadAudio_no.setStyle(PTool_SpriteBatch.HorizenStyle.Mid,PTool_SpriteBatch.VerticalStyle.Top);
		lb_loadAudio_no.setFont(LFont.getFont(30));
		lb_loadAudio_no.setExtraSize(80.0F, 0.0F);
		lb_loadAudio_no.setShowBoundray(false);
		lb_loadAudio_no.setLocation(lb_loadAudio.getX()+260.0F, lb_loadAudio.getY());
		lb_loadAudio_no.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				setLoadAudio(false);
			}@Override
			public void onDown() {
			}
		});
		addPageObject(lb_loadAudio_no);
		
// Gives the yes label the same extra size and hidden boundary as the no label, so the pair match.
lb_loadAudio_yes.setExtraSize(80.0F, 0.0F);
lb_loadAudio_yes.setShowBoundray(false);
		
		bt_useRecommend = new PO_TokenButton(390, 543, 160, 35, "使用推荐配置");
		bt_useRecommend.setShowBoundry(true);
		bt_useRecommend.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				// Pushes the recommended values through both setters so the labels match them; t4
				// is set last so it replaces the hints the setters wrote.
				configDef = Config.getInstance().getRecommend();
				setLoadAudio(configDef.loadAudio);
				setResolution(configDef.resolution);
				tb.set(t4);
			}
			@Override
			public void onDown() {
			}
		});
		addPageObject(bt_useRecommend);
		
		bt_lanchGame = new PO_TokenButton(240, 720, 320, 70, "启动游戏");
		bt_lanchGame.setFount(LFont.getFont(30));
		bt_lanchGame.setShowBoundry(true);
		bt_lanchGame.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				// The edited settings reach Config only here, just before the switch to the main
				// page.
				Config.getInstance().set(configDef);
				ScreenManager.getInstance().setNextPage(new Page_Main());
			}
			@Override
			public void onDown() {
			}
		});
		addPageObject(bt_lanchGame);
		
		tb = new PO_TextBox();
		tb.setLocation(240.0F, 480.0F);
		tb.setSize(460.0F, 200.0F);
		tb.setShowBoundray(false);
		addPageObject(tb);
		
		// setResolution runs after setLoadAudio, and t3 then replaces its hint, so t3 is the text
		// shown when the page opens.
		configDef = Config.getInstance().getCurrentDef();
		setLoadAudio(configDef.loadAudio);
		setResolution(configDef.resolution);
		tb.set(t3);
	}

	@Override
	public void onPaint() {
		super.onPaint();
		// Vertical divider at x 140 from y 200 to 340, between the right-aligned row titles
		// (ending at x 120) and their options, spanning both rows.
		Output.getInstance().getSpriteBatch().drawLine(140.0F, 200.0F, 140.0F, 340.0F);
	}
	
	@Override
	public void onUpdate() {
		super.onUpdate();
	}
	
	@Override
	public void onRelease() {
		
	}

	@Override
	public void pointer_poressed(float x, float y) {

	}

	@Override
	public void pointer_draged(float x, float y) {

	}

	@Override
	public void pointer_released(float x, float y) {

	}

	
}
