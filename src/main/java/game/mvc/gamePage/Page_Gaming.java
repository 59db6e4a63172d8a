/*
 * Runs the in-level gameplay screen. Each frame it drives the shared TDTHCopy engine, paints it
 * beneath the page's overlays, and answers the engine's listener callbacks with HUD, boss-bar,
 * pause, result and buy-panel changes. onActive first builds the light HUD on the calling thread,
 * then starts a thread that runs loadHeavyResroce. That method adds the remaining objects,
 * registers this page as the engine listener and calls startLevel. startLevel may wait on an
 * activation check, fades the ground in on helper threads and starts the engine after fixed
 * delays. Engine state 2 is handled as a cleared level (unlock, rate, save) and state 3 as a loss.
 */
package game.mvc.gamePage;

import common.TD.AnimeFactroy;
import common.TD.HeroWeapon;
import common.TD.LevelInfo;
import common.TD.ResorcePool_Enemy;
import common.TD.ResorcePool_Level;
import common.TD.TDTHCopy;
import common.THCopy.ELevelMessage;
import common.THCopy.IGradualListener;
import common.THCopy.ITHCopyListener;
import common.THCopy.Team;
import common.THCopy.Unit;
import common.lib.PAndoridToolCase.PLock;
import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PO_Button;
import common.lib.PGameFrame.PageObject.PO_Layer;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_PictrueRepeatRander;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PJavaToolCase.PThread;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.ZoomAnime;

import game.mvc.ActivationManager;
import game.mvc.GameCore;
import game.mvc.ICheckPointCallBack;
import game.mvc.PCE_HorizenScroll;
import game.mvc.PDebug;
import game.mvc.PO_BuyQuest;
import game.mvc.Page.PO_Lable;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_PowerUp.Page_PowerUp;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.RefList;
import game.mvc.ResorcePool_Page;
import game.mvc.SaveAndLoadManager;
import game.mvc.SoundFactory;
import game.mvc.SoundManager;
import game.mvc.UserData;
import game.mvc.buttle.Buttle;
import game.mvc.buttle.ButtlefieldManager;
import game.mvc.setting.Global_Setting;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

public class Page_Gaming extends PO_Page implements ITHCopyListener{
    
	/**
	 * Created in loadHeavyResroce, so it is null until the background load reaches that point.
	 */
	PO_BossStatusBar bossStatusBar;
	PO_HeroStatusBar2 heroStatusBar;
	PO_Lable lb_nowLoading;
	PO_LevelStartShower startShower;
	
	
	/**
	 * The engine singleton, fetched in onActive; nearly every handler and the frame loop call into
	 * it.
	 */
	TDTHCopy thCopy;
	/**
	 * Painted after the page objects in onPaint and dropped once isEnd is set; cleared when moving
	 * on to the next level.
	 */
	ArrayList<AnimePlayer> animePlayers=new ArrayList<AnimePlayer>();
	
	PO_Layer layer1;//主游戏操作层(buttons层)
	PO_Layer layer2;//购买面板层
	
	//PO_Button
	PO_Button bt_pause;
	PO_Button bt_unpause;
	PO_Button bt_buckToMenu;
	PO_Button bt_backToMenu_Yes;
	PO_Button bt_backToMenu_No;
	/**
	 * Loss picture, created in loadHeavyResroce and shown only from the state-3 branch of
	 * onStateChanged.
	 */
	PO_Pictrue bt_lose;
	/**
	 * Dimming overlay shared by the pause screen and the buy panel; both showPuase and
	 * showBuyPanel toggle it.
	 */
	PO_PictrueRepeatRander pr_pause;
	PO_PictrueRepeatRander pr_backToMenu;
	PO_SkillShower bt_skill;
	PO_SkillShower bt_skill2;
	PO_MoneyShoer moneyShower;
	PO_AtkShoer atkShower;
	
	/**
	 * Result-screen buttons; set(true) is used after a clear and set(false) after a loss.
	 */
	PO_Buttons buttons;
	PO_BuyQuest pn_buyQuest;
	
	//PO_Evaluation
	PO_Evaluation evaluation;
	
	//Vars
	boolean paused;
	/**
	 * Set just before switching to Page_PowerUp, so the following onRelease keeps the resource
	 * pools and music; onRelease then resets it.
	 */
	boolean notToRealse;
	/**
	 * Set at the end of loadHeavyResroce; once true, onActive only refreshes skills instead of
	 * rebuilding the page.
	 */
	boolean activited;
	
