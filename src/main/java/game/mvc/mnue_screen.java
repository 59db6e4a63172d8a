/*
 * The main menu page. A state value decides what is drawn and which button manager receives input:
 * BM holds the five menu buttons, and BKM holds a single back button used by the overlay states.
 * The event callback pressed drives every state change and can start the battlefield selection.
 * The two sound toggle buttons write UserData.sound and ban or unban both SoundManager pools.
 */
package game.mvc;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;
import loon.core.graphics.opengl.particle.FireEmitter;
import loon.core.graphics.opengl.particle.ParticleSystem;
import loon.media.AssetsSound;

import tzl.game_element.button;
import tzl.game_element.button_mannger;
import tzl.game_element.event;
import tzl.main_game.TOOL;
import tzl.music.music;

public class mnue_screen extends PO_Page implements event {

	/**
	 * MUSIC is static and shared by every instance; onActive replaces it, and onRelease releases
	 * it and sets it to null.
	 */
	public static music MUSIC;
	/**
	 * State codes: 0 is the menu, 1 about, 2 help, 3 settings and 4 the quit prompt. state starts
	 * at 0 as the int default.
	 */
	private static final int state_ask_quit = 4;
	private static final int state_show_about = 1;
	private static final int state_show_help = 2;
	private static final int state_show_mnum = 0;
	private static final int state_show_set = 3;
	
	
	public static AssetsSound back_music;
	private LTexture back_img;
	private button_mannger BKM;

	private button_mannger BM;

	private FireEmitter fire;

	private LTexture fire_img;
	private LTexture fm;
	private int last_state;
	private int state;

	private ParticleSystem system;

	PO_TokenButton bt_sound_on;
	PO_TokenButton bt_sound_off;
	
	public void draged(int id) {
	}

	/**
	 * Creates both button managers with this page as their event target, the fire particle system
	 * and the two sound buttons. It then calls setSound once, so only the button matching the
	 * saved setting is visible.
	 */
	public void onActive() {		
		fm = TOOL.create_img("/fm.png");
		BM = new button_mannger(this);
		BKM = new button_mannger(this);
		button about_but = new button(TOOL.create_player(RefList.mainActivaty,
				"button/mnum/about", 0, 0));
		BM.add_button(about_but);
		button start_but = new button(TOOL.create_player(RefList.mainActivaty,
				"button/mnum/start", 0, 0));
		BM.add_button(start_but);
		button help_but = new button(TOOL.create_player(RefList.mainActivaty,
				"button/mnum/help", 0, 0));
		BM.add_button(help_but);
		button set_but = new button(TOOL.create_player(RefList.mainActivaty,
				"button/mnum/set", 0, 0));
		BM.add_button(set_but);
		button quit_but = new button(TOOL.create_player(RefList.mainActivaty,
				"button/mnum/quit", 0, 0));
		BM.add_button(quit_but);

		back_img = TOOL.create_img("/back.png");
		button back_but = new button(TOOL.create_player(RefList.mainActivaty,
				"button/back", 40, 0));
		BKM.add_button(back_but);
		MUSIC = new music(RefList.mainActivaty);
		
		this.fire_img = TOOL.create_img("/fire.png");
		this.system = new ParticleSystem(this.fire_img);
		this.fire = new FireEmitter(0, 0, 100);
		this.system.addEmitter(this.fire);
		

		bt_sound_on = new PO_TokenButton(460, 780, 50, 50, "音效：开");
		bt_sound_on.setTextrue(ResorcePool_Page.getInstance(), "common/sound_on.png", "common/sound_on.png");
		// Half the width and height is subtracted so the button is centred on 460,780.
		bt_sound_on.setLocation(460 - bt_sound_on.getWitdh()/2, 780 -bt_sound_on.getHight()/2);
		bt_sound_on.setListener(new IButtonCallBack() {
			
			@Override
			public void onUp() {

				// Turning sound off hides this button, shows the off button and bans both pools.
				UserData.getInstance().sound= false;
				setSound(UserData.getInstance().sound);
			}
			
			@Override
			public void onDown() {
			}
		});
		addPageObject(bt_sound_on);
		
		bt_sound_off = new PO_TokenButton(460,780 , 50, 50, "音效：关");
		bt_sound_off.setTextrue(ResorcePool_Page.getInstance(), "common/sound_off.png", "common/sound_off.png");
		bt_sound_off.setLocation(460 - bt_sound_on.getWitdh()/2, 780 -bt_sound_on.getHight()/2);
		bt_sound_off.setListener(new IButtonCallBack() {			
			@Override
			public void onUp() {				
				UserData.getInstance().sound= true;
				setSound(UserData.getInstance().sound);
			}	
			@Override
			public void onDown() {
			}					
		});
		addPageObject(bt_sound_off);
		
		setSound(UserData.getInstance().sound);
	
	}

