/*
 * Builds the hero selection screen, where a live preview of the current hero runs in the shared
 * TDTHCopy simulation under two layers of page objects. The side buttons step the hero index held
 * by GameCore, swap the preview hero and call updateInfo. updateInfo refreshes the three
 * description boxes and shows either the lock and buy button or the level-up button, depending on
 * the hero's opend flag. Buying shows the second layer with a dialog and disables the first layer
 * until a choice closes it. Starting the game releases resource pools, asks GameCore to start, and
 * switches painting and updating to a fade-out path controlled by isPlayFadeOutAnime.
 */
package game.mvc.Page_heroSelect;

import common.TD.ResorcePool_Enemy;
import common.TD.ResorcePool_Level;
import common.TD.TDTHCopy;
import common.lib.PAndoridToolCase.PLock;
import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Button;
import common.lib.PGameFrame.PageObject.PO_ButtonTextBox;
import common.lib.PGameFrame.PageObject.PO_Layer;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_PictrueRepeatRander;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.PageObject.PO_VirtualButton;
import common.lib.PGameFrame.PageObject.PageObjectManager;
import common.lib.PGameFrame.ResorcePool;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.PictrueSplitAnime;

import game.mvc.ActivationManager;
import game.mvc.GameCore;
import game.mvc.HeroStatus;
import game.mvc.ICheckPointCallBack;
import game.mvc.PCE_HorizenScroll;
import game.mvc.PO_BuyQuest;
import game.mvc.Page_PowerUp.Page_PowerUp;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.ResorcePool_HeroSelectPage;
import game.mvc.ResorcePool_Page;
import game.mvc.SoundFactory;
import game.mvc.StartGameParameter;
import game.mvc.UserData;
import game.mvc.setting.Global_Setting;

public class Page_SelectHero extends PO_Page{