	/**
	 * The same pool as ResorcePool_Page.getInstance(); the buy-panel initializer uses it to load
	 * skill icons.
	 */
	ILTextrueLoader loader=ResorcePool_Page.getInstance();
	
	
    public void addAnimePlayer(AnimePlayer ap){
	    animePlayers.add(ap);
	}


	/**
	 * Both overrides send objects into layer1, so any HUD object added this way is disabled
	 * together when showBuyPanel disables layer1; layer1 must already exist, which onActive
	 * ensures first.
	 */
	@Override
	public void addPageObject(PageObject po) {
		layer1.addPageObject(po);
	}
	
	@Override
	public void addPageObject(PageObject po,int layer) {
		layer1.addPageObject(po,layer);
	}
	
	
    /**
     * The flag is ignored; this overload always adds to the page itself and bypasses layer1. It is
     * used for layer1 itself and for layer2, so the buy panel stays usable while layer1 is
     * disabled.
     */
    public void addPageObject(PageObject po,boolean addToPage) {
    	super.addPageObject(po);
	}


	/**
	 * onStateChanged ignores every engine state change until this is true, including any raised by
	 * the setState(2) in onActive.
	 */
	boolean heavyResorceLoaded;
	/**
	 * Runs on heaveTheaad. It wires the result buttons, registers this page as the engine listener
	 * before startLevel so the level's callbacks arrive here, and sets the two flags last. Any
	 * activation wait in startLevel therefore blocks this thread, not the one that called
	 * onActive.
	 */
	public void loadHeavyResroce(){
		AnimeFactroy.getInstance().inital();
		bossStatusBar=new PO_BossStatusBar();
		addPageObject(bossStatusBar);
		evaluation=new PO_Evaluation();
		addPageObject(evaluation);
		startShower=new PO_LevelStartShower();
		addPageObject(startShower);
		
		buttons=new PO_Buttons();
		// "Next" hands off to onButtonDown_GoToNextLevel, which fades out and loads the following
		// level or battlefield.
		buttons.setNextListener(new IButtonCallBack() {
			
			@Override
			public void onUp() {
				SoundFactory.getInstance().play_buttonDown();
				onButtonDown_GoToNextLevel();				
			}
			
			@Override
			public void onDown() {
			}
		});
		buttons.setLevelUpListener(new IButtonCallBack() {
			
			@Override
			public void onUp() {
				// Must be set before the page switch so this page's onRelease skips releasing the
				// pools; Page_PowerUp receives this page instance.
				notToRealse=true;
				SoundFactory.getInstance().play_buttonDown();
				ScreenManager.getInstance().setNextPage(new Page_PowerUp(Page_Gaming.this), Page_PowerUp.getInPCE());
			}
			
	
			
			@Override
			public void onDown() {
			}
		});
		// Restart skips startLevel: no activation check, fade or start banner. It resets engine
		// data, reloads the hero from GameCore and starts a fresh instance of the current
		// LevelInfo.
		buttons.setRestartListener(new IButtonCallBack() {
			
			@Override
			public void onUp() {
				SoundFactory.getInstance().play_buttonDown();
				bt_lose.setVisible(false);
				buttons.setVisiable(false);
				bossStatusBar.hide();
				thCopy.clearData();
				thCopy.setHero(GameCore.getInstance().getCurrentHeroStatus());
				LevelInfo li=GameCore.getInstance().getCurrentLevelInfo();
				thCopy.setLevel(li.createLevelInstance());
				thCopy.start();
			}
			
			@Override
			public void onDown() {
			}
		});
		buttons.setGoToMenuListener(new IButtonCallBack() {
			
			@Override
			public void onUp() {
				SoundFactory.getInstance().play_buttonDown();
				SoundManager.getInstance().stopAllBGM();
				// Advances the current battlefield's level position before showing level select.
				GameCore.getInstance().getCurrentButtle().moveToNextLevel();
				ScreenManager.getInstance().setNextPage(new Page_SelectLevel(), new PCE_HorizenScroll(20.0F,2,480));
			}
			
			@Override
			public void onDown() {
			}
		});
		buttons.setVisiable(false);
		addPageObject(buttons);
		
		// bt_lose is created after the restart listener that hides it; this works because that
		// listener only runs on a later button press.
		bt_lose=new PO_Pictrue(ResorcePool_Page.getInstance(), "game_page/lose.png");
		bt_lose.setLocation(240.0F, 300.0F);
		bt_lose.setVisible(false);
		addPageObject(bt_lose);
		
		//载入关卡
		startShower.set(GameCore.getInstance().getCurrentLevelIndex()+1);
		thCopy.addListner(this);
		startLevel(GameCore.getInstance().getCurrentLevelInfo());
		lb_nowLoading.setVisiable(false);
		heavyResorceLoaded=true;
		activited=true;
	}
	