	/**
	 * Every state draws the menu background and BM. The other four states also draw back_img
	 * stretched to 480x640 at y 80, and all of them except the quit prompt draw the back button
	 * over it. super.onPaint runs last, so whatever the base page draws ends up on top.
	 */
	public void onPaint() {
		SpriteBatch c = Output.getInstance().getSpriteBatch();
		
		switch (state) {
		case state_show_mnum:
			c.draw(fm, 0, 0);
			if (BM != null)
				BM.paint(c);
			break;
		case state_show_about:
			c.draw(fm, 0, 0);
			if (BM != null)
				BM.paint(c);
			back_img.setWidth(480);
			back_img.setHeight(640);
			c.draw(back_img, 0, 80);

			if (BKM != null)
				BKM.paint(c);

			break;
		case state_show_help:
			c.draw(fm, 0, 0);
			if (BM != null)
				BM.paint(c);
			back_img.setWidth(480);
			back_img.setHeight(640);
			c.draw(back_img, 0, 80);
			if (BKM != null)
				BKM.paint(c);
			break;
		case state_show_set:
			c.draw(fm, 0, 0);
			if (BM != null)
				BM.paint(c);
			back_img.setWidth(480);
			back_img.setHeight(640);
			c.draw(back_img, 0, 80);
			if (BKM != null)
				BKM.paint(c);
			break;
		case state_ask_quit:
			c.draw(fm, 0, 0);
			if (BM != null)
				BM.paint(c);
			back_img.setWidth(480);
			back_img.setHeight(640);
			c.draw(back_img, 0, 80);

			break;
		}
		super.onPaint();
	}

	/**
	 * Frees the textures and managers and releases the static MUSIC, so a later onActive builds a
	 * new player.
	 */
	public void onRelease() {
		if (fm != null)
			fm.destroy(true);
		fm = null;
		if (BM != null)
			BM.clean_resource();
		BM = null;
		if (back_img != null)
			back_img.destroy(true);
		if (BKM != null)
			BKM.clean_resource();
		BKM = null;
		if (MUSIC != null) {
			MUSIC.release();
			MUSIC = null;
		}
		back_music = null;
	}

	/**
	 * Only the manager that matches the state is updated: BM in the menu, BKM in every other
	 * state.
	 */
	public void onUpdate() {

		switch (state) {
		case state_show_mnum:
			BM.update();
			break;
		case state_show_about:
			BKM.update();
			break;
		case state_show_help:
			BKM.update();
			break;
		case state_show_set:
			BKM.update();
			break;
		case state_ask_quit:
			BKM.update();
			break;
		}
		
		super.onUpdate();
	}

	

	/**
	 * Drag, press and release events go to BM only in the menu state, and to BKM in every other
	 * state.
	 */
	public void pointer_draged(float x, float y) {
		if (BM != null && state == state_show_mnum)
			BM.poinger_draged((int) x, (int) y);
		if (BKM != null && state != state_show_mnum)
			BKM.poinger_draged((int) x, (int) y);
	}

	public void pointer_poressed(float x, float y) {
		 // In the quit prompt any press finishes the main activity, and BKM receives nothing.
		 if (state == state_ask_quit) {
			 RefList.mainActivaty.finish();

		 }else {
		 if (BM != null && state == state_show_mnum) {
			 BM.poinger_pressed((int) x, (int) y);
		 }
		if (BKM != null && state != state_show_mnum)
			BKM.poinger_pressed((int) x, (int) y);
	}
	}

	@Override
	public void pointer_released(float x, float y) {
		if (BM != null && state == state_show_mnum)
			BM.poinger_released((int) x, (int) y);
		if (BKM != null && state != state_show_mnum)
			BKM.poinger_released((int) x, (int) y);

	}

	/**
	 * Called by both managers. It plays click sound 1, gated by UserData.sound, then changes the
	 * state by id. In the menu, ids 0 to 4 lead to about, battlefield selection, help, settings
	 * and quit. In about, help and settings, only id 0 goes back to the menu.
	 */
	public void pressed(int id) {
		MUSIC.opend = UserData.getInstance().sound;
		if (MUSIC != null)
			MUSIC.PlaySound(1);
		switch (this.state) {
		case state_show_mnum: {
			if (id == 0)
				this.state = state_show_about;
			if (id == 1){
				// Start leaves state unchanged; it asks ScreenManager to move to the battlefield
				// selection with a vertical scroll transition.
				ScreenManager.getInstance().setNextPage(new Page_SelectBattlefield2(), new PCE_VerticalScroll(20.0f, 0, 480));
			}
			if (id == 2)
				this.state = state_show_help;
			if (id == 3){
				this.state = state_show_set;				
			}
			if (id == 4) {
				this.state = state_ask_quit;	
			}
		}
			break;
		case state_show_about:
			if (id == 0)
				this.state = state_show_mnum;
			break;
		case state_show_help:
			if (id == 0)
				this.state = state_show_mnum;
			break;
		
		case state_show_set:
			if (id == 0)
				this.state = state_show_mnum;
			break;
		case state_ask_quit:
			break;
		}
	}

	
	/**
	 * When b is true, the on button shows, the off button hides and both BGM and effects are
	 * unbanned; when b is false, the reverse happens.
	 */
	public void setSound(boolean b){
		bt_sound_on.setVisible(b);
		bt_sound_off.setVisible(!b);
		
		SoundManager.getInstance().setBanned_BGM(!b);
		SoundManager.getInstance().setBanned_Sound(!b);
		
	}
	
	public boolean unsafe_onTouch() {
		return false;
	}
}