	@Override
	public void onActive() {
		// onActive can run more than once, so the activited flag makes the layers, buttons and
		// preview setup get built only the first time.
		if(!activited) {
			activited = true;
			//主层
			layer1 = new PO_Layer() {
				{
					//英雄章
					PO_Pictrue pic = new PO_Pictrue(loader, "hero_select_page/hand.png");
					pic.setLocation(240, 400);
					addPageObject(pic);
					
					// The preview reuses the TDTHCopy singleton, so its listeners are removed and
					// its data cleared here. The hero unit only exists after setHero, so its
					// location is set after that call.
					thCopy = TDTHCopy.getInstance();
					thCopy.setPause(false);
					thCopy.removeAllListener();
					thCopy.setHero(GameCore.getInstance().getCurrentHeroStatus());
					thCopy.getHeroUnit().setLocation(240, 350);
					thCopy.setLevel(new Level_SelectHero());
					thCopy.setLockHero(true);
					thCopy.start();
					thCopy.clearData();
					
					//选择左英雄按钮
					PO_VirtualButton lButton = new PO_VirtualButton(0, 219, 87, 156);
					lButton.setListener(new IButtonCallBack() {
						@Override
						public void onDown() {	
						}
						@Override
						public void onUp() {
							SoundFactory.getInstance().play_buttonDown();
							
							int curHeroIndex = GameCore.getInstance().getCurrentHeroIndex();
							// Hero indices run from 1 to getHeroCount(). At index 1 the check
							// fails and the tap only plays the sound.
							if(curHeroIndex-1 >= 1) {
								curHeroIndex -= 1;
								GameCore.getInstance().setCurrentHeroIndex(curHeroIndex);
								// The old unit's position is read before setHero and reapplied
								// afterwards, so the new hero appears where the previous one
								// stood.
								PPoint2D location = thCopy.getHeroUnit().location;
								HeroStatus newStatus = GameCore.getInstance().getHeroStatus(curHeroIndex);
								thCopy.getHeroUnit().onDie();
								thCopy.setHero(newStatus);
								thCopy.getHeroUnit().setLocation(location.x, location.y);
								// updateInfo reads the hero from thCopy, so it must run after
								// setHero.
								updateInfo();
							}
						}
					});
					addPageObject(lButton);
					
					//选择右英雄按钮
					PO_VirtualButton rButton = new PO_VirtualButton(385, 219, 87, 156);
					rButton.setListener(new IButtonCallBack() {
						@Override
						public void onDown() {
						}
						@Override
						public void onUp() {
							SoundFactory.getInstance().play_buttonDown();
							
							int curHeroIndex = GameCore.getInstance().getCurrentHeroIndex();
							// This is the upper bound of the same range. With 3 heroes and index
							// 3, 3+1 <= 3 fails and nothing changes.
							if(curHeroIndex+1 <= GameCore.getInstance().getHeroCount()) {
								curHeroIndex += 1;
								GameCore.getInstance().setCurrentHeroIndex(curHeroIndex);
								PPoint2D location = thCopy.getHeroUnit().location;
								thCopy.getHeroUnit().onDie();
								// The index was already stored, so getCurrentHeroStatus returns
								// the newly selected hero.
								thCopy.setHero(GameCore.getInstance().getCurrentHeroStatus());
								thCopy.getHeroUnit().setLocation(location.x, location.y);
								updateInfo();
							}
						}
					});
					addPageObject(rButton);
					
					//关卡选择按钮
					PO_VirtualButton lvButton = new PO_VirtualButton(0, 722, 138, 78);
					lvButton.setListener(new IButtonCallBack() {
						
						@Override
						public void onUp() {
							SoundFactory.getInstance().play_buttonDown();
							
							ScreenManager.getInstance().setNextPage(new Page_SelectLevel(), new PCE_HorizenScroll(20, 2, 480));
						}
						
						@Override
						public void onDown() {
						}
					});
					addPageObject(lvButton);
					
					//开始游戏按钮
					PO_VirtualButton startButton = new PO_VirtualButton(128, 636, 245, 67);
					startButton.setListener(new IButtonCallBack() {
						
						@Override
						public void onUp() {
							// A locked hero (opend false) ignores the tap completely, with no
							// sound.
							if(GameCore.getInstance().getCurrentHeroStatus().opend) {
								SoundFactory.getInstance().play_buttonDown();
								
								//试玩关卡以内，不检测
								if(GameCore.getInstance().getCurrentLevelIndex() > Global_Setting.tryPlayLevel) {
									// The check result comes back through the callbacks. onFailed
									// tags the lock "notDeal", and after checkPoint the tag
									// decides whether to abort. A pass leaves the tag untouched.
									final PLock lock = new PLock();
									ActivationManager.getInstance().activityCheckPoint(new ICheckPointCallBack() {
										
										@Override
										public void onPast() {
											lock.open();
										}
										
										@Override
										public void onFailed() {
											lock.setTag("notDeal");
											lock.open();
										}
									});
									lock.checkPoint();
									
									if(lock.getTag().equals("notDeal")) {
										return;
									}
								}
								
								// The page, enemy and level pools are released before startGame so
								// their resources are not kept while the game loads.
								ResorcePool_Page.getInstance().releaseAllResorce();
								ResorcePool_Enemy.getInstance().releaseAllResorce();
								ResorcePool_Level.getInstance().releaseAllResorce();		
								
								StartGameParameter parameter = new StartGameParameter();
								parameter.heroIndex = GameCore.getInstance().getCurrentHeroIndex();
								parameter.levelIndex = GameCore.getInstance().getCurrentLevelIndex();
								GameCore.getInstance().startGame(parameter, 200);
								
								// The same 200 value is passed to startGame and used as the tile
								// angle of the split animation.
								playAnime_fadeOut(5, 200);
							}
						}
						
						@Override
						public void onDown() {
						}
					});
					addPageObject(startButton);
					
					//技能信息栏目
					tb_descript_weapon = new PO_ButtonTextBox();
					tb_descript_weapon.setLocation(83, 563);
					tb_descript_weapon.setSize(146, 170);
					addPageObject(tb_descript_weapon);
					
					tb_descript_skill = new PO_ButtonTextBox();
					tb_descript_skill.setLocation(239, 563);
					tb_descript_skill.setSize(146, 170);
					tb_descript_skill.setListener(new IButtonCallBack() {
						
						@Override
						public void onUp() {
							// Tapping a skill box makes the preview hero use skill 1. The ultimate
							// box below uses skill 2.
							thCopy.useSkill(1, true);
						}
						
						@Override
						public void onDown() {
						}
					});
					addPageObject(tb_descript_skill);
					
					tb_descript_ultiSkill = new PO_ButtonTextBox();
					tb_descript_ultiSkill.setLocation(395, 563);
					tb_descript_ultiSkill.setSize(146, 170);
					tb_descript_ultiSkill.setListener(new IButtonCallBack() {
						
						@Override
						public void onUp() {
							thCopy.useSkill(2, true);
						}
						
						@Override
						public void onDown() {
						}
					});
					addPageObject(tb_descript_ultiSkill);
					
					//锁
					pic_lock = new PO_Pictrue(loader, "common/lock.png");
					pic_lock.setLocation(330, 400);
					pic_lock.setVisible(false);
					addPageObject(pic_lock);
					
					//英雄升级按钮
					bt_levelUp = new PO_TokenButton(0, 0, 60, 60, "升级");
					bt_levelUp.setTextrue(loader, "hero_select_page/level_up.png", "hero_select_page/level_up_pressed.png");
					// The button is placed against the 480x800 screen's bottom-right corner with a
					// 7-pixel margin. If getWitdh and getHight return the 60 passed in, this gives
					// 480-30-7 = 443 and 800-30-7 = 763.
					bt_levelUp.setLocation(480-bt_levelUp.getWitdh()/2-7, 800-bt_levelUp.getHight()/2-7);
					bt_levelUp.setListener(new IButtonCallBack() {
						
						@Override
						public void onUp() {
							ScreenManager.getInstance().setNextPage(new Page_PowerUp(Page_SelectHero.this), Page_PowerUp.getInPCE());
						}
						
						@Override
						public void onDown() {
						}
					});
					addPageObject(bt_levelUp);
					
					//英雄购买按钮
					bt_buy = new PO_Button(loader, "hero_select_page/buy.png", 
							"hero_select_page/buy.png", 0, 0, 0);
					bt_buy.setLocation(410, 800-bt_buy.getHight()/2-7);
					bt_buy.setListener(new IButtonCallBack() {
						
						@Override
						public void onUp() {
							SoundFactory.getInstance().play_buttonDown();
							
							// layer1 is disabled while the dialog is open, and every dialog button
							// re-enables it when it closes.
							layer1.setEnable(false);
							// Each open adds three buttons to the dialog, so the previous ones are
							// removed first.
							pn_buyQuest.removeAllButton();
							layer2.setVisble(true);
							final HeroStatus heroStatus = GameCore.getInstance().getCurrentHeroStatus();
							// The coin balance is read once when the dialog opens. It sets whether
							// the coin button is enabled: for example, 500 coins against a price
							// of 800 leaves it disabled.
							int playerHaveCoin = UserData.getInstance().money;
							
							//添加使用金币按钮
							pn_buyQuest.addButton("" + heroStatus.price_coin + " 金币", null, 
									new IButtonCallBack() {
								
								@Override
								public void onUp() {
									SoundFactory.getInstance().play_buttonDown();
									
									// Coins are deducted and the hero unlocked right here.
									// updateInfo then hides the lock and buy button and shows
									// level-up.
									UserData.getInstance().money -= heroStatus.price_coin;
									heroStatus.opend = true;
									updateInfo();
									layer2.setVisble(false);
									layer1.setEnable(true);
								}
								
								@Override
								public void onDown() {
								}
							}, playerHaveCoin >= heroStatus.price_coin);
							
							//添加使用人民币按钮
							pn_buyQuest.addButton("" + heroStatus.price_rmb + " 人民币", null, 
									new IButtonCallBack() {
								
								@Override
								public void onUp() {
									SoundFactory.getInstance().play_buttonDown();
									
									ICheckPointCallBack callBack = new ICheckPointCallBack() {
										
										@Override
										public void onPast() {
											heroStatus.opend = true;
											updateInfo();
											layer2.setVisble(false);
											layer1.setEnable(true);
										}
										
										@Override
										public void onFailed() {
											// A failed purchase still refreshes the info and
											// closes the dialog, leaving opend unchanged.
											updateInfo();
											layer2.setVisble(false);
											layer1.setEnable(true);
										}
									};
									ActivationManager.Goods goods = null;
									// Heroes 2 and 3 each map to their own goods entry.
									// ActivationManager reports the outcome through onPast or
									// onFailed.
									if(GameCore.getInstance().getCurrentHeroIndex() == 2) {
										goods = ActivationManager.Goods.Hero_2;
									}else if(GameCore.getInstance().getCurrentHeroIndex() == 3) {
										goods = ActivationManager.Goods.Hero_3;
									}
									ActivationManager.getInstance().buy(callBack, goods);
								}
								
								@Override
								public void onDown() {
								}
							}, true, Global_Setting.canBuyByRMB);
							
							//添加返回
							pn_buyQuest.addButton("返回", null, new IButtonCallBack() {
								
								@Override
								public void onUp() {
									SoundFactory.getInstance().play_buttonDown();
									
									layer2.setVisble(false);
									layer1.setEnable(true);
								}
								
								@Override
								public void onDown() {
								}
							});
						}
						
						@Override
						public void onDown() {
						}
					});
					addPageObject(bt_buy);
				}
			};
			layer1.setVisble(true);
			addPageObject(layer1);
			
			//购买弹出层
			layer2 = new PO_Layer() {
				{
					//黑色
					pr_black = new PO_PictrueRepeatRander(loader, "common/haiiro.png", 240, 400, 480, 800);
					add(pr_black);
					
					//购买对话框
					pn_buyQuest = new PO_BuyQuest(loader);
					pn_buyQuest.setLocation(240, 400);
					addPageObject(pn_buyQuest);
				}
			};
			// The buy layer starts hidden and is only shown by the buy button.
			layer2.setVisble(false);
			addPageObject(layer2);
			
			updateInfo();
		}
	}
	