	@Override
	public void onActive() {
		// On later activations, such as coming back from Page_PowerUp, only the skill icons and
		// buy panel are rebuilt.
		if(activited){
			updateSkill();
		}else{
			SoundFactory.getInstance().stopBGM();
			SoundFactory.getInstance().disposeBGM();
			
			//加载一些轻量的资源
			PDebug.out("开始加载轻量数据...");
			
			//PageObjects
			layer1=new PO_Layer();
			// layer1 has to exist before anything else is added, because the overridden
			// addPageObject methods forward into it.
			this.addPageObject(layer1,true);
		
			thCopy=TDTHCopy.getInstance();
			thCopy.setShowCollisionRect(Global_Setting.showCollisionRect);
			thCopy.setLockHero(false);
			thCopy.setLevel(new Level_Null());
			thCopy.setState(2);
			// Loading label shown until loadHeavyResroce hides it; onLevelMessage can later show
			// or hide it again.
			lb_nowLoading=new PO_Lable("载入中...");
			lb_nowLoading.setLocation(180, 330);
			this.addPageObject(lb_nowLoading);
			
			//轻量 -> HP/SKILL/OPTIONS/pause(button presser)/...
			heroStatusBar=new PO_HeroStatusBar2();
			addPageObject(heroStatusBar);
			// Centred at (240,400) with size 480x800, so it covers the whole 480x800 layout.
			pr_pause=new PO_PictrueRepeatRander(ResorcePool_Page.getInstance(), "game_page/haiiro.png", 240, 400, 480, 800);
			pr_pause.setVisible(false);
			// The overlay uses layer 1, its unpause and back buttons layer 2, and the back-to-menu
			// confirmation layer 3.
			addPageObject(pr_pause,1);
			LTexture pauseTextrue=ResorcePool_Page.getInstance().loadLTexture("game_page/pause.png");
			
			{//bt_pause
				// With centre coordinates, as the overlay uses, this places the button in the
				// top-right corner; a 64-pixel texture lands at (448, 32).
				bt_pause=new PO_Button(pauseTextrue, pauseTextrue, 480-pauseTextrue.getWidth()/2, pauseTextrue.getHeight()/2, 0.0F);
				bt_pause.setListener(new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						// Pausing the engine and showing the overlay are separate calls; showPuase
						// only changes the UI.
						thCopy.setPause(true);
						showPuase(true);
					}
					
					@Override
					public void onDown() {
					}
				});
				addPageObject(bt_pause);
			}
			
