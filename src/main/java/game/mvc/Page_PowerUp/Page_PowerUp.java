/*
 * Builds and runs the hero power-up screen: a horizontally scrolling strip of hero panels, each
 * with four upgradable stats, plus buttons to level a stat, buy a locked hero or buy coins.
 * onActive builds the page as two layers. layer1 holds the main screen and layer2 is a modal
 * purchase dialog whose buttons are rebuilt in buyRequest each time it opens. Both paths that open
 * the dialog disable layer1, and every path that closes it hides layer2 and re-enables layer1.
 * currentHeroIndex (1-based) and currentHeroAtribute are the shared selection state; updateInfo
 * and selectOneData change them and then call _update, which picks the visible action button, and
 * updateMoney, which refreshes the coin label.
 */
package game.mvc.Page_PowerUp;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_LabelButton;
import common.lib.PGameFrame.PageObject.PO_Layer;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Panel;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_PictrueRepeatRander;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.ResorcePool;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ActivationManager;
import game.mvc.GameCore;
import game.mvc.HeroManager;
import game.mvc.HeroSkill;
import game.mvc.HeroStatus;
import game.mvc.ICheckPointCallBack;
import game.mvc.PCE_HorizenScroll;
import game.mvc.PO_BuyQuest;
import game.mvc.Page.PO_Lable;
import game.mvc.ResorcePool_PowerUpPage;
import game.mvc.SaveAndLoadManager;
import game.mvc.SoundFactory;
import game.mvc.UserData;
import game.mvc.setting.Global_Setting;

import java.util.ArrayList;

import loon.core.graphics.LFont;

/**
 * Takes the page to return to; nothing is built until onActive runs.
 */
public class Page_PowerUp extends PO_Page {
	/**
	 * Every PO_Pictrue and button texture on this page, including those in the inner data panels,
	 * comes from this one pool instance.
	 */
	ResorcePool loader = ResorcePool_PowerUpPage.getInstance();// 资源加载工具

	IPage backPage; // 后退的Page
	PO_Pictrue pic_back;
	PO_Lable lb_money;
	
	/**
	 * 1-based, so 1..3 match the hero numbers given to HeroManager; getHeroDataPanel and pic_lock
	 * subtract 1 to index their lists.
	 */
	int currentHeroIndex; // 移动到了第几个英雄了
	/**
	 * Skill the level-up button acts on. When it is null, an unlocked hero shows no action button
	 * and the level-up handler does nothing.
	 */
	HeroSkill currentHeroAtribute; // 选中的属性数值
	PO_CameraPanel cameraPanel; // 移动和展示各个英雄能力的panel
	/**
	 * Filled in onActive in hero order 1..3, so list position i holds hero i+1.
	 */
	ArrayList<PO_HeroDataPanel> heroDataPanels = new ArrayList<PO_HeroDataPanel>(); //获得各个英雄的能力展示panel

	PO_TokenButton bt_back;
	/**
	 * bt_levelUp, bt_maxed, bt_lackOfMomey and bt_buy share the rectangle at (240,700); _update
	 * leaves at most one of them visible.
	 */
	PO_TokenButton bt_levelUp;
	PO_TokenButton bt_maxed;
	PO_TokenButton bt_lackOfMomey;
	PO_TokenButton bt_buy;
	PO_LabelButton bt_buyGlod;
	
	/**
	 * Dialog inside layer2; its buttons are removed and re-added each time a purchase button opens
	 * it.
	 */
	PO_BuyQuest buyRequest;

	/**
	 * layer2 is added to the page after layer1, so the purchase overlay sits after the main screen
	 * in the page's object list.
	 */
	PO_Layer layer1;
	PO_Layer layer2;

	public Page_PowerUp(IPage backPage) {
		this.backPage = backPage;
	}

