/*
 * Plays one level of the game. The constructor builds a grid of lane cells, fills trees and
 * zombies for ZombieWar.level_game through setLevel, and creates the cars, shop banners and hidden
 * win board; show() then adds the remaining overlays and every touch listener. Each render()
 * updates and draws trees, zombies, bullets and cars row by row, resolves overlaps, runs checkWin
 * then checkLose, and slides panels toward their targets. Many listener actions take effect
 * through boolean flags that render and its helpers read on later frames, some only once a panel
 * has slid far enough. Coins buy extra zombies and dragged zombies change lane; all cars past x
 * 1000 wins, and load_red.check before that loses.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.actor.AnimatedImage;
import com.dravilin.zombie.studio.zombievstree2.actor.BannerZombie;
import com.dravilin.zombie.studio.zombievstree2.actor.Bullet;
import com.dravilin.zombie.studio.zombievstree2.actor.Car;
import com.dravilin.zombie.studio.zombievstree2.actor.Choice;
import com.dravilin.zombie.studio.zombievstree2.actor.LoadingBar;
import com.dravilin.zombie.studio.zombievstree2.actor.NumberZ;
import com.dravilin.zombie.studio.zombievstree2.actor.StartZ;
import com.dravilin.zombie.studio.zombievstree2.actor.Tree;
import com.dravilin.zombie.studio.zombievstree2.actor.Zombie;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;
import com.dravilin.zombie.studio.zombievstree2.core.Constant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Retry and restart build a new PlayScreen rather than resetting this one, so per-attempt state
 * lives in instance fields while coins and level stay static on ZombieWar.
 */
public class PlayScreen implements Screen {
	/**
	 * Static, so it is shared by every instance; the constructor clears it so a new attempt never
	 * starts paused. It is the pause request, raised by the pause button or the back key.
	 * pauseGAME is what gates updates, and it turns true only when the pause button's sequence
	 * ends.
	 */
	public static boolean check_pause = false;
	Tree tree;
	Zombie zombie;
	SpriteBatch batch;
	/**
	 * Set by checkLose; it stops tree, zombie and load_red updates and brings in the lose board.
	 * The menu and retry buttons clear it so the board slides back out.
	 */
	boolean checklose = false;
	/**
	 * checkTimelose makes timeLose a one-time stamp, taken on the first frame where every zombie
	 * has walked and died with cars still missing; a loss resets timeLose to 0.
	 */
	boolean checkTimelose=false;
	long timeLose=0;
	/**
	 * Set by checkWin when every car has passed; it brings in the win board and freezes load_red.
	 * The exit and next-level touches clear it so the board leaves again.
	 */
	boolean checkwin = false;
	int countItem = 10;
	Choice choiceItem;
	/**
	 * Last touch point in stage coordinates, written by render while the screen is touched and
	 * hit-tested by the drag listener; the -1000 start lies outside every zombie until the first
	 * touch.
	 */
	float xscreen = -1000;
	float yscreen = -1000;

	/**
	 * True only while the pause board is up. It is gating tree, zombie, car and load_red updates,
	 * is set true only by the pause button's sequence, and is cleared by that sequence or directly
	 * by the board's buttons.
	 */
	boolean pauseGAME = false;
	/**
	 * In each pair the first flag holds while the button is pressed and shows its pressed image;
	 * the second is set on release and consumed by boardPause once the board has slid away.
	 */
	private boolean check_exit = false, checkexit = false;
	private boolean check_resume = false, checkresume = false;
	private boolean check_restart = false, checkrestart = false;
	private boolean youwin = false;
	/**
	 * Set on release of the next-level or exit-game button and cleared by render as it queues the
	 * leave sequence.
	 */
	boolean check_nextlevel = false, check_exitgame = false;
	/**
	 * Zombies seen in walk state, each counted once through its checkstand flag.
	 */
	int count_zombie_stand = 0;
	/**
	 * count_die_zombie counts each zombie once, through checkcountdie, when it dies or passes x
	 * -100; sizeZombie is the list length recorded by setLevel and subZombie.
	 */
	int count_die_zombie = 0, sizeZombie = 0;
	/**
	 * Cars counted past x 1000, and also a latch: a win sets it to 100 and a loss to -10000.
	 */
	int countCarPass = 0;

	/**
	 * Drop cells indexed [column][row]; the drag listener's touchUp looks for the cell under the
	 * release point and takes its row index.
	 */
	Rectangle[][] arrayRec;

	AnimatedImage zombie_0, zombie_1, zombie_2, zombie_3, zombie_4,
			zombie_5, zombie_6, zombie_7;
	Image your_coin, exit_banerZ, banerZombie, buy_Z;
	NumberZ ur_coin, price_zombie;
	public ArrayList<Tree> arrayTree;
	public ArrayList<Zombie> arrayZombie;

	/**
	 * Per-cell flags, all false after the constructor's loop.
	 */
	boolean[][] arrayBoolean;
	/**
	 * Zombies per lane, added up by subZombie and used by drawZombie as how many list entries to
	 * lay out.
	 */
	int count_row0 = 0;

	int count_row1 = 0;
	int count_row2 = 0;
	int count_row3 = 0;
	int count_row4 = 0;
	/**
	 * Zombies of each type 1 to 8 counted once when first seen past x 0; each is drawn under its
	 * shop slot and dims that slot's banner while zero.
	 */
	int count_z1 = 0;
	int count_z2 = 0;
	int count_z3 = 0;
	int count_z4 = 0;
	int count_z5 = 0;
	int count_z6 = 0;
	int count_z7 = 0;
	int count_z8 = 0;
	Image img_Finger;
	/**
	 * The cars; checkWin counts each one once, when its x passes 1000.
	 */
	Car[] car;
	/**
	 * Parallel arrays: index i is the shop slot for zombie type i + 1, holding its banner, its
	 * count display and its buy button.
	 */
	BannerZombie[] arrayBaner;
	NumberZ[] arrayNumberZ;
	Image[] arrayBuyZ;
	/**
	 * Pause board and its three buttons; the images ending in 2 are pressed-state overlays placed
	 * on their button while it is held.
	 */
	Image pause, boardPause, resume, restart, exit, resume2, restart2, exit2,
			boardWin, nextLevel, exitGame, boardWin2,
			bt_menu, bt_retry, bt_gameOver;
	Image money_lose, money_win;
	/**
	 * The buyZ flags mark the open shop slot; slot listeners set one and clear the other seven,
	 * and the shop's exit button clears all eight. check_retry and check_menu are pending choices
	 * on the lose board.
	 */
	boolean check_retry = false, check_menu = false, buyZ0 = false,
			buyZ1 = false, buyZ2 = false, buyZ3 = false, buyZ4 = false,
			buyZ5 = false, buyZ6 = false, buyZ7 = false;

	TextureRegion BG_FLIP;
	/**
	 * 0 or 1, drawn in the constructor; the next-level sequence shows the popup only when it is 1,
	 * so about half the time.
	 */
	int random = 1;
	/**
	 * Price of the open slot's zombie; starts at 100 and is overwritten by banerZombie on every
	 * frame a slot is open.
	 */
	int price_Z = 100;
	/**
	 * check_exit_banerZ holds while the shop panel slides out; check_buyZ drives the buy button's
	 * pulse in render.
	 */
	boolean check_exit_banerZ = false, check_buyZ = false;
	/**
	 * True during a drag, so one drag picks up at most one new zombie.
	 */
	public boolean checkdrag = false;
	NumberZ coins_lose, coins_win;
	LoadingBar load_green, load_red;
	/**
	 * Grid cell width and height. arrayRec, addTree, addZombie and the car lanes all multiply by
	 * them, so they must be set before setLevel runs.
	 */
	float wR = 53.555557f, hR = 57.4f;
	float X0 = 0, Y0 = 0;
	int countCar = 5;
	ZombieWar mygame;
	StartZ start;