			{//bt_unpause
				LTexture unpauseTextrue=ResorcePool_Page.getInstance().loadLTexture("game_page/unpause.png");
				bt_unpause=new PO_Button(unpauseTextrue, unpauseTextrue, 240, 450, 0.0F);
				bt_unpause.setVisible(false);
				bt_unpause.setListener(new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						thCopy.setPause(false);
						showPuase(false);
					}
					
					@Override
					public void onDown() {
					}
				});
				addPageObject(bt_unpause,2);
			}
			
			
			{//bt_buckToMenu
				LTexture backToMenu=ResorcePool_Page.getInstance().loadLTexture("game_page/back_to_menu.png");
				bt_buckToMenu=new PO_Button(backToMenu, backToMenu, 240, 350, 0.0F);
				bt_buckToMenu.setVisible(false);
				bt_buckToMenu.setListener(new IButtonCallBack() {
					
					@Override
					public void onUp() {
						// Opens the confirmation dialog; the engine is already paused because this
						// button is only visible on the pause screen.
						onShowBeckToMenu(true);
					}
					
					@Override
					public void onDown() {
					}
				});
				addPageObject(bt_buckToMenu,2);
			}
			
			pr_backToMenu=new PO_PictrueRepeatRander(ResorcePool_Page.getInstance(), "game_page/haiiro.png", 240, 400, 480, 800);
			pr_backToMenu.setVisible(false);
			addPageObject(pr_backToMenu,3);
			
			{//bt_backToMenu_Yes
				LTexture yes=ResorcePool_Page.getInstance().loadLTexture("game_page/yes.png");
				bt_backToMenu_Yes=new PO_Button(yes, yes, 140, 240, 0.0F);
				bt_backToMenu_Yes.setVisible(false);
				bt_backToMenu_Yes.setListener(new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						// If the heavy-loading thread is still referenced, it is interrupted and
						// forgotten before the engine is stopped and the page leaves for level
						// select without a transition effect.
						if(heaveTheaad!=null){
							heaveTheaad.interrupt();
							heaveTheaad=null;
						}
						
						thCopy.stop();
						SoundManager.getInstance().stopAllBGM();
						ScreenManager.getInstance().stopPageChangeEffects();
						ScreenManager.getInstance().setNextPage(new Page_SelectLevel());
					}
					
					@Override
					public void onDown() {
					}
				});
				addPageObject(bt_backToMenu_Yes,3);
				
				LTexture no=ResorcePool_Page.getInstance().loadLTexture("game_page/no.png");
				bt_backToMenu_No=new PO_Button(no, no, 340, 240, 0.0F);
				bt_backToMenu_No.setVisible(false);
				bt_backToMenu_No.setListener(new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						onShowBeckToMenu(false);
					}
					
					@Override
					public void onDown() {
					}
				});
				addPageObject(bt_backToMenu_No,3);
			}
			
			// Both skill buttons sit at y 766 near the bottom of the 800-high layout, 100 units
			// apart horizontally.
			bt_skill=new PO_SkillShower(ResorcePool_Page.getInstance(), "game_page/skill.png", 346.0F, 766.0F);
			bt_skill.setListener(new IButtonCallBack() {
				
				@Override
				public void onUp() {
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					// Spending order: the engine's per-level skillLimit comes first, then the
					// saved extra count. The extra count is decremented only when useSkill(1,
					// true) reports success. With neither left, the buy panel opens if canBuyByRMB
					// is set. Example: skillLimit 0 and SkillExtraLimit 3 leaves 2 after a
					// successful use.
					if(thCopy.skillLimit>0){
						thCopy.useSkill(1, false);
					}else if(UserData.getInstance().SkillExtraLimit>0){
						if(thCopy.useSkill(1, true)){
							UserData.getInstance().SkillExtraLimit--;
						}
					}else{
						if(Global_Setting.canBuyByRMB){
						    showBuyPanel(true);
						}
					}
				}
			});
			addPageObject(bt_skill);
			
			bt_skill2=new PO_SkillShower(ResorcePool_Page.getInstance(), "game_page/skill.png", 446.0F, 766.0F);
			bt_skill2.setListener(new IButtonCallBack() {
				
				@Override
				public void onUp() {
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					// Same spending order as the first skill button, using ultiSkillLimit,
					// UltiSkillExtraLimit and skill slot 2.
					if(thCopy.ultiSkillLimit>0){
						thCopy.useSkill(2, false);
					}else if(UserData.getInstance().UltiSkillExtraLimit>0){
						if(thCopy.useSkill(2, true)){
							UserData.getInstance().UltiSkillExtraLimit--;
						}
					}else{
						if(Global_Setting.canBuyByRMB){
						    showBuyPanel(true);
						}
					}
				}
			});
			addPageObject(bt_skill2);
			
			moneyShower=new PO_MoneyShoer();
			addPageObject(moneyShower);
			
			atkShower=new PO_AtkShoer();
			addPageObject(atkShower);
			
			// Needs bt_skill, bt_skill2 and thCopy to be set already, because it reads the
			// engine's skills and retextures both buttons.
			updateSkill();
			
			//重量 -> 各种资源图片
			PDebug.out("开始新线程加载重量数据...");
			// The thread is kept in a field so the back-to-menu "yes" handler can interrupt it.
			heaveTheaad=new Thread(new Runnable() {
				
				@Override
				public void run() {
					loadHeavyResroce();
				}
			});
			
			heaveTheaad.start();
		}
	}
	Thread heaveTheaad;
	
	/**
	 * Sets both skill buttons' textures from the engine's slots 1 and 2, then builds a new hidden
	 * buy-panel layer and adds it directly to the page.
	 */
	private void updateSkill() {
		String txtPath1=thCopy.getSkill(1).iconPath;
		String txtPath2=thCopy.getSkill(2).iconPath;
		bt_skill.setTextrue(ResorcePool_Page.getInstance(), txtPath1, txtPath1);
		bt_skill2.setTextrue(ResorcePool_Page.getInstance(), txtPath2, txtPath2);
		
		//buy panel
		layer2=new PO_Layer(){

	    	{
		    	//buy_panel
		        pn_buyQuest=new PO_BuyQuest(ResorcePool_Page.getInstance());
		        pn_buyQuest.setLocation(240, 400);
		        
		        // Each purchase entry calls ActivationManager.buy with its Goods value. onPast
		        // adds that many uses (5, 10 or 50) to UserData, saves, and closes the panel;
		        // onFailed does nothing, so the panel stays open.
		        pn_buyQuest.addButton("技能X5", loader.loadLTexture(thCopy.getSkill(1).iconPath), new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						ICheckPointCallBack checkPointCallBack=new ICheckPointCallBack() {
							
							@Override
							public void onPast() {
								UserData.getInstance().changeSkillCount(5);
								SaveAndLoadManager.getInstance().save();
								showBuyPanel(false);
							}
							
							@Override
							public void onFailed() {
							}
						};
						ActivationManager.Goods goods=ActivationManager.Goods.Skill_Go;
						ActivationManager.getInstance().buy(checkPointCallBack, goods);
						
					}
					
					@Override
					public void onDown() {
					}
				});
		        
		        pn_buyQuest.addButton("技能X10", loader.loadLTexture(thCopy.getSkill(1).iconPath), new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						ICheckPointCallBack checkPointCallBack=new ICheckPointCallBack() {
							
							@Override
							public void onPast() {
								UserData.getInstance().changeSkillCount(10);
								SaveAndLoadManager.getInstance().save();
								showBuyPanel(false);
							}
							
							@Override
							public void onFailed() {
							}
						};
						ActivationManager.Goods goods=ActivationManager.Goods.Skill_Ju;
						ActivationManager.getInstance().buy(checkPointCallBack, goods);
					}
					
					@Override
					public void onDown() {
					}
				});
		        
		        pn_buyQuest.addButton("技能X50", loader.loadLTexture(thCopy.getSkill(1).iconPath), new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						ICheckPointCallBack checkPointCallBack=new ICheckPointCallBack() {
							
							@Override
							public void onPast() {
								UserData.getInstance().changeSkillCount(50);
								SaveAndLoadManager.getInstance().save();
								showBuyPanel(false);
							}
							
							@Override
							public void onFailed() {
							}
						};
						ActivationManager.Goods goods=ActivationManager.Goods.Skill_GoJu;
						ActivationManager.getInstance().buy(checkPointCallBack, goods);
					}
					
					
					@Override
					public void onDown() {
					}
				},true,Global_Setting.canBuyValuables);
		        
		        pn_buyQuest.addButton("终极技能X5", loader.loadLTexture(thCopy.getSkill(2).iconPath), new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						ICheckPointCallBack checkPointCallBack=new ICheckPointCallBack() {
							
							@Override
							public void onPast() {
								UserData.getInstance().changedUltiSkillCount(5);
								SaveAndLoadManager.getInstance().save();
								showBuyPanel(false);
							}
							
							@Override
							public void onFailed() {
							}
						};
						ActivationManager.Goods goods=ActivationManager.Goods.UltiSkill_Go;
						ActivationManager.getInstance().buy(checkPointCallBack, goods);
					}
					
					@Override
					public void onDown() {
					}
				});
		        
		        pn_buyQuest.addButton("终极技能X10", loader.loadLTexture(thCopy.getSkill(2).iconPath), new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						ICheckPointCallBack checkPointCallBack=new ICheckPointCallBack() {
							
							@Override
							public void onPast() {
								UserData.getInstance().changedUltiSkillCount(10);
								SaveAndLoadManager.getInstance().save();
								showBuyPanel(false);
							}
							
							@Override
							public void onFailed() {
							}
						};
						ActivationManager.Goods goods=ActivationManager.Goods.UltiSkill_Ju;
						ActivationManager.getInstance().buy(checkPointCallBack, goods);
					}
					
					@Override
					public void onDown() {
					}
				});
		        
		        pn_buyQuest.addButton("终极技能X50", loader.loadLTexture(thCopy.getSkill(2).iconPath), new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						ICheckPointCallBack checkPointCallBack=new ICheckPointCallBack() {
							
							@Override
							public void onPast() {
								UserData.getInstance().changedUltiSkillCount(50);
								SaveAndLoadManager.getInstance().save();
								showBuyPanel(false);
							}
							
							@Override
							public void onFailed() {
							}
						};
						ActivationManager.Goods goods=ActivationManager.Goods.UltiSkill_GoJu;
						ActivationManager.getInstance().buy(checkPointCallBack, goods);
					}
					
					@Override
					public void onDown() {
					}
				},true,Global_Setting.canBuyValuables);
		        
		        // No icon; this entry only closes the panel, which also unpauses the engine
		        // through showBuyPanel(false).
		        pn_buyQuest.addButton("返回", null, new IButtonCallBack() {
					
					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						showBuyPanel(false);
					}
					
					@Override
					public void onDown() {
					}
				});
		        
		        this.add(pn_buyQuest);
	    	}
	    };
		
        // Starts hidden; showBuyPanel toggles it.
        layer2.setVisble(false);
		addPageObject(layer2,true);
	}
	
	
	/**
	 * Sums hp and maxHp over all boss units, so the bar shows the whole team. Example: units at
	 * 30/50 and 20/50 give 50 of 100. With no boss team, the bar is left unchanged.
	 */
	private void updateBossData(){
		Team bossTeam=thCopy.getBossTeam();
		if(bossTeam!=null){
			int maxHp=0;
			int hp=0;
			for(Unit enemy:bossTeam.units){
				hp+=enemy.hp;
				maxHp+=enemy.maxHp;
			}
			
			bossStatusBar.setMaxHp(maxHp);
			bossStatusBar.setHP(hp);
		}
	}
	
	@Override
	public void onPreLoadWave(int waveIndex) {
	}


	@Override
	public void onWaveOver(int waveIndex) {
	}
	
	

	 
	/**
	 * Changes only the UI and the paused field: it shows the overlay and its buttons and disables
	 * both skill buttons; callers pause the engine themselves.
	 */
	public void showPuase(boolean visible){
		paused=visible;
		pr_pause.setVisible(visible);
		bt_unpause.setVisible(visible);
		bt_buckToMenu.setVisible(visible);
		bt_skill.setEnable(!visible);
		bt_skill2.setEnable(!visible);
	}
	

	/**
	 * Hides the result UI, then fades the ground to black. Once the fade finishes, a new thread
	 * swaps in Level_Null, releases the enemy and level pools, and then either advances GameCore
	 * to the next level and calls startLevel or leaves for battlefield selection.
	 */
	public void onButtonDown_GoToNextLevel() {
		evaluation.hide();
		animePlayers.clear();
		buttons.setVisiable(false);
		thCopy.setHeroIron(false);
		thCopy.goundToBlack(new IGradualListener() {
			
			@Override
			public void onDone() {
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						thCopy.setLevel(new Level_Null());
						
						ResorcePool_Enemy.getInstance().releaseAllResorce();
						ResorcePool_Level.getInstance().releaseAllResorce();
						if(GameCore.getInstance().hasNextLevel()){
						    //进入下一关
							try{
								// The sleep between the two gc calls may be interrupted; the
								// exception is swallowed and the level still starts.
								System.gc();//回收内存
							    Thread.sleep(2000);
							    System.gc();//再次回收
							}catch(Exception e){
							}
							
						    // The index is advanced before startLevel reads it, so the activation
						    // check and banner see the new level; for example, index 2 becomes 3.
						    int index=GameCore.getInstance().getCurrentLevelIndex()+1;
				            GameCore.getInstance().setCurrentLevelIndex(index);
				            LevelInfo li=GameCore.getInstance().getLevelInfo(index);
					        startLevel(li);
						}else{
						    //进入下一战场
						    ScreenManager.getInstance().setNextPage(new Page_SelectBattlefield2(),new PCE_HorizenScroll(30.0F,2,480));
						}
					}
				}).start();
			}
			

		});
	}
	
	/**
	 * While the confirmation shows, the pause-screen buttons beneath it are disabled so only yes
	 * or no respond.
	 */
	public void onShowBeckToMenu(boolean show){
		pr_backToMenu.setVisible(show);
		bt_backToMenu_Yes.setVisible(show);
		bt_backToMenu_No.setVisible(show);
		bt_unpause.setEnable(!show);
		bt_buckToMenu.setEnable(!show);
	}
	@Override
	public void onRelease() {
		// Skips the release once after the switch to Page_PowerUp; on every other release the
		// enemy and level pools and all BGM are disposed.
		if(notToRealse){
			notToRealse=false;
		}else{
		    ResorcePool_Enemy.getInstance().releaseAllResorce();
		    ResorcePool_Level.getInstance().releaseAllResorce();
		    SoundManager.getInstance().disposeAllBGM();
		}
	}

	@Override
	public void pointer_draged(float x, float y) {
	}

	@Override
	public void pointer_poressed(float x, float y) {
	}

	@Override
	public void pointer_released(float x, float y) {
	}
	
	/**
	 * Opens or closes the buy panel. It disables the layer1 HUD, pauses or resumes the engine and
	 * reuses the pause overlay; closing it always calls setPause(false).
	 */
	public void showBuyPanel(boolean show) {
		layer2.setVisble(show);
		layer1.setEnable(!show);
		thCopy.setPause(show);
		pr_pause.setVisible(show);
	}
	
	
	@Override
	public void onHeroShot(int shotCount) {
	}
	
	/**
	 * Mirrors engine pause into SoundManager so the music stops and resumes with the game.
	 */
	@Override
	public void onEnginePause(boolean pause) {
		if(pause){
			SoundManager.getInstance().pause();
		}else{
			SoundManager.getInstance().resume();
		}
	}
	
	@Override
	public void onLevelMessage(ELevelMessage message) {
		// NORMAL hides the loading label and SHOW_LOADING_UI shows it; SHOW_WARRING only logs to
		// the console.
		if(message==ELevelMessage.NORMAL){
			lb_nowLoading.setVisiable(false);
		}else if(message==ELevelMessage.SHOW_LOADING_UI){
			lb_nowLoading.setVisiable(true);
		}else if(message==ELevelMessage.SHOW_WARRING){
			System.out.println("UI: 显示了一个Warring界面");
		}
	}
	
	/**
	 * The zoom animation holds its last frame (repeatLastFrame) and is drawn through animePlayers
	 * near the top centre.
	 */
	public void showMSG_jiesuo() {
		AnimePlayer player=new AnimePlayer(new ZoomAnime(ResorcePool_Page.getInstance(), "common/msg_jiesuo.png", 50.0F, -1.0F, 1.0F));
		player.setLocation(238.0F, 90.0F);
		player.repeatLastFrame=true;
		addAnimePlayer(player);
	}
	

	@Override
	public void onUpdate() {
		// The engine is advanced first so every HUD value below reflects this frame.
		thCopy.onUpdate();
		Unit hero=thCopy.getHeroUnit();
		if(hero!=null){
			heroStatusBar.setHP(hero.hp);
			
			// The bar's maximum only grows: with maxHp 100 and hero hp 120, maxHp becomes 120.
			if(heroStatusBar.maxHp<hero.hp){
				heroStatusBar.setMaxHp(hero.hp);
			}
			
				
			heroStatusBar.setMaxPoint(thCopy.geFireLevelUpNeedPoint());
			heroStatusBar.setPoint(thCopy.getPoint());
			
			if(hero.weapon!=null){
				// Assumes any hero weapon is a HeroWeapon; the cast fails for other weapon types.
				HeroWeapon weapon=(HeroWeapon)hero.weapon;
				heroStatusBar.setFire(weapon.level);
				heroStatusBar.setAtk(weapon.atk);
			}
			
			// This overwrites the weapon atk set just above, so the bar ends each frame showing
			// getHeroAtk.
			heroStatusBar.setAtk(thCopy.getHeroAtk());
			heroStatusBar.isFireMax=thCopy.isPointMaxed();
			
		}
		updateBossData();
		moneyShower.setMoney(UserData.getInstance().getMoney());
		atkShower.setAtk(thCopy.getHeroAtk());
		
		bt_skill.setUseLimit(thCopy.skillLimit);
		bt_skill.setExtraUseLimit(UserData.getInstance().SkillExtraLimit);
		bt_skill2.setUseLimit(thCopy.ultiSkillLimit);
		bt_skill2.setExtraUseLimit(UserData.getInstance().UltiSkillExtraLimit);
		
		// Page objects update after their values have been refreshed.
		super.onUpdate();
		
		
	}


	@Override
	public void onPaint() {
		// Paint order: engine, then page objects, then animations, with the engine's mission layer
		// drawn last on top.
		thCopy.onPaint();
		super.onPaint();
		SpriteBatch batch=Output.getInstance().getSpriteBatch();
		
		
		// The loop runs backwards so removing a finished player does not skip the next one.
		for(int i=animePlayers.size()-1;i>=0;i--){
			animePlayers.get(i).onPaint(batch);
			if(animePlayers.get(i).isEnd){
				animePlayers.remove(i);
			}
		}
		thCopy.onPaintMission();
	}


	
	@Override
	public void onStateChanged(int oldState, int currentState) {
	
		if(heavyResorceLoaded){
			// State 2 is a cleared level. If the current battlefield has another level, that level
			// is opened; otherwise every unopened battlefield is opened along with its first
			// level, if it has one.
			if(currentState==2){
				SoundFactory.getInstance().play_StageClear();
				//解锁关卡
				Buttle buttle=GameCore.getInstance().getCurrentButtle();
				if(buttle.hasNextLevel()){
					buttle.getLevelInfo(buttle.getCurrentLevelIndex()+1).opend=true;
				}else{
					int count=ButtlefieldManager.getInstance().getButtleCont();
					for(int i=0;i<count;i++){
						if(!ButtlefieldManager.getInstance().getButtle(i).opend){
							ButtlefieldManager.getInstance().getButtle(i).opend=true;
							if(ButtlefieldManager.getInstance().getButtle(i).getLevelCount()>0){
								ButtlefieldManager.getInstance().getButtle(i).getLevelInfo(0).opend=true;
							}
						}
					}
				}
			    thCopy.passLevel();
				
			    //关卡结算
				thCopy.setHeroIron(true);
				evaluation.setVisiable(true);
				
				int destoried=thCopy.getHeroDestroidCount();
				int eatProp=thCopy.getHeroEatPropCount();
				int sot=thCopy.getHeroShotCount();
				// Rating from the hero shot count: 0 gives S, 1–4 A, 5–9 B, 10–19 C, 20–29 D, 30
				// or more keeps E. Example: 7 gives B. The rating is stored on the LevelInfo
				// through clean, then the game is saved.
				String reate="E";
				if(sot==0){
					reate="S";
				}else if(sot<5){
					reate="A";
				}else if(sot<10){
					reate="B";
				}else if(sot<20){
					reate="C";
				}else if(sot<30){
					reate="D";
				}
				
				evaluation.set(destoried, eatProp, sot,reate);
				evaluation.show();
				buttons.set(true);
				buttons.setVisiable(true);
				LevelInfo li=GameCore.getInstance().getCurrentLevelInfo();
				li.clean(reate);
				
				SaveAndLoadManager.getInstance().save();
			}else if(currentState==3){
				SoundManager.getInstance().stopAllBGM();
				bt_lose.setVisible(true);
				buttons.set(false);
				buttons.setVisiable(true);
			}
		}
	}


	@Override
	public void onBossTeamDamaged(int damage) {
		bossStatusBar.shake();
	}


	@Override
	public void onBossTeamAppear(Team team) {
		// Units reporting maxHp -1 take their current hp as maximum, so the bar starts full; for
		// example, hp 500 becomes 500/500.
		for(Unit enemy:team.units){
			if(enemy.maxHp==-1) {
				enemy.maxHp=enemy.hp;
			}
		}
		updateBossData();
		bossStatusBar.show();
	}


	@Override
	public void onBossTeamDisappear(Team team) {
		bossStatusBar.hide();
	}
	
	@Override
	public void onBossChangedState(Team team) {
		// Repeats the -1 maxHp fill for units that appear when the boss changes state.
		for(Unit enemy:team.units){
			if(enemy.maxHp==-1) {
				enemy.maxHp=enemy.hp;
			}
		}
	}


	public void startLevel(LevelInfo li) {
		// Only levels past tryPlayLevel are checked; with tryPlayLevel 2, indices 0 to 2 start
		// freely and 3 onward wait for the activation callback. The caller's thread blocks in
		// checkPoint until either callback opens the lock.
		if(GameCore.getInstance().getCurrentLevelIndex()>Global_Setting.tryPlayLevel){
			final PLock lock=new PLock();
			ActivationManager.getInstance().activityCheckPoint(new ICheckPointCallBack() {
				
				@Override
				public void onPast() {
					lock.open();
				}
				
				@Override
				public void onFailed() {
					RefList.game.goToMainMenu();
					lock.setTag("notDeal");
					lock.open();
					
				}
			});
			lock.checkPoint();
			// A failed check has already sent the game to the main menu; the "notDeal" tag makes
			// this method stop before touching the engine.
			if(lock.getTag().equals("notDeal")){
				return;
			}
		}
		
		// The engine stays in loading mode with the ground invisible until the helper threads
		// finish.
		thCopy.initalHeroData();
		//初始化
		thCopy.setLoadingMode(true);
		thCopy.setLevelInfo(li);
		
			thCopy.setGroundAlpha(0.0F);
			// Timeline: wait 1700 ms, fade the ground in, then wait 800 ms, show the start banner,
			// wait 2200 ms, leave loading mode and start. That adds 4.7 seconds of waits on top of
			// the fade.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					PThread.sleep(1700);
					thCopy.goundToLight(new IGradualListener() {
						@Override
						public void onDone() {
							new Thread(new Runnable() {
								
								@Override
								public void run() {
									PThread.sleep(800);
									startShower.set(GameCore.getInstance().getCurrentLevelIndex()+1);
									startShower.show();
									PThread.sleep(2200);
									thCopy.setLoadingMode(false);
									thCopy.start();
								}
							}).start();
						}
					});
				}
			}).start();
	}
	
	

}