	/**
	 * Both layers are built with instance-initializer blocks, so addPageObject inside them adds to
	 * the layer being built while assignments such as pic_back set this page's fields. layer2 is
	 * created after layer1, but its listeners only touch layer2 when clicked, by which time it
	 * exists.
	 */
	@Override
	public void onActive() {
		// ************************
		// 把一些东西加到这一层
		// ************************
		layer1 = new PO_Layer() {
			{
				// ************************
				// 背景
				// ************************
				pic_back = new PO_Pictrue(loader,
						"page_power_up/back.png");
				pic_back.setLocation(240.0F, 400.0F);
				addPageObject(pic_back);

				// ************************
				// 各个按钮
				// ************************
				bt_levelUp = new PO_TokenButton(240, 700, 200, 50, "升级");
				bt_levelUp.setTextrue(loader,
						"page_power_up/bt_level_up.png",
						"page_power_up/bt_level_up.png");
				bt_levelUp.setShowBoundry(false);
				bt_levelUp.setListener(new IButtonCallBack() {

					@Override
					public void onDown() {
					}

					@Override
					public void onUp() {
						// Checks run in order: a selected skill, then canLevelUp, then enough
						// coins. The click sound plays whenever a skill is selected, even if a
						// later check fails and nothing changes.
						if (currentHeroAtribute != null) {
							SoundFactory.getInstance().play_buttonDown();
							if (currentHeroAtribute.canLevelUp()) {
								int money = UserData.getInstance().money;
								int costLeve = currentHeroAtribute.getCostOfNextLevel();
								if (money >= costLeve) {
									// Example: 1500 coins and a cost of 400 leave 1100. The cost
									// is read before setToNextLevel, so the price paid is that of
									// the level being bought. updateData then redraws only the
									// current hero's rows before the label refresh and save.
									UserData.getInstance().money -= costLeve;
									currentHeroAtribute.setToNextLevel();
									getHeroDataPanel(currentHeroIndex).updateData();
									updateMoney();
									SaveAndLoadManager.getInstance().save();
								}
							}
						}
					}
				});
				addPageObject(bt_levelUp);

				// _update shows this instead of bt_levelUp once the selected skill is at max
				// level; it has no listener.
				bt_maxed = new PO_TokenButton(240, 700, 200, 50, "已满级");
				bt_maxed.setTextrue(loader,
						"page_power_up/maxed.png",
						"page_power_up/maxed.png");
				bt_maxed.setShowBoundry(false);
				bt_maxed.setVisible(false);
				addPageObject(bt_maxed);


				// _update shows this instead of bt_levelUp when coins are below the next-level
				// cost.
				bt_lackOfMomey = new PO_TokenButton(240, 700, 200, 50, "金币不足");
				bt_lackOfMomey.setTextrue(loader,
						"page_power_up/lack_of_money.png",
						"page_power_up/lack_of_money.png");
				bt_lackOfMomey.setShowBoundry(false);
				addPageObject(bt_lackOfMomey);
				

				bt_buyGlod = new PO_LabelButton();
				bt_buyGlod.setTextrue(loader,
						"common/button.png",
						"common/button_pressed.png");
				// Offsets by half the button size from the 480x800 corner with a 7 px margin; for
				// example, a 100 px wide button gets x = 480 - 50 - 7 = 423.
				bt_buyGlod.setLocation(480 - bt_buyGlod.getWitdh() / 2 - 7, 800
						- bt_buyGlod.getHeight() / 2 - 7);
				bt_buyGlod.setText("购买金币");
				// Global_Setting.canBuyByRMB is read once, when the page is built.
				if (Global_Setting.canBuyByRMB) {
					bt_buyGlod.setVisiable(true);
				} else {
					bt_buyGlod.setVisiable(false);
				}
				bt_buyGlod.setListener(new IButtonCallBack() {

					@Override
					public void onDown() {
						
					}

					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						
						// Disables the main layer before showing the dialog; each dialog button
						// below undoes both steps when it finishes.
						layer1.setEnable(false);
						layer2.setVisble(true);
						// The dialog is shared with the hero-purchase flow, so the old buttons are
						// removed before this coin list is added.
						buyRequest.removeAllButton();
						buyRequest.addButton("1000金币", loader.loadLTexture("common/coin_sen.png"),
								new IButtonCallBack() {
									
									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										ICheckPointCallBack pay_sen_cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												// changeMoney credits the pack's coins. updateInfo
												// then re-runs the button state, so a larger balance
												// can turn bt_lackOfMomey into bt_levelUp; it also
												// resets the selection to the attack stat.
												UserData.getInstance().changeMoney(1000);
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												// A failed purchase leaves money unchanged but still
												// refreshes and closes the dialog.
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										// Nothing here closes the dialog; it stays up until
										// ActivationManager calls onPast or onFailed on this
										// callback.
										ActivationManager.getInstance().buy(pay_sen_cb, ActivationManager.Goods.Coin_Sen);
									}
									
									@Override
									public void onDown() {
										
									}
								});
						// Same flow as the 1000 pack, differing only in the amount credited and
						// the goods id; the next four packs repeat it.
						buyRequest.addButton("5000金币", loader.loadLTexture("common/coin_gosen.png"),
								new IButtonCallBack() {
									
									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										ICheckPointCallBack pay_gosen_cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												UserData.getInstance().changeMoney(5000);
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										ActivationManager.getInstance().buy(pay_gosen_cb, ActivationManager.Goods.Coin_GoSen);

									}
									
									@Override
									public void onDown() {
										
									}
								});
						buyRequest.addButton("10000金币", loader.loadLTexture("common/coin_man.png"),
								new IButtonCallBack() {
									
									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										ICheckPointCallBack pay_man_cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												UserData.getInstance().changeMoney(10000);
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										ActivationManager.getInstance().buy(pay_man_cb, ActivationManager.Goods.Coin_Man);
									}
									
									@Override
									public void onDown() {
										
									}
								});
						buyRequest.addButton("50000金币", loader.loadLTexture("common/coin_goman.png"),
								new IButtonCallBack() {
									
									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										ICheckPointCallBack pay_goman_cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												UserData.getInstance().changeMoney(50000);
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										ActivationManager.getInstance().buy(pay_goman_cb, ActivationManager.Goods.Coin_GoMan);
									}
									
									@Override
									public void onDown() {
										
									}
								});
						// The two largest packs pass true and Global_Setting.canBuyValuables as
						// extra addButton arguments; the smaller packs use the shorter call.
						buyRequest.addButton("100000金币", loader.loadLTexture("common/coin_juman.png"),
								new IButtonCallBack() {
									
									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										ICheckPointCallBack pay_juman_cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												UserData.getInstance().changeMoney(100000);
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										ActivationManager.getInstance().buy(pay_juman_cb, ActivationManager.Goods.Coin_JuMan);
									}
									
									@Override
									public void onDown() {
										
									}
								}, true, Global_Setting.canBuyValuables);
						buyRequest.addButton("500000金币", loader.loadLTexture("common/coin_gojuman.png"),
								new IButtonCallBack() {
									
									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										ICheckPointCallBack pay_gojuman_cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												UserData.getInstance().changeMoney(500000);
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										ActivationManager.getInstance().buy(pay_gojuman_cb, ActivationManager.Goods.Coin_GoJuMan);
									}
									
									@Override
									public void onDown() {
										
									}
								}, true, Global_Setting.canBuyValuables);
						// Closes the dialog without buying anything and without refreshing the
						// page.
						buyRequest.addButton("返回", null, new IButtonCallBack() {
							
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
				});
				addPageObject(bt_buyGlod);

				bt_buy = new PO_TokenButton(240, 700, 200, 50, "购买");
				bt_buy.setTextrue(loader,
						"page_power_up/bt_buy.png",
						"page_power_up/bt_buy.png");
				bt_buy.setShowBoundry(false);
				bt_buy.setListener(new IButtonCallBack() {

					@Override
					public void onDown() {
					
					}

					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						
						layer1.setEnable(false);
						layer2.setVisble(true);
						buyRequest.removeAllButton();
						// The hero is fixed when the dialog opens, while the RMB handler below
						// reads currentHeroIndex again when clicked to choose its goods id.
						final HeroStatus tempHeroStatus = getHeroDataPanel(currentHeroIndex).heroStatus;
						// The balance is sampled once here. The coin option's extra argument is
						// whether it covers price_coin at this moment; for example, 800 coins
						// against a price of 1000 gives false.
						int userHaveMoeny = UserData.getInstance().money;
						buyRequest.addButton(tempHeroStatus.price_coin + " 金币", null,
								new IButtonCallBack() {

									@Override
									public void onDown() {
										
									}

									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										// Deducts price_coin and unlocks the hero directly,
										// without ActivationManager. updateInfo then hides the
										// lock icon and swaps bt_buy for the level-up buttons.
										UserData.getInstance().money -= tempHeroStatus.price_coin;
										tempHeroStatus.opend = true;
										updateInfo();
										layer2.setVisble(false);
										layer1.setEnable(true);
									}
								}, userHaveMoeny >= tempHeroStatus.price_coin);
						buyRequest.addButton(tempHeroStatus.price_rmb + " 人民币", null,
								new IButtonCallBack() {

									@Override
									public void onDown() {
										
									}

									@Override
									public void onUp() {
										SoundFactory.getInstance().play_buttonDown();
										
										ICheckPointCallBack cb = new ICheckPointCallBack() {
											
											@Override
											public void onPast() {
												tempHeroStatus.opend = true;
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
											
											@Override
											public void onFailed() {
												updateInfo();
												layer2.setVisble(false);
												layer1.setEnable(true);
											}
										};
										// Index 2 maps to Hero_2 and index 3 to Hero_3; any other
										// index leaves PayType null when buy is called.
										ActivationManager.Goods PayType = null;
										if (currentHeroIndex == 2) {
											PayType = ActivationManager.Goods.Hero_2;
										} else if (currentHeroIndex == 3) {
											PayType = ActivationManager.Goods.Hero_3;
										}
										ActivationManager.getInstance().buy(cb, PayType);
									}
								}, true, Global_Setting.canBuyByRMB);
						buyRequest.addButton("返回", null, new IButtonCallBack() {

							@Override
							public void onDown() {
							
							}

							@Override
							public void onUp() {
								SoundFactory.getInstance().play_buttonDown();
								layer2.setVisble(false);
								layer1.setEnable(true);
							}
						});

					}
				});
				addPageObject(bt_buy);

				// 左右键
				PO_TokenButton bt_right = new PO_TokenButton(430, 130, 100,
						100, "右");
				bt_right.setShowBoundry(false);
				bt_right.setListener(new IButtonCallBack() {

					@Override
					public void onDown() {
						
					}

					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						Page_PowerUp.this.moveNext();
					}
				});
				addPageObject(bt_right);

				PO_TokenButton bt_left = new PO_TokenButton(50, 130, 100, 100,
						"左");
				bt_left.setShowBoundry(false);
				bt_left.setListener(new IButtonCallBack() {

					@Override
					public void onDown() {
						
					}

					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						Page_PowerUp.this.movePre();
					}
				});
				addPageObject(bt_left);
				

				// ************************
				// 钱币标
				// ************************
				PO_Pictrue coin = new PO_Pictrue(loader, "common/coin.png");
				// x = 5 + width/2 puts the coin's left edge 5 px from the left, and y = 200 +
				// height/2 puts its top at y=200.
				coin.setLocation(5 + coin.getWidth() / 2,
						180 + 20 + coin.getHeight() / 2);
				addPageObject(coin);
				lb_money = new PO_Lable("", PTool_SpriteBatch.HorizenStyle.Left,
						PTool_SpriteBatch.VerticalStyle.Mid);
				lb_money.setFont(LFont.getFont(20));
				// The label is left-aligned and vertically centred, starting 10 px right of the
				// coin's right edge on the coin's centre line.
				lb_money.setLocation(coin.getX() + coin.getWidth() / 2 + 10,
						coin.getY());
				addPageObject(lb_money);
				
				bt_back = new PO_TokenButton(30, 770, 60, 60, "返回");
				bt_back.setShowBoundry(false);
				bt_back.setListener(new IButtonCallBack() {

					@Override
					public void onDown() {
						
					}

					@Override
					public void onUp() {
						SoundFactory.getInstance().play_buttonDown();
						// Returns to the page given to the constructor, using the outgoing scroll
						// transition from getOutPCE.
						ScreenManager.getInstance().setNextPage(backPage,
								getOutPCE());
					}
				});
				addPageObject(bt_back);
				
				// ************************
				// 移动相机
				// ************************
				cameraPanel = new PO_CameraPanel();
				cameraPanel.setLocation(0, 0);
				cameraPanel.setCameraLocation(0.0F, 0.0F);
				addPageObject(cameraPanel);
				
				// Heroes 1..3 are built in order, and heroDataPanels and pic_lock are appended in
				// that same order, which the index-1 lookups rely on.
				for (int heroIndex = 1; heroIndex <= 3; heroIndex++) {
					PO_Panel heroPanel = new PO_Panel();
					// Each hero takes one 480 px screen width: hero 1 at x=0, hero 2 at 480, hero
					// 3 at 960, matching updateCameraPanel.
					heroPanel.setLocation( 0 + (heroIndex - 1)  * 480, 0 );
					cameraPanel.add(heroPanel);
					HeroStatus temp = HeroManager.getInstancce().getHeroStatus(heroIndex);
					PO_HeroDataPanel heroDataPanel = new PO_HeroDataPanel(temp);
					// The stats block starts at y=220, under the 250 px tall hero display.
					heroDataPanel.setLocation(0, 220);
					heroDataPanels.add(heroDataPanel);
					heroPanel.add(heroDataPanel);
					
					PO_HeroVedioPanel heroDisplayPanel = new PO_HeroVedioPanel(temp);
					heroDisplayPanel.setLocation(40, 0);
					heroDisplayPanel.setSize(400, 250);
					heroDisplayPanel.setCenter(240, 125, 350, 250);
					heroPanel.add(heroDisplayPanel);

					// A lock icon is created for every hero; updateInfo toggles its visibility
					// from the hero's opend flag.
					PO_Pictrue lock = new PO_Pictrue(loader, "common/lock.png");
					lock.setLocation(425.0F, 219.0F);
					heroPanel.add(lock);
					// pic_lock is a field initialised when the page object is constructed, so it
					// already exists when onActive fills it.
					pic_lock.add(lock);
				}
				
			}
		};
		layer1.setVisble(true);
		addPageObject(layer1);
		
		// ************************************************
		// 购买界面
		// ************************************************
		layer2 = new PO_Layer() {
			{
				// A repeated shade texture covers the full 480x800 area behind the dialog.
				addPageObject(new PO_PictrueRepeatRander(loader,
						"common/haiiro.png", 240, 400, 480, 800));
				
				PO_Pictrue back = new PO_Pictrue(loader, "common/back.png");
				back.setSize(true, 460, 550);
				back.setLocation(240.0F, 385.0F);
				addPageObject(back);
				
				buyRequest = new PO_BuyQuest(loader);
				buyRequest.setLocation(240 , 400);
				addPageObject(buyRequest);
			}
		};
		// Stays hidden until bt_buyGlod or bt_buy opens it.
		layer2.setVisble(false);
		addPageObject(layer2);
		
		

		// ***************************
		// 移动到当前的英雄
		// ***************************
		currentHeroIndex = GameCore.getInstance().getCurrentHeroIndex();
		updateInfo();
		// For an unlocked hero this selects the attack stat again and refreshes. For a locked hero
		// selectOneData returns at once, leaving the buy button that updateInfo chose.
		selectOneData(getHeroDataPanel(currentHeroIndex).atk,null);
		
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
	
	}
	
	/**
	 * Checks in order: a locked hero shows bt_buy; an unlocked hero with no skill selected shows
	 * none; a maxed skill shows bt_maxed; otherwise bt_levelUp if coins cover getCostOfNextLevel,
	 * else bt_lackOfMomey. Example: 300 coins against a cost of 500 gives bt_lackOfMomey.
	 */
	private void _update() {
		
		if (getHeroDataPanel(currentHeroIndex).heroStatus.opend) {
			if (currentHeroAtribute != null) {
				if (!currentHeroAtribute.isMaxLevel()) {
					int money = UserData.getInstance().money;
					int costLeve = currentHeroAtribute.getCostOfNextLevel();
					if (money >= costLeve) {
						bt_buy.setVisible(false);
						bt_levelUp.setVisible(true);
						bt_maxed.setVisible(false);
						bt_lackOfMomey.setVisible(false);
					} else {
						bt_buy.setVisible(false);
						bt_levelUp.setVisible(false);
						bt_maxed.setVisible(false);
						bt_lackOfMomey.setVisible(true);
					}
				} else {
					bt_buy.setVisible(false);
					bt_levelUp.setVisible(false);
					bt_maxed.setVisible(true);
					bt_lackOfMomey.setVisible(false);
				}
			} else {
				bt_buy.setVisible(false);
				bt_levelUp.setVisible(false);
				bt_maxed.setVisible(false);
				bt_lackOfMomey.setVisible(false);
			}
		} else {
			bt_buy.setVisible(true);
			bt_levelUp.setVisible(false);
			bt_maxed.setVisible(false);
			bt_lackOfMomey.setVisible(false);
		}
		updateMoney();
	}

	/**
	 * Transition for entering this page; getOutPCE uses the same 20.0F and 480 with a different
	 * second argument.
	 */
	public static PCE_HorizenScroll getInPCE() {
		return new PCE_HorizenScroll(20.0F, 0,
				480);
	}

	public static PCE_HorizenScroll getOutPCE() {
		return new PCE_HorizenScroll(20.0F, 2,
				480);
	}
	
	/**
	 * Clears highlights on all three panels, including off-screen ones. The direct
	 * setShowLevelUpGroth(false) calls also clear locked panels, where setSelected returns early.
	 */
	public void canelAllShowLevelUpGroth() {
		for (PO_HeroDataPanel data : heroDataPanels) {
			data.atk.setShowLevelUpGroth(false);
			data.hp.setShowLevelUpGroth(false);
			data.fireLimit.setShowLevelUpGroth(false);
			data.skillLimit.setShowLevelUpGroth(false);
			data.setSelected(null);
		}
	}

	/**
	 * 获取一个英雄界面面板
	 */
	public PO_HeroDataPanel getHeroDataPanel(int heroIndex) {
		// heroIndex is 1-based; 0, or an index above the number of panels built, makes
		// ArrayList.get throw IndexOutOfBoundsException.
		return heroDataPanels.get(heroIndex - 1);
	}
	
	/**
	 * 英雄的数据面板
	 * 
	 */
	class PO_HeroDataPanel extends PO_Panel {
		public HeroStatus heroStatus; // 对应的英雄人物

		public PO_Pictrue pic_heroDataBack;
		
		public PO_Pictrue pic_line;
		
		public PO_DataShower atk;
		public PO_DataShower hp;
		public PO_DataShower fireLimit;
		public PO_DataShower skillLimit;
		public PO_Pictrue pic_atk_max;
		public PO_Pictrue pic_hp_max;
		public PO_Pictrue pic_fireLimit_max;
		public PO_Pictrue pic_skillLimit_max;
		
		
		
		/**
		 * Holds the same four rows as atk..skillLimit, at positions equal to their user message
		 * 0..3; setSelected walks it.
		 */
		public PO_DataShower[] array = new PO_DataShower[4];

		public PO_HeroDataPanel(HeroStatus heroStatus) {
			this.heroStatus = heroStatus;

			// ************************
			// 当前英雄的属性标签
			// ************************
			pic_heroDataBack = new PO_Pictrue(loader,
					"page_power_up/frame.png");
			// The frame is centred horizontally with its top 15 px below the panel origin.
			pic_heroDataBack.setLocation(240.0F,
					pic_heroDataBack.getHeight() / 2 + 15);
			this.add(pic_heroDataBack);
			
			pic_line = new PO_Pictrue(loader,
					"page_power_up/line.png");
			// This is only a starting position; setSelected moves the line to each chosen row and
			// shows it.
			pic_line.setLocation(pic_line.getWidth() / 2 ,  pic_line.getHeight() / 2 );
			pic_line.setVisible(false);
			this.add(pic_line);
			

			// 用户信息 0..3 分别对应攻击力、生命值、火力上限、技能限制
			atk = new PO_DataShower("page_power_up/atk.png",
					"page_power_up/red.png");
			atk.setName("攻击力");
			// The user message is the key that getHeroSkill and selectOneData use to map a row to
			// its HeroSkill: 0 attack, 1 hp, 2 fire limit, 3 skill limit.
			atk.setUserMessag(0);
			array[0] = atk;
			
			hp = new PO_DataShower("page_power_up/hp.png",
					"page_power_up/purple.png");
			hp.setName("生命值");
			hp.setUserMessag(1);
			array[1] = hp;
			
			fireLimit = new PO_DataShower("page_power_up/fire_limit.png",
					"page_power_up/green.png");
			fireLimit.setName("火力上限");
			fireLimit.setUserMessag(2);
			array[2] = fireLimit;
			
			skillLimit = new PO_DataShower("page_power_up/skill_limit.png",
					"page_power_up/blue.png");
			skillLimit.setName("技能限制");
			skillLimit.setUserMessag(3);
			array[3] = skillLimit;
			
			// Rows react on press (onDown), while the page's buttons act on release.
			atk.setListaner(new IButtonCallBack() {
				
				@Override
				public void onUp() {
					
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					selectOneData(atk,array);
				}
			});
			hp.setListaner(new IButtonCallBack() {
				
				@Override
				public void onUp() {
					
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					selectOneData(hp,array);
				}
			});
			fireLimit.setListaner(new IButtonCallBack() {
				
				@Override
				public void onUp() {
					
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					selectOneData(fireLimit,array);
				}
			});
			skillLimit.setListaner(new IButtonCallBack() {
				
				@Override
				public void onUp() {
					
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					selectOneData(skillLimit,array);
				}
			});
	
			atk.setLocation(40, 40);
			hp.setLocation(40, 140);
			fireLimit.setLocation(40, 240);
			skillLimit.setLocation(40, 340);
			
			this.add(atk);
			this.add(hp);
			this.add(fireLimit);
			this.add(skillLimit);
			
			pic_atk_max = new PO_Pictrue(loader,
					"page_power_up/max.png");
			pic_atk_max.setVisible(false);
			this.add(pic_atk_max);
			
			pic_hp_max = new PO_Pictrue(loader,
					"page_power_up/max.png");
			pic_hp_max.setVisible(false);
			this.add(pic_hp_max);
			
			pic_fireLimit_max = new PO_Pictrue(loader,
					"page_power_up/max.png");
			pic_fireLimit_max.setVisible(false );
			this.add(pic_fireLimit_max);
			
			pic_skillLimit_max = new PO_Pictrue(loader,
					"page_power_up/max.png");
			pic_skillLimit_max.setVisible(false);
			this.add(pic_skillLimit_max);
			
			// Fills the rows once at construction; the level-up handler calls updateData again
			// after each upgrade.
			updateData();
		}
		
		/**
		 * Copies into each row its current value, next value, cost, whether the growth preview may
		 * show, and the global maximum from HeroManager. The row's MAX badge is shown only at max
		 * level.
		 */
		public void updateData() {
			
			atk.setValue(heroStatus.atk.getCurrentValue());
			atk.setNextValue(heroStatus.atk.getNextValue());
			atk.setCost(heroStatus.atk.getCostOfNextLevel());
			atk.setCanShowLevelUpGroth(heroStatus.atk.canLevelUp());
			atk.setMaxValue(HeroManager.getInstancce().atkMaxValue);
			if (heroStatus.atk.isMaxLevel()) {
				// Example: a bar starting at x=100 and a badge 60 px wide give x = 100 + 30 + 5 =
				// 135, on the bar's centre line.
				pic_atk_max.setLocation(atk.getBarStartX() + pic_atk_max.getWidth() / 2 + 5, atk.getBarCenterY());
				pic_atk_max.setVisible(true);
			} else {
				pic_atk_max.setVisible(false);
			}

			
			hp.setValue(heroStatus.hp.getCurrentValue());
			hp.setNextValue(heroStatus.hp.getNextValue());
			hp.setCanShowLevelUpGroth(heroStatus.hp.canLevelUp());
			hp.setMaxValue(HeroManager.getInstancce().hpMaxValue);
			hp.setCost(heroStatus.hp.getCostOfNextLevel());
			if (heroStatus.hp.isMaxLevel()) {
				pic_hp_max.setLocation(hp.getBarStartX() + pic_hp_max.getWidth() / 2 + 5, hp.getBarCenterY());
				pic_hp_max.setVisible(true);
			} else {
				pic_hp_max.setVisible(false);
			}
			
			
			fireLimit.setValue(heroStatus.fireLimit.getCurrentValue());
			fireLimit.setNextValue(heroStatus.fireLimit.getNextValue());
			fireLimit.setCanShowLevelUpGroth(heroStatus.fireLimit.canLevelUp());
			fireLimit.setMaxValue(HeroManager.getInstancce().fireMaxValue);
			fireLimit.setCost(heroStatus.fireLimit.getCostOfNextLevel());
			if (heroStatus.fireLimit.isMaxLevel()) {
				pic_fireLimit_max.setLocation(fireLimit.getBarStartX() + pic_fireLimit_max.getWidth() / 2 + 5, fireLimit.getBarCenterY());
				pic_fireLimit_max.setVisible(true);
			} else {
				pic_fireLimit_max.setVisible(false);
			}
			
			
			skillLimit.setValue(heroStatus.skillLimit.getCurrentValue());
			skillLimit.setNextValue(heroStatus.skillLimit.getNextValue());
			skillLimit.setCanShowLevelUpGroth(heroStatus.skillLimit.canLevelUp());
			skillLimit.setMaxValue(HeroManager.getInstancce().skillMaxValue);
			skillLimit.setCost(heroStatus.skillLimit.getCostOfNextLevel());
			if (heroStatus.skillLimit.isMaxLevel()) {
				pic_skillLimit_max.setLocation(skillLimit.getBarStartX() + pic_skillLimit_max.getWidth() / 2 + 5, skillLimit.getBarCenterY());
				pic_skillLimit_max.setVisible(true);
			} else {
				pic_skillLimit_max.setVisible(false);
			}
		}

		/**
		 * Maps a row's user message 0..3 to the matching skill of this hero; any other value
		 * returns null.
		 */
		public HeroSkill getHeroSkill(PO_DataShower showData) {
			if (showData.getUserMessage() == 0) {
				return heroStatus.atk;
			} else if (showData.getUserMessage() == 1) {
				return heroStatus.hp;
			} else if (showData.getUserMessage() == 2) {
				return heroStatus.fireLimit;
			} else if (showData.getUserMessage() == 3) {
				return heroStatus.skillLimit;
			}
			return null;
		}
	
		
		/**
		 * 选中一个
		 */
		public void setSelected(PO_DataShower one) {
			// Locked heroes never show a highlight or selection line.
			if (!heroStatus.opend) {
				return;
			}
			// Only the row identical to one gets its growth shown, so passing null clears all
			// four.
			for (PO_DataShower temp : array) {
				if (temp != one) {
					temp.setShowLevelUpGroth(false);
				} else {
					temp.setShowLevelUpGroth(true);
				}
			}
			if (one != null) {
				// Example: the hp row at y=140 puts the line at 180.
				pic_line.setLocation(240.0F, 40 + one.getY());
				pic_line.setVisible(true);
			} else {
				pic_line.setVisible(false);
			}
		}
	}


	@Override
	public void pointer_poressed(float x, float y) {
	}

	@Override
	public void pointer_released(float x, float y) {
	}

	@Override
	public void pointer_draged(float x, float y) {
	}

	@Override
	public void onPaint() {
		super.onPaint();
	}

	@Override
	public void onRelease() {
	}
	
	/////////////////////////////////
	// Update
	/////////////////////////////////
	ArrayList<PO_Pictrue> pic_lock = new ArrayList<PO_Pictrue>();
	
	/**
	 * 将界面滚动到指定英雄页
	 */
	public void updateCameraPanel(int heroIndex) {
		// Example: hero 3 moves the camera to x = (3 - 1) * 480 = 960.
		cameraPanel.moveCameraTo( (heroIndex - 1) * 480, 0.0F, 20.0F );
	}
	
	/**
	 * 更新当前的信息
	 */
	public void updateInfo() {
		// Steps run in order: scroll the camera, clear every panel's highlight, make the attack
		// stat current and selected, set lock icons for heroes 1..3, then _update, which reads the
		// skill just set. For a locked hero, currentHeroAtribute still becomes its attack skill,
		// but setSelected draws nothing.
		updateCameraPanel(currentHeroIndex);
		canelAllShowLevelUpGroth();
		currentHeroAtribute = getHeroDataPanel(currentHeroIndex).getHeroSkill(getHeroDataPanel(currentHeroIndex).atk);
		getHeroDataPanel(currentHeroIndex).setSelected(getHeroDataPanel(currentHeroIndex).atk);
		for (int i = 1; i <= 3; i++) {
			if (HeroManager.getInstancce().getHeroStatus(i).opend) {
				pic_lock.get(i - 1).setVisible(false);
			} else {
				pic_lock.get(i - 1).setVisible(true);
			}
		}
		_update();
	}

	public void updateLevelInfo() {
	}

	public void updateMoney() {
		int userHaveMoeny = UserData.getInstance().money;
		if (currentHeroAtribute != null && !currentHeroAtribute.isMaxLevel()) {
			int costLevel = currentHeroAtribute.getCostOfNextLevel();
			// Shows the balance and the balance after the next level; for example, 1200 coins and
			// a cost of 300 give 1200>>900, and a cost above the balance gives a negative right
			// side. With no selection or a maxed skill, only the balance shows.
			lb_money.setText(userHaveMoeny + ">>" + ( userHaveMoeny - costLevel) );
		} else {
			lb_money.setText(userHaveMoeny + "");
		}
	}

	
	public void moveNext() {
		// The upper bound comes from HeroManager's hero count; at that bound nothing changes and
		// no refresh runs.
		int heroCount = HeroManager.getInstancce().getHeroCount();
		if (currentHeroIndex < heroCount) {
			currentHeroIndex += 1;
			updateInfo();
		}
	}
	
	public void movePre() {
		// Stops at hero 1 without refreshing.
		if (currentHeroIndex > 1) {
			currentHeroIndex -= 1;
			updateInfo();
		}
	}
	
	/**
	 * Ignores taps on locked heroes. Otherwise it highlights the row, makes its skill current
	 * (null for an unknown user message), and refreshes; _update calls updateMoney again, so the
	 * label is set twice.
	 */
	public void selectOneData(PO_DataShower showData, PO_DataShower[] array) {
		
		PO_HeroDataPanel heroDataPanel = getHeroDataPanel(currentHeroIndex);
		if (!heroDataPanel.heroStatus.opend) {
			return ;
		}
		heroDataPanel.setSelected(showData);
		if (showData.getUserMessage() == 0) {
			currentHeroAtribute = heroDataPanel.heroStatus.atk;
		} else if (showData.getUserMessage() == 1) {
			currentHeroAtribute = heroDataPanel.heroStatus.hp;
		} else if (showData.getUserMessage() == 2) {
			currentHeroAtribute = heroDataPanel.heroStatus.fireLimit;
		} else if (showData.getUserMessage() == 3) {
			currentHeroAtribute = heroDataPanel.heroStatus.skillLimit;
		} else {
			currentHeroAtribute = null;
		}
		updateMoney();
		_update();
	}
}