	/**
	 * Order matters: the stage must exist before loadWin adds actors, wR, hR and both lists before
	 * setLevel, and setLevel before anything reads sizeZombie. The first camera is replaced by the
	 * stage's camera, so batch drawing and stage actors share one 800 by 480 projection.
	 */
	public PlayScreen(ZombieWar game) {
		random = new Random().nextInt(2);
		check_pause = false;
		mygame = game;
		batch = new SpriteBatch();
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(400, 240, 0f);
		stage = new Stage(800, 480, false);
		Gdx.input.setInputProcessor(stage);
		guiCam = (OrthographicCamera) stage.getCamera();
		choiceItem = new Choice(Assets.tr_choice, -1000, -1000, 73, 46);
		// Cells start at (48, 93) and step by wR and hR; column 2, row 1 covers x 155.11 to 208.67
		// and y 150.4 to 207.8, the same origin addTree uses for that cell.
		arrayRec = new Rectangle[Constant.COL][Constant.ROW];

		wR = 53.555557f;
		hR = 57.4f;
		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				arrayRec[i][j] = new Rectangle(48 + i * wR, 93 + j * hR, wR, hR);
			}
		}
		arrayTree = new ArrayList<Tree>();
		arrayZombie = new ArrayList<Zombie>();
		arrayBoolean = new boolean[Constant.COL][Constant.ROW];
		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				arrayBoolean[i][j] = false;
			}
		}

		// Fills arrayTree and arrayZombie for the static current level and records sizeZombie; a
		// level outside 1 to 20 leaves both lists empty.
		setLevel(ZombieWar.level_game);
		img_Finger = new Image(Assets.tr_finger);
		// Starts at the right edge of the 800-wide view; show() animates it across the field.
		img_Finger.setPosition(800, 200);
		img_Finger.setWidth(100);
		img_Finger.setHeight(100);
		// Each car sits at x 30 and y 98 + row * hR, 5 px above the zombie lanes' 93 origin; row 2
		// gives 98 + 114.8 = 212.8.
		car = new Car[countCar];
		for (int i = 0; i < countCar; i++) {
			car[i] = new Car(Assets.tx_xe, i, 100, 0, 50, 50);
			car[i].setY(98 + car[i].row * hR);
			car[i].setX(30);
		}
		arrayBaner = new BannerZombie[8];
		arrayNumberZ = new NumberZ[8];
		arrayBuyZ = new Image[8];
		// Slots sit 80 px apart from x 50; slot 3 has its banner at x 290, y 420 and its buy
		// button at x 305, y 410.
		for (int i = 0; i < 8; i++) {
			arrayBaner[i] = new BannerZombie(Assets.tr_banhxe, i + 1, i * 80
					+ 50, 420, 50, 50);
			arrayNumberZ[i] = new NumberZ(Assets.tr_banhxe, 0.3f, i * 80 + 50,
					420, 50, 50);
			arrayBuyZ[i] = new Image(Assets.tr_buy);
			arrayBuyZ[i].setPosition(i * 80 + 65, 410);
		}
		pause = new Image(Assets.tx_pause);
		pause.setPosition(680, 420);
		boardPause = new Image(Assets.tx_board_pause);
		resume = new Image(Assets.tx_resume);
		restart = new Image(Assets.tx_restart);
		exit = new Image(Assets.tx_exit);
		resume2 = new Image(Assets.tx_resume2);
		restart2 = new Image(Assets.tx_restart2);
		exit2 = new Image(Assets.tx_exit2);
		exit.setWidth(100);
		exit.setHeight(29);
		// The win board is built here, while the lose board and shop panel are built in show().
		loadWin();
		load_green = new LoadingBar(Assets.tr_loading_green, 2, 650, 100, 50,
				50);
		load_red = new LoadingBar(Assets.tr_loading_red, 1, 650, 100, 50, 50);
		start = new StartZ(Assets.tr_banhxe, 300, 200, 40, 40);
		// Type counters start at zero; show() fills them through subZombie.
		count_z1 = 0;
		count_z2 = 0;
		count_z3 = 0;
		count_z4 = 0;
		count_z5 = 0;
		count_z6 = 0;
		count_z7 = 0;
		count_z8 = 0;

	}

	/**
	 * Called once per frame at the end of render, so its moveTo actions are queued again on every
	 * frame a flag holds. An open slot slides the panel up over 1 s; an exit request slides the
	 * panel and all eight previews down over 2 s; the open slot sets price_Z and lifts its preview
	 * to (330, 120).
	 */
	private void banerZombie() {
		if (buyZ0 || buyZ1 || buyZ2 || buyZ3 || buyZ4 || buyZ5 || buyZ6
				|| buyZ7) {
			banerZombie.addAction(moveTo(300, 100, 1));
			exit_banerZ.addAction(moveTo(410, 80, 1));
			buy_Z.addAction(moveTo(300, 80, 1));
			your_coin.addAction(moveTo(280, 290, 1));
		}
		if (check_exit_banerZ) {
			banerZombie.addAction(moveTo(300, -900, 2));
			exit_banerZ.addAction(moveTo(410, -920, 2));
			buy_Z.addAction(moveTo(300, -920, 2));
			your_coin.addAction(moveTo(280, -710, 2));
			zombie_0.addAction(moveTo(330, -880, 2));
			zombie_1.addAction(moveTo(330, -880, 2));
			zombie_2.addAction(moveTo(330, -880, 2));
			zombie_3.addAction(moveTo(330, -880, 2));
			zombie_4.addAction(moveTo(330, -880, 2));
			zombie_5.addAction(moveTo(330, -880, 2));
			zombie_6.addAction(moveTo(330, -880, 2));
			zombie_7.addAction(moveTo(330, -880, 2));
			// Ends the exit request once the exit button is below the screen, so later frames stop
			// queuing the slide-out.
			if (exit_banerZ.getY() < 0)
				check_exit_banerZ = false;
		}
		// Prices by slot 0 to 7: 5, 10, 15, 20, 35, 30, 15 and 10 coins. With no slot open price_Z
		// keeps its last value.
		if (buyZ0) {
			price_Z = 5;
			zombie_0.addAction(moveTo(330, 120, 1));
		} else if (buyZ1) {
			price_Z = 10;
			zombie_1.addAction(moveTo(330, 120, 1));
		} else if (buyZ2) {
			price_Z = 15;
			zombie_2.addAction(moveTo(330, 120, 1));
		} else if (buyZ3) {
			price_Z = 20;
			zombie_3.addAction(moveTo(330, 120, 1));
		} else if (buyZ4) {
			price_Z = 35;
			zombie_4.addAction(moveTo(330, 120, 1));
		} else if (buyZ5) {
			price_Z = 30;
			zombie_5.addAction(moveTo(330, 120, 1));
		} else if (buyZ6) {
			price_Z = 15;
			zombie_6.addAction(moveTo(330, 120, 1));
		} else if (buyZ7) {
			price_Z = 10;
			zombie_7.addAction(moveTo(330, 120, 1));
		}
	}

	/**
	 * Builds the shop panel below the view, around y -900, and adds it to the stage; show() calls
	 * it. ur_coin and price_zombie are not stage actors: render moves and draws them by hand each
	 * frame so they ride with the panel.
	 */
	private void loadBanerZombie() {
		banerZombie = new Image(Assets.tr_banerZombie);
		banerZombie.setPosition(300, -900);
		stage.addActor(banerZombie);
		exit_banerZ = new Image(Assets.tr_exit_banerZ);
		buy_Z = new Image(Assets.tr_buyZ);
		exit_banerZ.setPosition(410, -920);
		buy_Z.setPosition(300, -920);
		stage.addActor(buy_Z);
		stage.addActor(exit_banerZ);
		zombie_0 = new AnimatedImage(Assets.animation_zombie_thuong_an);
		zombie_1 = new AnimatedImage(Assets.animation_zombie_bongchay_an);
		zombie_2 = new AnimatedImage(Assets.animation_zombie_docbao_an);
		zombie_3 = new AnimatedImage(Assets.animation_zombie_nhaysao_an);
		zombie_4 = new AnimatedImage(Assets.animation_zombie_nemkhoi_di);
		zombie_5 = new AnimatedImage(Assets.animation_zombie_camkhien_an);
		zombie_6 = new AnimatedImage(Assets.animation_zombie_xosat_an);
		zombie_7 = new AnimatedImage(Assets.animation_zombie_xonhua_an);
		zombie_0.setPosition(330, -880);
		zombie_1.setPosition(330, -880);
		zombie_2.setPosition(330, -880);
		zombie_3.setPosition(330, -880);
		zombie_4.setPosition(330, -880);
		zombie_5.setPosition(330, -880);
		zombie_6.setPosition(330, -880);
		zombie_7.setPosition(330, -880);
		// Preview sizes: slot 0 at its own size, slot 6 at 1.8 times, the others at 1.5 times.
		zombie_0.setWidth(zombie_0.getWidth());
		zombie_0.setHeight(zombie_0.getHeight());
		zombie_1.setWidth(zombie_1.getWidth() * 1.5f);
		zombie_1.setHeight(zombie_1.getHeight() * 1.5f);
		zombie_2.setWidth(zombie_2.getWidth() * 1.5f);
		zombie_2.setHeight(zombie_2.getHeight() * 1.5f);
		zombie_3.setWidth(zombie_3.getWidth() * 1.5f);
		zombie_3.setHeight(zombie_3.getHeight() * 1.5f);
		zombie_4.setWidth(zombie_4.getWidth() * 1.5f);
		zombie_4.setHeight(zombie_4.getHeight() * 1.5f);
		zombie_5.setWidth(zombie_5.getWidth() * 1.5f);
		zombie_5.setHeight(zombie_5.getHeight() * 1.5f);
		zombie_6.setWidth(zombie_6.getWidth() * 1.8f);
		zombie_6.setHeight(zombie_6.getHeight() * 1.8f);
		zombie_7.setWidth(zombie_7.getWidth() * 1.5f);
		zombie_7.setHeight(zombie_7.getHeight() * 1.5f);
		your_coin = new Image(Assets.tr_yourcoin);
		ur_coin = new NumberZ(Assets.tr_banhxe, 0.5f, 300, -1000, 20, 20);
		price_zombie = new NumberZ(Assets.tr_banhxe, 0.5f,
				banerZombie.getX() + 20, banerZombie.getY() + 30, 10, 10);
		// Closing the shop clears every selection, starts the slide-out and re-enables the eight
		// buy buttons the slot listeners disabled, so another slot can be picked next time.
		exit_banerZ.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				buyZ0 = false;
				buyZ1 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ6 = false;
				buyZ7 = false;
				check_exit_banerZ = true;
				arrayBuyZ[0].setTouchable(Touchable.enabled);
				arrayBuyZ[1].setTouchable(Touchable.enabled);
				arrayBuyZ[2].setTouchable(Touchable.enabled);
				arrayBuyZ[3].setTouchable(Touchable.enabled);
				arrayBuyZ[4].setTouchable(Touchable.enabled);
				arrayBuyZ[5].setTouchable(Touchable.enabled);
				arrayBuyZ[6].setTouchable(Touchable.enabled);
				arrayBuyZ[7].setTouchable(Touchable.enabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Buying takes price_Z from ZombieWar.coins and adds a zombie of the open slot's type,
		// slot i giving type i + 1, in a random lane from 0 to Constant.ROW - 1. With 30 coins and
		// slot 2 open the price is 15, leaving 15 coins and one new type-3 zombie; with fewer
		// coins than the price only the miss sound plays.
		buy_Z.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				check_buyZ = true;
				if (ZombieWar.coins < price_Z) {
					Assets.sound_miss.play();
				} else if (ZombieWar.coins >= price_Z) {
					Assets.sound_click.play();
					ZombieWar.coins -= price_Z;
					if (buyZ0) {
						addZombie(1, new Random().nextInt(Constant.ROW));
					} else if (buyZ1) {
						addZombie(2, new Random().nextInt(Constant.ROW));
					}else if (buyZ2) {
						addZombie(3, new Random().nextInt(Constant.ROW));
					}else if (buyZ3) {
						addZombie(4, new Random().nextInt(Constant.ROW));
					}else if (buyZ4) {
						addZombie(5, new Random().nextInt(Constant.ROW));
					}else if (buyZ5) {
						addZombie(6, new Random().nextInt(Constant.ROW));
					}else if (buyZ6) {
						addZombie(7, new Random().nextInt(Constant.ROW));
					}else if (buyZ7) {
						addZombie(8, new Random().nextInt(Constant.ROW));
					}
				}

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Release recounts types, banner alpha and sizeZombie, so the new zombie appears
				// in its slot's counter once it is past x 0.
				check_buyZ = false;
				subZombie();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Previews are parked below the view again before they join the stage; banerZombie lifts
		// one only while its slot is open.
		zombie_0.setPosition(330, -880);
		zombie_1.setPosition(330, -880);
		zombie_2.setPosition(330, -880);
		zombie_3.setPosition(330, -880);
		zombie_4.setPosition(330, -880);
		zombie_5.setPosition(330, -880);
		zombie_6.setPosition(330, -880);
		zombie_7.setPosition(330, -880);
		your_coin.setPosition(280, -710);
		your_coin.setWidth(121.799995f);
		your_coin.setHeight(49.7f);
		stage.addActor(zombie_0);
		stage.addActor(zombie_1);
		stage.addActor(zombie_2);
		stage.addActor(zombie_3);
		stage.addActor(zombie_4);
		stage.addActor(zombie_5);
		stage.addActor(zombie_6);
		stage.addActor(zombie_7);
		stage.addActor(your_coin);

	}

	/**
	 * Builds the lose board below the view; render slides it to y 100 while checklose holds.
	 * boardWin is this lose board, and render waits for its y to fall below -500 before leaving
	 * after retry or menu.
	 */
	private void loadLose() {
		bt_menu = new Image(Assets.tx_exit);
		bt_menu.setWidth(120);
		bt_menu.setHeight(35);
		bt_retry = new Image(Assets.tr_retry);
		bt_retry.setWidth(140);
		bt_retry.setHeight(40);

		boardWin = new Image(Assets.ta_item_board.findRegion("bg1"));
		boardWin.setWidth(371.40002f);
		boardWin.setHeight(276);
		bt_gameOver = new Image(Assets.tr_gameOver);
		money_lose = new Image(Assets.tr_Money);
		stage.addActor(boardWin);
		stage.addActor(bt_menu);
		stage.addActor(bt_retry);
		stage.addActor(bt_gameOver);
		stage.addActor(money_lose);
		bt_menu.setPosition(250, -920);
		bt_gameOver.setPosition(250, -750);
		boardWin.setPosition(200, -900);
		bt_retry.setPosition(400, -920);
		money_lose.setPosition(280, -820);
		// render moves this counter every frame to 120 px right and 20 px up from money_lose.
		coins_lose = new NumberZ(Assets.tr_banhxe, 1, money_lose.getX() + 20,
				money_lose.getY(), 10, 10);

	}

	/**
	 * Called each frame right after checkWin. It tallies dead or departed zombies once each,
	 * stamps timeLose when every zombie has walked and died with cars still missing, and declares
	 * the loss once load_red.check is true.
	 */
	private void checkLose() {
		for (Zombie z : arrayZombie) {
			if (z.getX() < -100 || z.state == z.die) {
				if (!z.checkcountdie) {
					count_die_zombie++;
					z.checkcountdie = true;
				}
			}
		}
		// Level 1 has sizeZombie 5: once five zombies have walked and five have died while fewer
		// than 5 cars passed, timeLose takes the current time once.
		if (count_zombie_stand == sizeZombie && count_die_zombie == sizeZombie
				&& countCarPass < countCar && checkTimelose==false) {
			timeLose=TimeUtils.millis();
			checkTimelose=true;
		}
		// countCarPass must lie in 0 to countCar - 1. After a win it is 100 and after a loss
		// -10000, so neither a second loss nor a loss after a win can fire; from -10000,
		// checkWin's at most five increments can never reach countCar.
		if (load_red.check && checklose == false && countCarPass < countCar
				&& countCarPass >= 0) {
			checklose = true;
			timeLose=0;
			countCarPass = -10000;
			Assets.sound_lose.play();
		}

	}

	/**
	 * Puts per-attempt flags and counters back to their starting values. It sets the cell size to
	 * 67.111115 by 78 instead of the constructor's 53.555557 by 57.4, so trees or zombies placed
	 * after it use larger cells.
	 */
	private void resetVariable() {
		checklose = false;
		checkTimelose=false;
		timeLose=0;
		checkwin = false;
		countItem = 10;
		xscreen = -1000;
		yscreen = -1000;
		wR = 67.111115f;
		hR = 78;
		countCar = 5;
		check_pause = false;
		pauseGAME = false;
		check_exit = false;
		checkexit = false;
		check_resume = false;
		checkresume = false;
		check_restart = false;
		checkrestart = false;
		check_nextlevel = false;
		check_exitgame = false;
		count_zombie_stand = 0;
		count_die_zombie = 0;
		sizeZombie = 0;
		countCarPass = 0;

		count_row0 = 0;
		count_row1 = 0;
		count_row2 = 0;
		count_row3 = 0;
		count_row4 = 0;
		count_z1 = 0;
		count_z2 = 0;
		count_z3 = 0;
		count_z4 = 0;
		count_z5 = 0;
		count_z6 = 0;
	}

	/**
	 * Builds the win board with its exit and next-level buttons below the view, around y -900;
	 * render slides them to y 100 while checkwin holds. coins_win is drawn by hand, not by the
	 * stage.
	 */
	private void loadWin() {

		exitGame = new Image(Assets.tx_exit);
		exitGame.setWidth(120);
		exitGame.setHeight(35);
		boardWin2 = new Image(Assets.ta_item_board.findRegion("bg1"));
		boardWin2.setWidth(371.40002f);
		boardWin2.setHeight(276);
		nextLevel = new Image(Assets.tr_nextgame);
		money_win = new Image(Assets.tr_Money);
		stage.addActor(boardWin2);
		stage.addActor(exitGame);
		stage.addActor(nextLevel);
		stage.addActor(money_win);
		boardWin2.setPosition(200, -900);
		exitGame.setPosition(250, -920);
		nextLevel.setPosition(400, -920);
		money_win.setPosition(200, -850);
		coins_win = new NumberZ(Assets.tr_banhxe, 1, money_win.getX() + 20,
				money_win.getY(), 10, 10);

	}

	/**
	 * Counts each car once, through its check flag, when it passes x 1000, beyond the 800-wide
	 * view. When all have passed it plays the win sound, sets checkwin, clears checklose and
	 * latches countCarPass at 100 so this equality and checkLose's range test stay false.
	 */
	private void checkWin() {
		for (int i = 0; i < countCar; i++) {
			if (car[i].getX() > 1000 && car[i].check == false) {
				countCarPass++;
				car[i].check = true;
			}
		}
		if (countCarPass == countCar && checkwin == false) {
			checkwin = true;
			Assets.sound_win.play();
			checklose = false;
			countCarPass = 100;
		}

	}

	/**
	 * Recomputes shop counters, banner alpha, lane tallies and sizeZombie; called from show() and
	 * after each buy. Type counts only grow: each zombie is counted once, when first seen past x
	 * 0, through check_count.
	 */
	private void subZombie() {
		for (int i = 0; i < arrayZombie.size(); i++) {
			if (arrayZombie.get(i).type == 1 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z1++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 2 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z2++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 3 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z3++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 4 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z4++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 5 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z5++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 6 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z6++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 7 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z7++;
				arrayZombie.get(i).check_count = true;
			}
			if (arrayZombie.get(i).type == 8 && arrayZombie.get(i).getX() > 0
					&& arrayZombie.get(i).check_count == false) {
				count_z8++;
				arrayZombie.get(i).check_count = true;
			}
		}
		// A slot with no counted zombie of its type is dimmed at once to alpha 0.4, otherwise
		// shown at full alpha.
		if (count_z1 == 0) {
			arrayBaner[0].addAction(alpha(0.4f));
		} else {
			arrayBaner[0].addAction(alpha(1));
		}
		if (count_z2 == 0) {
			arrayBaner[1].addAction(alpha(0.4f));
		} else {
			arrayBaner[1].addAction(alpha(1));
		}
		if (count_z3 == 0) {
			arrayBaner[2].addAction(alpha(0.4f));
		} else {
			arrayBaner[2].addAction(alpha(1));
		}
		if (count_z4 == 0) {
			arrayBaner[3].addAction(alpha(0.4f));
		} else {
			arrayBaner[3].addAction(alpha(1));
		}
		if (count_z5 == 0) {
			arrayBaner[4].addAction(alpha(0.4f));
		} else {
			arrayBaner[4].addAction(alpha(1));
		}
		if (count_z6 == 0) {
			arrayBaner[5].addAction(alpha(0.4f));
		} else {
			arrayBaner[5].addAction(alpha(1));
		}
		if (count_z7 == 0) {
			arrayBaner[6].addAction(alpha(0.4f));
		} else {
			arrayBaner[6].addAction(alpha(1));
		}
		if (count_z8 == 0) {
			arrayBaner[7].addAction(alpha(0.4f));
		} else {
			arrayBaner[7].addAction(alpha(1));
		}

		// Each call adds one per zombie in lanes 0 to 4 to these tallies without clearing them
		// first; zombies in other lanes are not tallied.
		for (int i = 0; i < arrayZombie.size(); i++) {
			if (arrayZombie.get(i).row == 0) {
				count_row0++;
			} else if (arrayZombie.get(i).row == 1) {
				count_row1++;
			} else if (arrayZombie.get(i).row == 2) {
				count_row2++;
			} else if (arrayZombie.get(i).row == 3) {
				count_row3++;
			} else if (arrayZombie.get(i).row == 4) {
				count_row4++;
			}
		}
		// Follows the list's current length, which render shrinks as zombies pass x -100.
		sizeZombie = arrayZombie.size();
	}

	/**
	 * Each case places trees with addTree(type, column, row) and zombies with addZombie(type,
	 * row), mostly one per lane 0 to 4. Level 1 puts five type-1 trees in column 1 and one type-1
	 * zombie in each lane, giving sizeZombie 5. Later levels add columns and zombie blocks, up to
	 * 40 trees and 60 zombies.
	 */
	private void setLevel(int level) {
		switch (level) {
		case 1:
			addTree(1, 1, 1);
			addTree(1, 1, 2);
			addTree(1, 1, 3);
			addTree(1, 1, 4);
			addTree(1, 1, 0);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			break;
		// Two tree columns and three blocks of five zombies: 10 trees against 15 zombies.
		case 2:
			addTree(1, 1, 1);
			addTree(1, 1, 2);
			addTree(1, 1, 3);
			addTree(1, 1, 4);
			addTree(1, 1, 0);
			addTree(2, 2, 0);
			addTree(2, 2, 1);
			addTree(2, 2, 2);
			addTree(2, 2, 3);
			addTree(2, 2, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(7, 0);
			addZombie(7, 1);
			addZombie(7, 2);
			addZombie(7, 3);
			addZombie(7, 4);
			break;
		case 3:
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(2, 1, 0);
			addTree(1, 2, 0);
			addTree(1, 2, 1);
			addTree(1, 2, 2);
			addTree(1, 2, 3);
			addTree(1, 2, 4);
			addTree(1, 6, 1);
			addTree(1, 6, 2);
			addTree(1, 6, 3);
			addTree(1, 6, 4);
			addTree(1, 6, 0);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(7, 0);
			addZombie(7, 1);
			addZombie(7, 2);
			addZombie(7, 3);
			addZombie(7, 4);
			break;
		case 4:
			addTree(2, 2, 0);
			addTree(2, 2, 1);
			addTree(2, 2, 2);
			addTree(2, 2, 3);
			addTree(2, 2, 4);
			addTree(4, 5, 0);
			addTree(4, 5, 1);
			addTree(4, 5, 2);
			addTree(4, 5, 3);
			addTree(4, 5, 4);
			addTree(1, 1, 0);
			addTree(1, 1, 1);
			addTree(1, 1, 2);
			addTree(1, 1, 3);
			addTree(1, 1, 4);
			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(2, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(7, 1);
			addZombie(7, 2);
			addZombie(7, 3);
			addZombie(7, 4);
			break;
		case 5:
			addTree(5, 2, 0);
			addTree(5, 2, 1);
			addTree(5, 2, 2);
			addTree(5, 2, 3);
			addTree(5, 2, 4);
			addTree(4, 5, 0);
			addTree(4, 5, 1);
			addTree(4, 5, 2);
			addTree(4, 5, 3);
			addTree(4, 5, 4);
			addTree(4, 1, 0);
			addTree(4, 1, 1);
			addTree(4, 1, 2);
			addTree(4, 1, 3);
			addTree(4, 1, 4);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(2, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 6:
			addTree(5, 2, 0);
			addTree(5, 2, 1);
			addTree(5, 2, 2);
			addTree(5, 2, 3);
			addTree(5, 2, 4);
			addTree(13, 3, 0);
			addTree(13, 3, 1);
			addTree(13, 3, 2);
			addTree(13, 3, 3);
			addTree(13, 3, 4);
			addTree(1, 5, 0);
			addTree(4, 5, 1);
			addTree(4, 5, 2);
			addTree(1, 5, 3);
			addTree(4, 5, 4);
			addTree(1, 1, 0);
			addTree(3, 1, 1);
			addTree(3, 1, 2);
			addTree(1, 1, 3);
			addTree(3, 1, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(2, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(8, 0);
			addZombie(8, 1);
			addZombie(7, 2);
			addZombie(7, 3);
			addZombie(3, 4);
			break;
		case 7:
			addTree(8, 2, 0);
			addTree(8, 2, 1);
			addTree(8, 2, 2);
			addTree(8, 2, 3);
			addTree(8, 2, 4);
			addTree(13, 7, 0);
			addTree(13, 7, 1);
			addTree(13, 7, 2);
			addTree(13, 7, 3);
			addTree(13, 7, 4);
			addTree(4, 5, 0);
			addTree(4, 5, 1);
			addTree(4, 5, 2);
			addTree(4, 5, 3);
			addTree(4, 5, 4);
			addTree(1, 1, 0);
			addTree(1, 1, 1);
			addTree(1, 1, 2);
			addTree(1, 1, 3);
			addTree(1, 1, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 8:
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(8, 2, 0);
			addTree(8, 2, 1);
			addTree(8, 2, 2);
			addTree(8, 2, 3);
			addTree(8, 2, 4);
			addTree(7, 5, 0);
			addTree(7, 5, 1);
			addTree(7, 5, 2);
			addTree(7, 5, 3);
			addTree(7, 5, 4);
			addTree(12, 7, 0);
			addTree(12, 7, 1);
			addTree(12, 7, 2);
			addTree(12, 7, 3);
			addTree(12, 7, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 9:
			addTree(8, 2, 0);
			addTree(8, 2, 1);
			addTree(8, 2, 2);
			addTree(8, 2, 3);
			addTree(8, 2, 4);
			addTree(9, 1, 0);
			addTree(7, 1, 1);
			addTree(9, 1, 2);
			addTree(9, 1, 3);
			addTree(7, 1, 4);
			addTree(1, 7, 0);
			addTree(12, 7, 1);
			addTree(1, 7, 2);
			addTree(12, 7, 3);
			addTree(1, 7, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);

			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 10:
			addTree(8, 2, 0);
			addTree(8, 2, 1);
			addTree(8, 2, 2);
			addTree(8, 2, 3);
			addTree(8, 2, 4);
			addTree(11, 1, 0);
			addTree(10, 1, 1);
			addTree(13, 1, 2);
			addTree(13, 1, 3);
			addTree(5, 1, 4);
			addTree(6, 4, 0);
			addTree(6, 4, 1);
			addTree(2, 4, 2);
			addTree(6, 4, 3);
			addTree(2, 4, 4);
			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 11:
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(10, 2, 0);
			addTree(10, 2, 1);
			addTree(10, 2, 2);
			addTree(10, 2, 3);
			addTree(10, 2, 4);
			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 12:
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(4, 2, 0);
			addTree(4, 2, 1);
			addTree(4, 2, 2);
			addTree(4, 2, 3);
			addTree(4, 2, 4);
			addTree(6, 5, 0);
			addTree(13, 5, 1);
			addTree(5, 5, 2);
			addTree(6, 5, 3);
			addTree(6, 5, 4);
			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addTree(1, 8, 0);
			addTree(1, 8, 1);
			addTree(1, 8, 2);
			addTree(1, 8, 3);
			addTree(1, 8, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 13:
			addTree(1, 8, 0);
			addTree(1, 8, 1);
			addTree(1, 8, 2);
			addTree(1, 8, 3);
			addTree(1, 8, 4);
			addTree(7, 2, 0);
			addTree(7, 2, 1);
			addTree(7, 2, 2);
			addTree(7, 2, 3);
			addTree(7, 2, 4);
			addTree(1, 5, 0);
			addTree(1, 5, 1);
			addTree(1, 5, 2);
			addTree(1, 5, 3);
			addTree(1, 5, 4);
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(4, 3, 0);
			addTree(4, 3, 1);
			addTree(4, 3, 2);
			addTree(4, 3, 3);
			addTree(4, 3, 4);
			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 14:
			addTree(1, 8, 0);
			addTree(1, 8, 1);
			addTree(1, 8, 2);
			addTree(1, 8, 3);
			addTree(1, 8, 4);
			addTree(4, 6, 0);
			addTree(1, 6, 1);
			addTree(2, 6, 2);
			addTree(13, 6, 3);
			addTree(12, 6, 4);

			addTree(4, 4, 0);
			addTree(5, 4, 1);
			addTree(4, 4, 2);
			addTree(13, 4, 3);
			addTree(8, 4, 4);

			addTree(10, 2, 0);
			addTree(13, 2, 1);
			addTree(7, 2, 2);
			addTree(1, 2, 3);
			addTree(7, 2, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		case 15:
			addTree(1, 8, 0);
			addTree(1, 8, 1);
			addTree(1, 8, 2);
			addTree(1, 8, 3);
			addTree(1, 8, 4);
			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addTree(1, 6, 0);
			addTree(1, 6, 1);
			addTree(1, 6, 2);
			addTree(1, 6, 3);
			addTree(1, 6, 4);
			addTree(12, 5, 0);
			addTree(12, 5, 1);
			addTree(12, 5, 2);
			addTree(12, 5, 3);
			addTree(12, 5, 4);
			addTree(10, 4, 0);
			addTree(10, 4, 1);
			addTree(10, 4, 2);
			addTree(10, 4, 3);
			addTree(10, 4, 4);
			addTree(5, 2, 0);
			addTree(5, 2, 1);
			addTree(4, 2, 2);
			addTree(4, 2, 3);
			addTree(4, 2, 4);
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		// The first level with eight tree columns, 40 trees, against 45 zombies in blocks of 20
		// and 25.
		case 16:
			addTree(7, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(5, 2, 0);
			addTree(5, 2, 1);
			addTree(1, 2, 2);
			addTree(5, 2, 3);
			addTree(5, 2, 4);
			addTree(1, 3, 0);
			addTree(5, 3, 1);
			addTree(1, 3, 2);
			addTree(5, 3, 3);
			addTree(5, 3, 4);
			addTree(3, 4, 0);
			addTree(3, 4, 1);
			addTree(3, 4, 2);
			addTree(3, 4, 3);
			addTree(3, 4, 4);
			addTree(1, 5, 0);
			addTree(1, 5, 1);
			addTree(1, 5, 2);
			addTree(1, 5, 3);
			addTree(1, 5, 4);
			addTree(7, 6, 0);
			addTree(7, 6, 1);
			addTree(7, 6, 2);
			addTree(7, 6, 3);
			addTree(7, 6, 4);
			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addTree(1, 8, 0);
			addTree(1, 8, 1);
			addTree(1, 8, 2);
			addTree(1, 8, 3);
			addTree(1, 8, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			break;
		// 40 trees and 60 zombies, the largest zombie count; levels 18 to 20 keep 60 zombies with
		// 35 trees.
		case 17:
			
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);
			addTree(4, 2, 0);
			addTree(4, 2, 1);
			addTree(4, 2, 2);
			addTree(4, 2, 3);
			addTree(4, 2, 4);
			addTree(1, 3, 0);
			addTree(10, 3, 1);
			addTree(1, 3, 2);
			addTree(10, 3, 3);
			addTree(10, 3, 4);
			addTree(12, 4, 0);
			addTree(12, 4, 1);
			addTree(12, 4, 2);
			addTree(12, 4, 3);
			addTree(12, 4, 4);
			addTree(1, 5, 0);
			addTree(1, 5, 1);
			addTree(1, 5, 2);
			addTree(1, 5, 3);
			addTree(1, 5, 4);

			addTree(9, 6, 0);
			addTree(9, 6, 1);
			addTree(9, 6, 2);
			addTree(9, 6, 3);
			addTree(9, 6, 4);

			addTree(1, 7, 0);
			addTree(1, 7, 1);
			addTree(1, 7, 2);
			addTree(1, 7, 3);
			addTree(1, 7, 4);
			addTree(1, 8, 0);
			addTree(1, 8, 1);
			addTree(1, 8, 2);
			addTree(1, 8, 3);
			addTree(1, 8, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			break;
		case 18:
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);

			addTree(4, 2, 0);
			addTree(4, 2, 1);
			addTree(4, 2, 2);
			addTree(4, 2, 3);
			addTree(4, 2, 4);

			addTree(1, 3, 0);
			addTree(10, 3, 1);
			addTree(1, 3, 2);
			addTree(10, 3, 3);
			addTree(10, 3, 4);

			addTree(12, 4, 0);
			addTree(12, 4, 1);
			addTree(12, 4, 2);
			addTree(12, 4, 3);
			addTree(12, 4, 4);

			addTree(1, 5, 0);
			addTree(1, 5, 1);
			addTree(1, 5, 2);
			addTree(1, 5, 3);
			addTree(1, 5, 4);

			addTree(9, 6, 0);
			addTree(1, 6, 1);
			addTree(9, 6, 2);
			addTree(1, 6, 3);
			addTree(9, 6, 4);

			addTree(10, 7, 0);
			addTree(10, 7, 1);
			addTree(10, 7, 2);
			addTree(10, 7, 3);
			addTree(10, 7, 4);
			// add zombie
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(6, 2);
			addZombie(6, 3);
			addZombie(6, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(6, 2);
			addZombie(6, 3);
			addZombie(6, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			break;
		case 19:
			addTree(2, 1, 0);
			addTree(2, 1, 1);
			addTree(2, 1, 2);
			addTree(2, 1, 3);
			addTree(2, 1, 4);

			addTree(2, 2, 0);
			addTree(2, 2, 1);
			addTree(2, 2, 2);
			addTree(2, 2, 3);
			addTree(2, 2, 4);

			addTree(1, 3, 0);
			addTree(1, 3, 1);
			addTree(1, 3, 2);
			addTree(1, 3, 3);
			addTree(1, 3, 4);

			addTree(12, 4, 0);
			addTree(12, 4, 1);
			addTree(12, 4, 2);
			addTree(12, 4, 3);
			addTree(12, 4, 4);

			addTree(1, 5, 0);
			addTree(1, 5, 1);
			addTree(1, 5, 2);
			addTree(1, 5, 3);
			addTree(1, 5, 4);

			addTree(8, 6, 0);
			addTree(8, 6, 1);
			addTree(8, 6, 2);
			addTree(8, 6, 3);
			addTree(8, 6, 4);

			addTree(10, 8, 0);
			addTree(10, 8, 1);
			addTree(10, 8, 2);
			addTree(10, 8, 3);
			addTree(10, 8, 4);

			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(6, 2);
			addZombie(6, 3);
			addZombie(6, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(6, 2);
			addZombie(6, 3);
			addZombie(6, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			break;
		case 20:
			addTree(11, 1, 0);
			addTree(11, 1, 1);
			addTree(11, 1, 2);
			addTree(11, 1, 3);
			addTree(11, 1, 4);
			addTree(4, 2, 0);
			addTree(4, 2, 1);
			addTree(4, 2, 2);
			addTree(4, 2, 3);
			addTree(4, 2, 4);
			addTree(1, 3, 0);
			addTree(1, 3, 1);
			addTree(1, 3, 2);
			addTree(1, 3, 3);
			addTree(1, 3, 4);
			addTree(12, 4, 0);
			addTree(12, 4, 1);
			addTree(12, 4, 2);
			addTree(12, 4, 3);
			addTree(12, 4, 4);
			addTree(1, 5, 0);
			addTree(1, 5, 1);
			addTree(1, 5, 2);
			addTree(1, 5, 3);
			addTree(1, 5, 4);
			addTree(5, 6, 0);
			addTree(5, 6, 1);
			addTree(5, 6, 2);
			addTree(5, 6, 3);
			addTree(5, 6, 4);
			addTree(10, 7, 0);
			addTree(10, 7, 1);
			addTree(10, 7, 2);
			addTree(10, 7, 3);
			addTree(10, 7, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(8, 2);
			addZombie(2, 3);
			addZombie(8, 4);
			addZombie(6, 0);
			addZombie(1, 1);
			addZombie(6, 2);
			addZombie(1, 3);
			addZombie(8, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			addZombie(1, 0);
			addZombie(1, 1);
			addZombie(1, 2);
			addZombie(1, 3);
			addZombie(1, 4);
			addZombie(3, 0);
			addZombie(3, 1);
			addZombie(3, 2);
			addZombie(3, 3);
			addZombie(3, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(6, 2);
			addZombie(6, 3);
			addZombie(6, 4);
			addZombie(6, 0);
			addZombie(6, 1);
			addZombie(6, 2);
			addZombie(6, 3);
			addZombie(6, 4);
			addZombie(7, 0);
			addZombie(2, 1);
			addZombie(2, 2);
			addZombie(2, 3);
			addZombie(2, 4);

			break;
		default:
			break;
		}
		// This is the total checkLose expects both its stand and die tallies to reach.
		sizeZombie = arrayZombie.size();
	}

	/**
	 * Sets each zombie's y to 20 + row * hR, row 2 giving 134.8; then, for that zombie's lane,
	 * lays the first count_rowN entries of the whole list out at x 700, 800, 900 and so on, with
	 * lane 0 entries also set to y 20. It relies on subZombie having filled the lane tallies.
	 */
	private void drawZombie() {
		for (int n = 0; n < arrayZombie.size(); n++) {
			float y = 20 + arrayZombie.get(n).row * hR;
			arrayZombie.get(n).setY(y);

			if (arrayZombie.get(n).row == 0) {
				for (int i = 0; i < count_row0; i++) {
					arrayZombie.get(i).setX(i * 100 + 700);
					arrayZombie.get(i).setY(20);
					
				}
			} else if (arrayZombie.get(n).row == 1) {
				for (int i = 0; i < count_row1; i++) {
					arrayZombie.get(i).setX(i * 100 + 700);
				}
			} else if (arrayZombie.get(n).row == 2) {
				for (int i = 0; i < count_row2; i++) {
					arrayZombie.get(i).setX(i * 100 + 700);
				}
			} else if (arrayZombie.get(n).row == 3) {
				for (int i = 0; i < count_row3; i++) {
					arrayZombie.get(i).setX(i * 100 + 700);
				}
			} else if (arrayZombie.get(n).row == 4) {
				for (int i = 0; i < count_row4; i++) {
					arrayZombie.get(i).setX(i * 100 + 700);
				}
			}
		}
	}

	/**
	 * Called every frame. While pauseGAME holds, the board and its buttons slide down to y 100
	 * over 2 s; otherwise they slide up to y 600, above the 480-high view. A pending exit, resume
	 * or restart acts only once its button has risen to y 500, so the board is out of sight first.
	 */
	private void boardPause() {

		if (pauseGAME) {
			boardPause.addAction(moveTo(200, 100, 2));
			resume.addAction(moveTo(220, 100, 2));
			restart.addAction(moveTo(350, 100, 2));
			exit.addAction(moveTo(480, 100, 2));
		} else {
			boardPause.addAction(moveTo(200, 600, 2));
			resume.addAction(moveTo(220, 600, 2));
			restart.addAction(moveTo(350, 600, 2));
			exit.addAction(moveTo(480, 600, 2));
			if (exit.getY() >= 500 && checkexit) {
				mygame.switchScreen(stage, mygame, new MenuScreen(mygame));
				checkexit = false;
			}
			if (resume.getY() >= 500 && checkresume) {
				checkresume = false;
			}
			if (restart.getY() >= 500 && checkrestart) {
				mygame.setScreen(new PlayScreen(mygame));
				checkrestart = false;
			}
		}
	}

	/**
	 * Places a zombie at the lane's y, 93 + row * hR (row 3 gives 265.2), and at a random start x
	 * from seven values between 680 and 715, so zombies sharing a lane start slightly staggered.
	 * It starts standing; setLevel and the buy path's subZombie update sizeZombie afterwards.
	 */
	private void addZombie(int type, int row) {
		float x = 0, y = 0;
		y = 93 + row * hR;
		switch (type) {
		case 8:
			y = 93 + row * hR;
			break;
		default:
			y = 93 + row * hR;
			break;
		}
		Zombie zombie;
		Random ranLocation = new Random();
		int positions[] = { 700, 710, 680, 705, 700, 715, 690};

		x = positions[ranLocation.nextInt(positions.length)];
		zombie = new Zombie(Assets.tr_bg, type, row, x, y, 50, 50);
		zombie.state = zombie.stand;
		arrayZombie.add(zombie);
	}



	/**
	 * One frame: overlay numbers follow their panels, the map, trees and zombies update and draw
	 * lane by lane, departed pieces are removed, overlaps and cars are resolved, the stage acts
	 * and draws, panels slide by their flags, checkWin and checkLose run, and the counters are
	 * drawn. Tree and zombie updates stop while paused, while a shop slot is open or after a loss.
	 */
	@Override
	public void render(float delta) {
		// showAdmob is called on every frame, not only in show().
		ZombieWar.request.showAdmob();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		// Re-anchored every frame, so both numbers ride along with their panels' moveTo actions.
		ur_coin.setPosition(your_coin.getX() + 130, your_coin.getY() + 10);
		price_zombie.setPosition(banerZombie.getX() + 20,
				banerZombie.getY() + 30);
		// check_buyZ holds from the buy touch until release or this sequence's end, and a new
		// pulse is queued each frame meanwhile: grow to 1.2 over 0.5 s, hold 0.5 s, then shrink
		// back over 1 s.
		if (check_buyZ) {
			buy_Z.addAction(sequence(scaleTo(1.2f, 1.2f, 0.5f), delay(0.5f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							buy_Z.addAction(scaleTo(1f, 1f, 1));
							check_buyZ = false;
						}
					})));
		}
		batch.begin();
		// The 1293-wide map starts at x -300, so the 800 by 480 view shows its middle part.
		batch.draw(Assets.tr_map1, -300, 0, 1293, 530);
		for (int i = 0; i < 8; i++) {
			arrayBaner[i].draw();
			// Adding an actor already on the stage moves it to the end of the stage's children, so
			// banners and buy buttons draw above every other stage actor each frame.
			stage.addActor(arrayBaner[i]);
			stage.addActor(arrayBuyZ[i]);
		}

		if (buyZ0) {
			// up scale lua chon dang hien
			arrayBuyZ[0].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[0].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ1) {
			// up scale lua chon dang hien
			arrayBuyZ[1].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[1].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ2) {
			// up scale lua chon dang hien
			arrayBuyZ[2].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[2].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ3) {
			// up scale lua chon dang hien
			arrayBuyZ[3].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[3].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ4) {
			// up scale lua chon dang hien
			arrayBuyZ[4].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[4].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ5) {
			// up scale lua chon dang hien
			arrayBuyZ[5].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[5].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ6) {
			// up scale lua chon dang hien
			arrayBuyZ[6].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[6].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		if (buyZ7) {
			// up scale lua chon dang hien
			arrayBuyZ[7].addAction(Actions.sequence(scaleTo(1.5f, 1.5f, 1),
					delay(1), Actions.run(new Runnable() {

						@Override
						public void run() {
							arrayBuyZ[7].addAction(scaleTo(1f, 1f, 1));
						}
					})));
		}
		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
			}
		}
		for (int i = 0; i < countItem; i++) {
		}
		choiceItem.draw(batch);

		// Trees and zombies share one gate: no pause, no open shop slot and no loss; a win does
		// not stop them.
		for (Tree tree : arrayTree) {
			if (pauseGAME == false && buyZ0 == false && buyZ1 == false
					&& buyZ2 == false && buyZ3 == false && buyZ4 == false
					&& buyZ5 == false && buyZ6 == false && buyZ7 == false && checklose==false) {
				tree.update();
			}
		}

		for (Zombie z : arrayZombie) {
			if (pauseGAME == false && buyZ0 == false && buyZ1 == false
					&& buyZ2 == false && buyZ3 == false && buyZ4 == false
					&& buyZ5 == false && buyZ6 == false && buyZ7 == false && checklose==false) {
				z.update();
			}
		}
		// Lanes are drawn from 4 down to 0, so lower lanes, lower on screen, come last and overlap
		// the ones behind; within a lane trees come before zombies, and trees are drawn only while
		// checkTree holds.
		for (Tree tree : arrayTree)
			if (tree.row == 4)
				if (tree.checkTree) {
					tree.draw(batch);
				}
		for (Zombie z : arrayZombie) {
			if (z.row == 4) {
				z.draw(batch);
			}
		}
		for (Tree tree : arrayTree)
			if (tree.row == 3)
				if (tree.checkTree) {
					tree.draw(batch);
				}
		for (Zombie z : arrayZombie) {
			if (z.row == 3) {
				z.draw(batch);
			}
		}
		for (Tree tree : arrayTree)
			if (tree.row == 2)
				if (tree.checkTree) {
					tree.draw(batch);
				}
		for (Zombie z : arrayZombie) {
			if (z.row == 2) {
				z.draw(batch);
			}
		}
		for (Tree tree : arrayTree)
			if (tree.row == 1)
				if (tree.checkTree) {
					tree.draw(batch);
				}
		for (Zombie z : arrayZombie) {
			if (z.row == 1) {
				z.draw(batch);
			}
		}
		for (Tree tree : arrayTree)
			if (tree.row == 0)
				if (tree.checkTree) {
					tree.draw(batch);
				}
		for (Zombie z : arrayZombie) {
			if (z.row == 0) {
				z.draw(batch);
			}
		}
		// Pieces past x -100 are dropped through the iterator so the list can shrink while it is
		// walked; an exception ends that sweep for this frame and is ignored.
		try {
			for (Iterator<Zombie> it = arrayZombie.iterator(); it.hasNext();) {
				if (it.next().getX() < -100) {
					it.remove();
				}
			}
		} catch (Exception e) {

		}
		try {
			for (Iterator<Tree> it = arrayTree.iterator(); it.hasNext();) {
				if (it.next().getX() < -100) {
					it.remove();
				}
			}
		} catch (Exception e) {

		}
		for (Tree a : arrayTree) {
			for (Zombie zombie : arrayZombie) {
				if (a.row == zombie.row) {
					for (final Bullet bullet : a.arrayBullet) {
					}
				}
			}
		}
		// kiem tra trung nhau
		for (Tree a : arrayTree) {
			for (Zombie b : arrayZombie) {
				b.checkOverlap_Tree(a);
			}
		}

		// A dead tree is parked at (-1000, -10000), left of the -100 limit, so the next frame's
		// sweep removes it; zombies in its lane left of x 600 that were eating go back to walking.
		for (Tree t : arrayTree) {
			if (t.state == t.DIE) {
				t.setPosition(-1000, -10000);
				t.setBounds(-1000, -10000, 50, 50);
				for (Zombie z : arrayZombie) {
					if (z.row == t.row) {
						if (z.getX() < 600) {
							if (z.state == z.eat)
								z.state = z.walk;
						}

					}
				}
			}
		}
		// kiem tra trung nhau
		for (Tree a : arrayTree) {
			// haveZombie latches true at the first zombie overlapping this tree, while
			// checkOverlapZombie still runs once more for every zombie. A tree with no overlapping
			// zombie returns to NORMAL, then its bullets are drawn.
			boolean haveZombie = false;
			for (Zombie b : arrayZombie) {
				if (haveZombie == false) {
					if (a.checkOverlapZombie(b) == false) {
						haveZombie = false;
					} else {
						haveZombie = true;
					}
				}
				a.checkOverlapZombie(b);
			}
			if (!haveZombie) {
				a.state = a.NORMAL;
			}
			for (Bullet b : a.arrayBullet) {
				b.draw(batch);
			}
		}

		// Car va cham zombie
		for (int i = 0; i < countCar; i++) {
			// Cars move whenever the game is not paused, even with a shop slot open or after a
			// loss, and are drawn every frame.
			if (pauseGAME == false) {
				car[i].update();
			}
			car[i].draw(batch);

		}
		for (Zombie z : arrayZombie) {
			for (int i = 0; i < countCar; i++) {
				car[i].checkOverZombie(z);
			}
		}
		// Any zombie left of x 0 is marked dead here, which checkLose then counts once.
		for (Zombie z : arrayZombie) {
			if (z.getX() < 0) {
				z.state = z.die;
			}
		}
		// The batch is closed so stage.act can advance this frame's actor actions before the bars
		// and the stage are drawn.
		batch.end();
		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		stage.act(delta);
		batch.begin();
		load_green.draw(batch, 1f);
		// load_red advances only in active play, so a pause, an open slot, a win or a loss freezes
		// it; checkLose reads its check flag to end the attempt.
		if (pauseGAME == false && buyZ0 == false && buyZ1 == false
				&& buyZ2 == false && buyZ3 == false && buyZ4 == false
				&& buyZ5 == false && buyZ6 == false && buyZ7 == false
				&& checklose == false && checkwin == false) {
			load_red.update();
		}
		load_red.draw(batch);
		batch.end();
		stage.draw();

		if (Gdx.input.isTouched()) {
			// The touch's pixels are turned into the 800x480 stage's coordinates, whatever the
			// screen's size. drag code compares these values against zombie bounds.
			Vector2 touch = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
			xscreen = touch.x;
			yscreen = touch.y;
			for (int i = 0; i < countItem; i++) {
			}
		}

		// Queued every frame while the flag holds; pauseGAME changes only when a sequence
		// finishes, 1.2 s after the first one starts (0.6 s scale plus 0.6 s delay), so play runs
		// on briefly after a pause request. Pausing parks the button at (-1000, -1000) and
		// resuming returns it to (680, 420).
		if (check_pause) {
			pause.addAction(sequence(alpha(0.1f), scaleTo(1.5f, 1.5f, 0.6f),
					delay(0.6f), Actions.run(new Runnable() {

						@Override
						public void run() {
							pauseGAME = true;
							pause.setPosition(-1000, -1000);
						}
					})));
		} else {
			pause.addAction(sequence(alpha(1), scaleTo(1, 1, 0.6f),
					delay(0.6f), Actions.run(new Runnable() {

						@Override
						public void run() {
							pauseGAME = false;
							pause.setPosition(680, 420);
						}
					})));
		}
		boardPause();
		// Pressed overlays copy their button's position while held and otherwise wait at (-1000,
		// -1000).
		if (check_exit) {
			exit2.setPosition(exit.getX(), exit.getY());
		} else {
			exit2.setPosition(-1000, -1000);
		}
		if (check_restart) {
			restart2.setPosition(restart.getX(), restart.getY());
		} else {
			restart2.setPosition(-1000, -1000);
		}
		if (check_resume) {
			resume2.setPosition(resume.getX(), resume.getY());
		} else {
			resume2.setPosition(-1000, -1000);
		}
		// The lose board comes in over 1 s and leaves over 5 s.
		if (checklose) {
			bt_menu.addAction(moveTo(250, 80, 1));
			bt_gameOver.addAction(moveTo(250, 250, 1));
			boardWin.addAction(moveTo(200, 100, 1));
			bt_retry.addAction(moveTo(400, 80, 1));
			money_lose.addAction(moveTo(280, 180, 1));
		} else {
			bt_menu.addAction(moveTo(250, -920, 5));
			bt_gameOver.addAction(moveTo(250, -750, 5));
			boardWin.addAction(moveTo(200, -900, 5));
			bt_retry.addAction(moveTo(400, -920, 5));
			money_lose.addAction(moveTo(280, -820, 5));
		}
		// Retry and menu wait until the lose board has slid below y -500, so the switch happens
		// after it has left the view.
		if (checklose == false && check_retry && boardWin.getY() < -500) {
			mygame.setScreen(new PlayScreen(mygame));
			check_retry = false;
			checklose = false;
		}
		if (checklose == false && check_menu && boardWin.getY() < -500) {
			mygame.setScreen(new MenuScreen(mygame));
			check_retry = false;
			checklose = false;
		}
		// The pause button takes no touches once the attempt is over or a pause has been
		// requested.
		if (checklose || checkwin || check_pause) {
			pause.setTouchable(Touchable.disabled);
		} else {
			pause.setTouchable(Touchable.enabled);
		}
		if (check_exitgame) {
			// Leaves for the menu after the button's 1 s scale and 3 s delay. The flag is cleared
			// as the sequence is queued, so one tap queues one screen switch.
			check_exitgame = false;
			exitGame.addAction(sequence(scaleTo(1.5f, 1.5f, 1), delay(3),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							mygame.setScreen(new MenuScreen(mygame));
						}
					})));
		}
		// Same timing as the exit path; the level and coins were already advanced in the button's
		// touchUp, and this path goes to the map choice screen.
		if (check_nextlevel) {
			check_nextlevel = false;
			nextLevel.addAction(sequence(scaleTo(1.5f, 1.5f, 1), delay(3),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							ZombieWar.request.hideAdmob();
							if (random == 1)
								ZombieWar.request.showPopup();
							mygame.setScreen(new ChoiceMapScreen(mygame));
						}
					})));
		}
		// The win board comes in over 1 s and leaves over 3 s.
		if (checkwin) {

			boardWin2.addAction(moveTo(200, 100, 1));
			exitGame.addAction(moveTo(250, 80, 1));
			nextLevel.addAction(moveTo(400, 80, 1));
			money_win.addAction(moveTo(270, 200, 1));
		} else {
			boardWin2.addAction(moveTo(200, -900, 3));
			exitGame.addAction(moveTo(250, -920, 3));
			nextLevel.addAction(moveTo(400, -920, 3));
			money_win.addAction(moveTo(270, -800, 3));
		}
		// checkWin runs first, so a win's countCarPass of 100 already blocks checkLose in the same
		// frame.
		checkWin();
		checkLose();
		// A zombie counts as having stood up once it first reaches walk state, via checkstand;
		// checkLose needs this count to equal sizeZombie.
		for (Zombie z : arrayZombie) {
			if (z.state == z.walk) {
				if (z.checkstand == false) {
					count_zombie_stand++;
					z.checkstand = true;
				}
			}
		}
		batch.begin();
		// These counters are drawn by hand, not by the stage. coins_win and coins_lose are moved
		// after drawing, so each frame draws them where the previous frame placed them, 120 px
		// right and 20 px up from their money images.
		coins_lose.update();
		coins_win.update();
		ur_coin.update();
		ur_coin.draw(batch, ZombieWar.coins);
		price_zombie.update();
		price_zombie.draw(batch, price_Z);
		coins_lose.draw(batch, ZombieWar.coins);
		coins_win.draw(batch, ZombieWar.coins);
		coins_win
				.setPosition(money_win.getX() + 120, money_win.getY() + 20);
		coins_lose.setPosition(money_lose.getX() + 120, money_lose.getY() + 20);

		// Slot i shows the count for type i + 1.
		arrayNumberZ[0].draw(batch, count_z1);
		arrayNumberZ[1].draw(batch, count_z2);
		arrayNumberZ[2].draw(batch, count_z3);
		arrayNumberZ[3].draw(batch, count_z4);
		arrayNumberZ[4].draw(batch, count_z5);
		arrayNumberZ[5].draw(batch, count_z6);
		arrayNumberZ[6].draw(batch, count_z7);
		arrayNumberZ[7].draw(batch, count_z8);
		batch.end();
		batch.begin();
		start.update();
		start.draw(batch);
		batch.end();
		// The shop panel is steered last, after all drawing, so its queued moves first advance in
		// the next frame's stage.act.
		banerZombie();
		// Catching the back key keeps the platform from handling it; a press while not paused
		// requests a pause just like the pause button.
		Gdx.input.setCatchBackKey(true);
		if (Gdx.input.isKeyPressed(Keys.BACK) && check_pause == false)
			check_pause = true;
	}

	private void checkRectangle() {
	}

	/**
	 * Places a tree at (48 + col * wR, 93 + row * hR), the origin of cell arrayRec[col][row];
	 * column 2, row 1 gives (155.11, 150.4).
	 */
	private void addTree(int type, int col, int row) {
		float x = 0, y = 0;
		switch (type) {
		case 8:
			x = 48 + col * wR;
			y = 93 + row * hR;
			break;
		default:
			x = 48 + col * wR;
			y = 93 + row * hR;
			break;
		}
		Tree tree = new Tree(Assets.tr_bg, type, col, row, x, y, 50, 50);
		arrayTree.add(tree);
	}

	@Override
	public void resize(int width, int height) {
	}

	/**
	 * Runs when this becomes the current screen. It recounts the shop, takes input again, builds
	 * the shop panel, pause board and lose board, and attaches the listeners that set the flags
	 * render acts on; the win board already exists from the constructor.
	 */
	@Override
	public void show() {
		ZombieWar.request.showAdmob();
		subZombie();
		Gdx.input.setInputProcessor(stage);
		guiCam = (OrthographicCamera) stage.getCamera();
		stage.addActor(img_Finger);
		// The hint fades in over 3 s while following a 9 s path (3 + 1 + 2 + 3 s) that ends at x
		// 1000, outside the view.
		img_Finger.addAction(parallel(fadeIn(3), sequence(moveTo(400, 100, 3),
				moveTo(800, 200, 1), moveTo(500, 300, 2), moveTo(1000, 200, 3))));
		// Stage-wide listener that drags zombies between lanes; x and y are stage coordinates, the
		// same space as arrayRec and the zombie bounds.
		stage.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("xscreen=" + xscreen + "\n yscreen="
						+ yscreen);
				// Both vectors start as the same object; touchDragged replaces dragNew before
				// comparing, so the first move yields a real delta.
				dragNew = new Vector2(x, y);
				dragOld = dragNew;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Among zombies whose bounds contain the last touch point, takes the one with the
				// lowest y, the lowest lane and so the one drawn on top. It is picked up only if
				// never placed before (checkMove false) and no other drag is under way.
				Zombie c = null;
				for (Zombie z : arrayZombie) {
					if (z.getBoundingRectangle().contains(xscreen, yscreen))
						if (c == null || c.getY() > z.getY())
							c = z;
				}
				if (c != null) {
					if (c.checkMove == false && checkdrag == false) {
						c.isMove = 1;
						checkdrag = true;
					}
				}
				// Every zombie with isMove 1 follows the finger by the change since the last
				// event; a move from (400, 200) to (410, 195) shifts it 10 right and 5 down.
				dragNew = new Vector2(x, y);
				if (!dragNew.equals(dragOld)) {
					for (Zombie z : arrayZombie) {

						if (z.isMove == 1) {

							z.translate(-dragOld.x + dragNew.x, dragNew.y
									- dragOld.y);
						}
					}
					dragOld = dragNew;
				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// On release a carried zombie gets isMove 2. If not placed before, every grid cell
				// is tested against the release point: the cell holding it sets the zombie's row
				// and y and locks it with checkMove, and each cell that misses calls Back(). A
				// zombie dropped outside every cell stays unlocked and can be dragged again.
				for (Zombie z : arrayZombie) {
					if (z.isMove == 1) {
						z.isMove = 2;

						if (!z.checkMove)
							if (z.isMove == 2)
								for (int i = 0; i < Constant.COL; i++) {
									for (int j = 0; j < Constant.ROW; j++) {
										if (arrayRec[i][j].contains(x, y)) {
											z.row = j;
											z.setY();
											z.checkMove = true;
										} else {
											z.Back();
										}
									}
								}
					}
				}
				super.touchUp(event, x, y, pointer, button);
				// Cleared after the loop so the next drag can pick up a new zombie.
				checkdrag = false;
			}
		});
		stage.addActor(pause);
		// Only raises the request; render runs the pause animation and sets pauseGAME when it
		// ends.
		pause.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				check_pause = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The pause board and buttons wait above the view at y 600, where boardPause also sends
		// them when not paused.
		boardPause.setPosition(200, 600);
		resume.setPosition(220, 600);
		restart.setPosition(350, 600);
		exit.setPosition(480, 600);
		resume2.setPosition(220, 600);
		restart2.setPosition(350, 600);
		exit2.setPosition(480, 600);
		// The shop panel joins the stage before the pause board, so the pause board draws over it.
		loadBanerZombie();
		stage.addActor(boardPause);
		stage.addActor(restart);
		stage.addActor(exit);
		stage.addActor(resume);
		stage.addActor(restart2);
		stage.addActor(exit2);
		stage.addActor(resume2);
		// Touch clears both pause flags so the board starts sliding up at once; release sets
		// checkresume, which boardPause clears once the board is away.
		resume.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				pauseGAME = false;
				check_pause = false;
				check_resume = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				check_resume = false;
				checkresume = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Release also resets ZombieWar.coins to 100 before boardPause builds the new PlayScreen.
		restart.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				pauseGAME = false;
				check_pause = false;
				check_restart = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				ZombieWar.coins = 100;
				check_restart = false;
				checkrestart = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Exit unpauses first so the board slides out; boardPause switches to the menu once the
		// button reaches y 500.
		exit.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				pauseGAME = false;
				check_pause = false;
				check_exit = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				check_exit = false;
				checkexit = true;
				super.touchUp(event, x, y, pointer, button);
			}

		});
		// The lose board joins the stage after the pause board, so it draws above it.
		loadLose();
		// Touch clears checkwin so the win board starts leaving. Release advances the level and
		// adds 200 coins, or after level 20 returns to level 1 with 100 coins, and saves both
		// through the platform request; level 7 with 45 coins becomes level 8 with 245.
		exitGame.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkwin = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				check_exitgame = true;
				if (ZombieWar.level_game < 20) {
					ZombieWar.level_game = ZombieWar.level_game + 1;
					ZombieWar.coins += 200;
				} else {
					ZombieWar.level_game = 1;
					ZombieWar.coins = 100;
				}
				ZombieWar.request.setCoins(ZombieWar.coins);
				ZombieWar.request.setLevel(ZombieWar.level_game);
				super.touchUp(event, x, y, pointer, button);
			}

		});
		// Same level and coin step as the exit button, plus a click sound on touch.
		nextLevel.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkwin = false;
				Assets.sound_click.play();
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (ZombieWar.level_game < 20) {
					ZombieWar.level_game = ZombieWar.level_game + 1;
					ZombieWar.coins += 200;
				} else {
					ZombieWar.level_game = 1;
					ZombieWar.coins = 100;
				}
				check_nextlevel = true;
				ZombieWar.request.setCoins(ZombieWar.coins);
				ZombieWar.request.setLevel(ZombieWar.level_game);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Release clears checklose so the lose board slides out and sets check_menu; render goes
		// to the menu once the board is below y -500.
		bt_menu.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checklose = false;
				check_menu = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Same as the menu button, except render starts a new PlayScreen.
		bt_retry.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checklose = false;
				check_retry = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// Touch opens slot 0 (type 1) and closes the other seven; release disables all eight buy
		// buttons until the shop's exit button re-enables them, so the open slot cannot change
		// while the panel is up.
		arrayBuyZ[0].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ0 = true;
				buyZ1 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ6 = false;
				buyZ7 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("SO 0");
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Slots 1 to 7 follow the same pattern for types 2 to 8.
		arrayBuyZ[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buyZ1 = true;
				buyZ0 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ6 = false;
				buyZ7 = false;
				Assets.sound_click.play();
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				System.out.println("SO 1");
				super.touchUp(event, x, y, pointer, button);
			}
		});
		arrayBuyZ[2].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ2 = true;
				buyZ0 = false;
				buyZ1 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ6 = false;
				buyZ7 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("SO 2");
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		arrayBuyZ[3].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ3 = true;
				buyZ0 = false;
				buyZ1 = false;
				buyZ2 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ6 = false;
				buyZ7 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		arrayBuyZ[4].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ4 = true;
				buyZ0 = false;
				buyZ1 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ5 = false;
				buyZ6 = false;
				buyZ7 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		arrayBuyZ[5].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ5 = true;
				buyZ0 = false;
				buyZ1 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ6 = false;
				buyZ7 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		arrayBuyZ[6].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ6 = true;
				buyZ0 = false;
				buyZ1 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ7 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		arrayBuyZ[7].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets.sound_click.play();
				buyZ7 = true;
				buyZ0 = false;
				buyZ1 = false;
				buyZ2 = false;
				buyZ3 = false;
				buyZ4 = false;
				buyZ5 = false;
				buyZ6 = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				arrayBuyZ[0].setTouchable(Touchable.disabled);
				arrayBuyZ[1].setTouchable(Touchable.disabled);
				arrayBuyZ[2].setTouchable(Touchable.disabled);
				arrayBuyZ[3].setTouchable(Touchable.disabled);
				arrayBuyZ[4].setTouchable(Touchable.disabled);
				arrayBuyZ[5].setTouchable(Touchable.disabled);
				arrayBuyZ[6].setTouchable(Touchable.disabled);
				arrayBuyZ[7].setTouchable(Touchable.disabled);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Releases the sprite batch and the stage.
	 */
	@Override
	public void dispose() {
		batch.dispose();
		stage.dispose();
	}

	/**
	 * Public so code outside this screen can reach it; boardPause hands it to switchScreen.
	 */
	public Stage stage;
	private OrthographicCamera guiCam;
	/**
	 * Previous and current drag points in stage coordinates, kept by the stage listener in show().
	 */
	Vector2 dragOld;
	Vector2 dragNew;

}
