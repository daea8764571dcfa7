/*
 * Drives a play screen through GameHost and its GL device, with taps, drags and key presses in
 * 800x480 pixels, and checks sending zombies into rows, the shop, eating, shooting, cars, winning,
 * losing, pausing and what is saved after. start plays from the menu through the map into a level
 * and waits out the finger hint; send, treeIn, runOutOfTime, sequences and boardPaused find actors
 * or wait for boards to arrive. Waits run frames until a condition holds or a bound passes, so a
 * stuck game fails instead of hanging. Level and coins are read from ZombieWar's statics, and
 * private fields by reflection.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dravilin.zombie.studio.zombievstree2.GameHost;
import com.dravilin.zombie.studio.zombievstree2.MainActivity;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.actor.Car;
import com.dravilin.zombie.studio.zombievstree2.actor.Item;
import com.dravilin.zombie.studio.zombievstree2.actor.LoadingBar;
import com.dravilin.zombie.studio.zombievstree2.actor.Tree;
import com.dravilin.zombie.studio.zombievstree2.actor.Zombie;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/** The play screen's jobs, by taps and drags on the game view; a screen pixel's y is 480 less the stage's. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	/**
	 * Four minutes: the bound for waits on eating, a tree dying, a car setting off and a bullet
	 * landing, which take many frames.
	 */
	static final long LONG = 240000;

	GameHost host;
	PlayScreen play;

	/** Plays into the level and waits until the finger hint has left the lawn. */
	void start(int level, int coins) {
		host = new GameHost();
		play = host.play(level, coins);
		// Touches on the lawn come only after the finger hint's actions have all ended.
		waitForFinger();
	}

	void waitForFinger() {
		assertTrue(host.device.runUntil(() -> play.img_Finger.getActions().size == 0, 30000));
	}

	void tap(float stageX, float stageY) {
		// Stage y runs up from the bottom and screen y down from the top, so stage y 425 is screen
		// y 55.
		host.device.tap(stageX, 480 - stageY);
	}

	/** Drags a standing zombie onto the lawn cell in column 4 of the row; answers the zombie sent. */
	Zombie send(int row) {
		// Zombies already sent are noted first, so the one this drag sends can be told apart after
		// it.
		Set<Zombie> sent = new HashSet<Zombie>();
		Zombie standing = null;
		for (Zombie zombie : play.arrayZombie)
			if (zombie.checkMove) sent.add(zombie);
			else if (standing == null) standing = zombie;
		// Presses 15 px into the first standing zombie and lifts in the middle of column 4: x = 48
		// + 4 × 53.56 + 26 = 288.24; for row 3, stage y = 93 + 172.2 + 28 = 293.2, screen y 186.8.
		host.device.drag(standing.getX() + 15, 480 - (standing.getY() + 15), 48 + 4 * 53.56f + 26, 480 - (93 + row * 57.4f + 28));
		// The sent zombie is the only one newly marked checkMove; if none is, the drag missed and
		// the test fails.
		for (Zombie zombie : play.arrayZombie)
			if (zombie.checkMove && !sent.contains(zombie)) return zombie;
		throw new AssertionError("no zombie sent");
	}

	Tree treeIn(int row) {
		for (Tree tree : play.arrayTree)
			if (tree.row == row) return tree;
		throw new AssertionError("no tree in row " + row);
	}

	@Test
	public void aZombieDroppedOnTheLawnWalksDownThatRowAndOneDroppedOffItGoesBack() {
		start(1, 100);
		Zombie sent = send(3);
		assertEquals(3, sent.row);
		// A sent zombie's y is 90 plus the row times 57.4: 262.2 for row 3.
		assertEquals(90 + 3 * 57.4f, sent.getY(), 0.01);
		assertEquals(sent.walk, sent.state);
		assertTrue(host.device.runUntil(() -> sent.getX() < 540, 10000));

		// Every zombie's position is taken before the second drag, to compare after it.
		float[][] before = new float[play.arrayZombie.size()][];
		for (int i = 0; i < before.length; i++)
			before[i] = new float[] { play.arrayZombie.get(i).getX(), play.arrayZombie.get(i).getY() };
		// Any standing zombie will do: the first in the list unless that one is the sent zombie.
		Zombie standing = play.arrayZombie.get(0) == sent ? play.arrayZombie.get(1) : play.arrayZombie.get(0);
		// Lifts at stage 620, 20, right of and below the lawn.
		host.device.drag(standing.getX() + 15, 480 - (standing.getY() + 15), 620, 480 - 20);
		Zombie dropped = null;
		// isMove 2 without checkMove marks a zombie dragged but not sent.
		for (Zombie zombie : play.arrayZombie)
			if (zombie.isMove == 2 && !zombie.checkMove) dropped = zombie;
		assertNotNull("a zombie was dragged off the lawn", dropped);
		// Every zombie but the sent one, the dropped one included, must stand exactly where it
		// stood before.
		for (int i = 0; i < before.length; i++) {
			Zombie zombie = play.arrayZombie.get(i);
			if (zombie == sent) continue;
			assertEquals(zombie.stand, zombie.state);
			assertEquals(before[i][0], zombie.getX(), 0);
			assertEquals(before[i][1], zombie.getY(), 0);
		}
	}

	@Test
	public void onAScreenOtherThan800By480TheZombieUnderTheFingerIsDraggedOntoTheLawn() {
		// A 1200x720 surface: GlDevice multiplies touches by 1.5, so the same 800x480 coordinates
		// must still find the zombie and the lawn cell.
		host = new GameHost(1.5f);
		play = host.play(1, 100);
		waitForFinger();
		assertEquals(3, send(3).row);
	}

	@Test
	public void anItemSlotDrawsDarkWhileItsCooldownFillsAndLitOnceFull() {
		host = new GameHost();
		// The menu is reached first so the assets are loaded and the game's GL is set before the
		// SpriteBatch is made.
		host.runUntil(MenuScreen.class);
		Item item = new Item(Assets.tr_buy, 1, 0, 0, 73, 46);
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		item.draw(batch);
		// Setting time to 46 fills this item's cooldown, so update turns it LIGHT; the test holds
		// if neither draw throws.
		item.time = 46;
		item.update();
		assertEquals(item.LIGHT, item.state);
		item.draw(batch);
		batch.end();
	}

	@Test
	public void theShopSellsTheChosenZombieForItsPriceAndSellsNothingWhenCoinsAreShort() {
		// 30 coins buy a zombie priced 5 but not one priced 35.
		start(1, 30);
		int zombies = play.arrayZombie.size();
		// Shop slot i is tapped at stage x i × 80 + 90: slot 4 at 410, y 425.
		tap(4 * 80 + 90, 425);
		// The chosen zombie's banner slides in; it is in place once zombie_4 is within 1 of y 120.
		assertTrue(host.device.runUntil(() -> Math.abs(play.zombie_4.getY() - 120) < 1, 15000));
		assertEquals(330, play.zombie_4.getX(), 1);
		assertEquals(35, play.price_Z);
		assertTrue(animates(play.zombie_4));
		// While the banner is up, the first buy slot takes no touches.
		assertEquals(Touchable.disabled, play.arrayBuyZ[0].getTouchable());
		// Buy at 350, 98: with 35 over 30, neither coins nor the zombie list change.
		tap(350, 98);
		assertEquals(30, ZombieWar.coins);
		assertEquals(zombies, play.arrayZombie.size());

		// Tapping 455, 98 closes the banner; once it is below the screen the buy slot takes
		// touches again.
		tap(455, 98);
		assertTrue(host.device.runUntil(() -> play.banerZombie.getY() < 0, 10000));
		assertEquals(Touchable.enabled, play.arrayBuyZ[0].getTouchable());

		tap(0 * 80 + 90, 425);
		assertTrue(host.device.runUntil(() -> Math.abs(play.zombie_0.getY() - 120) < 1, 15000));
		// Slot 0 costs 5, so buying it leaves 30 − 5 = 25 and adds one standing zombie of type
		// thuong at the end of the list.
		assertEquals(5, play.price_Z);
		tap(350, 98);
		assertEquals(25, ZombieWar.coins);
		assertEquals(zombies + 1, play.arrayZombie.size());
		Zombie bought = play.arrayZombie.get(zombies);
		assertEquals(Zombie.thuong, bought.type);
		assertEquals(bought.stand, bought.state);
	}

	/**
	 * Draws frames for half a second and collects the region shown each time; more than one region
	 * means the image is animating.
	 */
	boolean animates(Image image) {
		Set<TextureRegion> frames = new HashSet<TextureRegion>();
		long end = System.currentTimeMillis() + 500;
		while (System.currentTimeMillis() < end) {
			host.device.frame();
			frames.add(((TextureRegionDrawable) image.getDrawable()).getRegion());
		}
		return frames.size() > 1;
	}

	@Test
	public void aZombieEatsTheTreeInItsRowEarnsItsCoinsAndSetsOffTheCar() {
		start(1, 100);
		// The tree is found before the send, so its state can be followed as it is eaten.
		Tree tree = treeIn(2);
		Zombie zombie = send(2);
		assertTrue(host.device.runUntil(() -> zombie.state == zombie.eat, LONG));
		assertTrue(host.device.runUntil(() -> tree.state == tree.DIE, LONG));
		// Eating the tree adds its getcoins to the 100 the level started with.
		assertEquals(100 + tree.getcoins, ZombieWar.coins);
		Car car = play.car[2];
		assertTrue(host.device.runUntil(() -> car.state == car.run, LONG));
		// Only the car in the row eaten through sets off; the car in row 1 keeps state 0.
		assertEquals(0, play.car[1].state);
	}

	@Test
	public void aShootingTreesBulletsTakeBloodFromAZombieInItsRow() throws Exception {
		start(2, 100);
		// blood is private to Zombie and read by reflection.
		Field blood = GameHost.field(Zombie.class, "blood");
		// Level 2 has trees in columns 1 and 2 of row 0, so a zombie sent there is in their line
		// of fire.
		Zombie zombie = send(0);
		int full = blood.getInt(zombie);
		assertTrue(host.device.runUntil(() -> {
			try {
				return blood.getInt(zombie) < full;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}, LONG));
	}

	/** The sequences a button runs: the scale, the wait and the screen switch that a tap queues. */
	int sequences(Image button) {
		// Half a second of frames first, so the actions a tap queued have begun.
		host.device.run(500);
		int count = 0;
		for (Action action : button.getActions())
			if (action instanceof SequenceAction) count++;
		return count;
	}

	@Test
	public void withAllFiveCarsGoneTheNextLevelBringsTwoHundredCoinsAndIsSaved() {
		start(1, 100);
		// One zombie into each of the five rows; the level is won when checkwin turns true.
		for (int row = 0; row < 5; row++) send(row);
		assertTrue(host.device.runUntil(() -> play.checkwin, LONG));
		// The win board is in place, and its buttons can be tapped, once its y passes 99.
		assertTrue(host.device.runUntil(() -> play.boardWin2.getY() > 99, 5000));
		int coins = ZombieWar.coins;
		// Next level at 470, 100; level and coins change at the tap, before the map shows.
		tap(470, 100);
		assertEquals("one tap queues one switch", 1, sequences(play.nextLevel));
		assertEquals(2, ZombieWar.level_game);
		assertEquals(coins + 200, ZombieWar.coins);
		boolean loaded = host.interstitialLoaded();
		host.runUntil(ChoiceMapScreen.class);
		// When random is 1, showPopup flips the interstitial: a loaded one is shown and cleared, a
		// missing one is requested and loads; otherwise the flag stays.
		assertEquals("showPopup when random is 1", play.random == 1 ? !loaded : loaded, host.interstitialLoaded());
		// A new start reads the saved level and coins back from preferences.
		MainActivity again = GameHost.start();
		assertEquals(2, again.getLevel());
		assertEquals(coins + 200, again.getCoins());
	}

	@Test
	public void afterWinningLevelTwentyExitGoesBackToLevelOneWithAHundredCoins() {
		start(20, 900);
		// Putting every car at x 1001 counts as all cars gone, so the win board comes in without a
		// zombie sent.
		for (Car car : play.car) car.setX(1001);
		assertTrue(host.device.runUntil(() -> play.boardWin2.getY() > 99, 5000));
		// Exit on the win board at 310, 97; after level 20 it resets to level 1 with 100 coins and
		// saves both.
		tap(310, 97);
		assertEquals("one tap queues one switch", 1, sequences(play.exitGame));
		assertEquals(1, ZombieWar.level_game);
		assertEquals(100, ZombieWar.coins);
		host.runUntil(MenuScreen.class);
		MainActivity again = GameHost.start();
		assertEquals(1, again.getLevel());
		assertEquals(100, again.getCoins());
	}

	/** Lets the level's time run out: the red bar is set just short of full, and frames fill it. */
	void runOutOfTime() throws Exception {
		// The bar's private time is set to its region's height plus 99.8, just short of full, so a
		// few frames fill it.
		GameHost.field(LoadingBar.class, "time").setFloat(play.load_red, Assets.tr_loading_red.getRegionHeight() + 99.8f);
		assertTrue(host.device.runUntil(() -> play.checklose, 5000));
		assertTrue(host.device.runUntil(() -> play.boardWin.getY() > 99, 5000));
	}

	@Test
	public void whenTheRedBarFillsTheLoseBoardOffersRetryAndMenu() throws Exception {
		start(1, 100);
		runOutOfTime();
		// Retry on the lose board at 470, 100 builds a new play screen for the same level.
		tap(470, 100);
		PlayScreen lost = play;
		assertTrue(host.device.runUntil(() -> host.screen() != lost, 10000));
		play = host.runUntil(PlayScreen.class);
		assertNotSame(lost, play);
		waitForFinger();
		runOutOfTime();
		// Menu on the lose board at 310, 97.
		tap(310, 97);
		host.runUntil(MenuScreen.class);
	}

	float redBar() throws Exception {
		return GameHost.field(LoadingBar.class, "time").getFloat(play.load_red);
	}

	/** The pause board has slid in, near enough for its buttons to be tapped. */
	boolean boardPaused() {
		// The board slides down from above y 590; under 110 it is near enough its place.
		return play.boardPause.getY() < 110;
	}

	@Test
	public void pauseStopsThePlayResumeGoesOnAndRestartBeginsAgainWithAHundredCoins() throws Exception {
		// 250 coins, so the 100 after restart can only come from the restart.
		start(1, 250);
		Zombie zombie = send(2);
		Field treeTime = GameHost.field(Tree.class, "time");
		Tree tree = treeIn(0);
		// The pause button sits at stage 725, 442.
		tap(725, 442);
		assertTrue(host.device.runUntil(() -> play.pauseGAME, 5000));
		assertTrue(host.device.runUntil(() -> boardPaused(), 15000));
		// Zombie x, red bar and tree growth are taken once paused; after a second of frames each
		// must be exactly the same.
		float x = zombie.getX(), bar = redBar(), grown = treeTime.getFloat(tree);
		host.device.run(1000);
		assertEquals(x, zombie.getX(), 0);
		assertEquals(bar, redBar(), 0);
		assertEquals(grown, treeTime.getFloat(tree), 0);

		// Resume at 280, 120: the zombie moves on at least a pixel and the bar grows again.
		tap(280, 120);
		assertTrue(host.device.runUntil(() -> zombie.getX() < x - 1, 10000));
		assertTrue(redBar() > bar);

		tap(725, 442);
		assertTrue(host.device.runUntil(() -> boardPaused(), 15000));
		PlayScreen paused = play;
		// Restart at 410, 120 sets coins to 100 at the tap, then a new play screen replaces the
		// paused one.
		tap(410, 120);
		assertEquals(100, ZombieWar.coins);
		assertTrue(host.device.runUntil(() -> host.screen() != paused, 10000));
		assertTrue(host.screen() instanceof PlayScreen);
	}

	@Test
	public void theBackKeyAndLeavingTheAppPauseTooAndExitReturnsToTheMenu() throws Exception {
		start(1, 100);
		// Back pauses as the pause button does.
		host.device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.device.runUntil(() -> play.pauseGAME, 5000));
		assertTrue(host.device.runUntil(() -> boardPaused(), 15000));
		tap(280, 120);
		// Once resumed, the board slides back above y 590.
		assertTrue(host.device.runUntil(() -> !play.pauseGAME && play.boardPause.getY() > 590, 15000));

		// Leaving the app goes through onPause, which sets check_pause; on return the pause board
		// comes in as before.
		host.leaveAndReturn();
		assertTrue(PlayScreen.check_pause);
		assertTrue(host.device.runUntil(() -> play.pauseGAME, 5000));
		assertTrue(host.device.runUntil(() -> boardPaused(), 15000));
		// Exit on the pause board at 530, 114 goes to the menu.
		tap(530, 114);
		assertNotNull(host.runUntil(MenuScreen.class));
	}
}