	@Override
	public void onPaint() {
		// The preview is painted before the page objects, so the layers draw over it.
		if(!isPlayFadeOutAnime) {
			thCopy.onPaint();
			super.onPaint();
			
		}else {
			// During fade-out only the split animation and the three description boxes are
			// painted. Each paint moves every box 5 down, so they slide off the screen.
			sliptAnimePlayer.onPaint(Output.getInstance().getSpriteBatch());
			tb_descript_skill.onPaint();
			tb_descript_skill.move(0, 5);
			tb_descript_ultiSkill.onPaint();
			tb_descript_ultiSkill.move(0, 5);
			tb_descript_weapon.onPaint();
			tb_descript_weapon.move(0, 5);
		}
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void onUpdate() {
		// The update path follows the same flag as onPaint. During fade-out the simulation and the
		// other page objects are no longer updated.
		if(!isPlayFadeOutAnime) {
			thCopy.onUpdate();
			super.onUpdate();
			
		}else {
			tb_descript_skill.onUpdate();
			tb_descript_ultiSkill.onUpdate();
			tb_descript_weapon.onUpdate();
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
	
	//播放退出动画
	public void playAnime_fadeOut(float delayTM, int tileAngle) {
		// Setting isPlayFadeOutAnime switches onPaint and onUpdate to the fade-out path. The hand
		// picture is split using delayTM and tileAngle and centred where the picture stood.
		pom = new PageObjectManager();
		isPlayFadeOutAnime = true;
		
		sliptAnimePlayer = new AnimePlayer(new PictrueSplitAnime(
				loader.loadLTexture("hero_select_page/hand.png"), 302, delayTM, tileAngle));
		sliptAnimePlayer.setLocation(240, 400);
	}
	
	//更新英雄信息
	public void updateInfo() {
		HeroStatus heroStatus = thCopy.getHeroStatus();
		
		tb_descript_weapon.set("武器:\n" + heroStatus.getDescript_Weapon());
		tb_descript_weapon.setTextrue(loader, "hero_select_page/black.png", "hero_select_page/black.png");
		
		tb_descript_skill.set("技能:\n" + heroStatus.getDescript_Skill());
		tb_descript_skill.setTextrue(loader, "hero_select_page/black.png", "hero_select_page/black_on.png");
		
		tb_descript_ultiSkill.set("终极技能:\n" + heroStatus.getDescript_UltiSkill());
		tb_descript_ultiSkill.setTextrue(loader, "hero_select_page/black.png", "hero_select_page/black_on.png");
		
		//未开启
		if(!heroStatus.opend) {
			pic_lock.setVisible(true);
			
			bt_levelUp.setVisible(false);
			
			bt_buy.setVisible(true);
		}
		else {
			pic_lock.setVisible(false);
		
			bt_levelUp.setVisible(true);
			
			bt_buy.setVisible(false);
		}
	}
	
	/**
	 * When true, the page is in the fade-out path started by the start button. It is never reset
	 * in this class.
	 */
	boolean isPlayFadeOutAnime;
	AnimePlayer sliptAnimePlayer;
	
	/**
	 * The shared hero-select resource pool, used for every texture this page loads.
	 */
	ResorcePool loader;
	
	boolean activited;
	TDTHCopy thCopy;
	PO_TokenButton bt_levelUp;
	PO_Pictrue pic_lock;
	PO_ButtonTextBox tb_descript_weapon, tb_descript_skill, tb_descript_ultiSkill;
	PO_Layer layer1, layer2;
	PO_Button bt_buy;
	PO_PictrueRepeatRander pr_black;
	PO_BuyQuest pn_buyQuest;
	
	{
		// The instance initializer runs before onActive, so loader is already set when the
		// anonymous layers load their pictures.
		loader = ResorcePool_HeroSelectPage.getInstance();
	}
}
