/*
 * Drives the menu and the map by taps on a fresh GameHost per test. Play on the menu must read the
 * saved level and coins into ZombieWar's statics, hide the banner and maybe pop the interstitial;
 * the map must dim the plant banners the level lacks and return to the menu on back; play on the
 * map must build the level's trees and standing zombies. A last test builds a PlayScreen for each
 * of the 21 levels and checks where trees and zombies stand.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.dravilin.zombie.studio.zombievstree2.GameHost;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.actor.Tree;
import com.dravilin.zombie.studio.zombievstree2.actor.Zombie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuAndMapTest {
	/**
	 * The alpha the map gives a plant banner the level lacks; one it has keeps full alpha, 1.
	 */
	static final float F = 0.6f;

	GameHost host;

	@Before
	public void start() {
		host = new GameHost();
	}

	@Test
	public void playReadsTheSavedLevelAndCoinsAndOpensTheMapWithoutTheBanner() {
		host.activity.setLevel(5);
		host.activity.setCoins(340);
		MenuScreen menu = host.runUntil(MenuScreen.class);
		assertEquals(View.VISIBLE, host.banner().getVisibility());
		host.tapMenuPlay();
		// Half a second of frames lets the button's actions run; the action count then shows the
		// tap queued a single switch, not one per touch event.
		host.device.run(500);
		assertEquals("one tap queues one switch", 1, menu.bt_play.getActions().size);
		host.runUntil(ChoiceMapScreen.class);
		assertEquals(5, ZombieWar.level_game);
		assertEquals(340, ZombieWar.coins);
		assertEquals(View.INVISIBLE, host.banner().getVisibility());
		// menu.random picks the popup: at 0 showPopup shows the interstitial loaded at start,
		// which clears isLoaded; otherwise it stays loaded.
		assertEquals("the interstitial pops up when random is 0", menu.random != 0, host.interstitialLoaded());
	}

	@Test
	public void theMapFadesThePlantsTheLevelLacksAndBackReturnsToTheMenu() {
		host.activity.setLevel(1);
		host.runUntil(MenuScreen.class);
		host.tapMenuPlay();
		// At level 1 only the first of the 13 plant banners is lit.
		assertArrayEquals(new float[] { 1, F, F, F, F, F, F, F, F, F, F, F, F }, alphas(), 0);
		// Back on the map returns to the menu within the key's two frames.
		host.device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.screen() instanceof MenuScreen);
		// The level is saved again before the second tap, since play reads the saved level each
		// time; at level 5 banners 1, 3 and 4 (from 0) are lit.
		host.activity.setLevel(5);
		host.tapMenuPlay();
		assertArrayEquals(new float[] { F, 1, F, 1, 1, F, F, F, F, F, F, F, F }, alphas(), 0);
	}

	/**
	 * Runs to the map first, so the alphas read are those the map set.
	 */
	float[] alphas() {
		ChoiceMapScreen map = host.runUntil(ChoiceMapScreen.class);
		float[] alphas = new float[13];
		for (int i = 0; i < 13; i++) alphas[i] = map.arrayBanerPlant[i].getColor().a;
		return alphas;
	}

	@Test
	public void playOnTheMapOpensTheLevelWithItsTreesAndStandingZombies() {
		// Level 2 is saved with 100 coins and the map is opened from the menu.
		ChoiceMapScreen map = host.map(2, 100);
		host.tapMapPlay();
		host.device.run(500);
		assertEquals("one tap queues one switch", 1, map.play.getActions().size);
		PlayScreen play = host.runUntil(PlayScreen.class);
		assertEquals(View.VISIBLE, host.banner().getVisibility());
		Set<String> cells = new HashSet<String>();
		// Cells go into a set as "col,row"; level 2 fills columns 1 and 2 in all five rows, ten
		// trees.
		for (Tree tree : play.arrayTree) cells.add(tree.col + "," + tree.row);
		assertEquals(new HashSet<String>(Arrays.asList("1,0", "1,1", "1,2", "1,3", "1,4", "2,0", "2,1", "2,2", "2,3", "2,4")), cells);
		// Counts zombies by type in nine slots; level 2 has ten of type 1 and five of type 7.
		int[] types = new int[9];
		for (Zombie zombie : play.arrayZombie) {
			types[zombie.type]++;
			assertEquals(zombie.stand, zombie.state);
		}
		assertArrayEquals(new int[] { 0, 10, 0, 0, 0, 0, 0, 5, 0 }, types);
	}

	@Test
	public void everyLevelPutsItsTreesOnLawnCellsAndItsZombiesStandingOffTheLawn() {
		// Reaching the menu first means loading has ended before each PlayScreen is built here.
		host.runUntil(MenuScreen.class);
		for (int level = 1; level <= 21; level++) {
			// Each PlayScreen below is built for the level set in the static just before, without
			// going through the menu or map.
			ZombieWar.level_game = level;
			PlayScreen play = new PlayScreen(host.game);
			// Level 21 has neither trees nor zombies; every level from 1 to 20 has both.
			assertEquals("level " + level, level == 21, play.arrayTree.isEmpty());
			assertEquals("level " + level, level == 21, play.arrayZombie.isEmpty());
			Set<String> cells = new HashSet<String>();
			for (Tree tree : play.arrayTree) {
				// The lawn is 9 columns by 5 rows, and no two trees share a cell.
				assertTrue("level " + level, tree.col >= 0 && tree.col < 9 && tree.row >= 0 && tree.row < 5);
				assertTrue("level " + level + " one tree a cell", cells.add(tree.col + "," + tree.row));
				// A tree sits at its cell's corner: column 4, row 2 gives x 48 + 4 × 53.56 =
				// 262.22 and y 93 + 2 × 57.4 = 207.8.
				assertEquals(48 + tree.col * 53.555557f, tree.getX(), 0.01);
				assertEquals(93 + tree.row * 57.4f, tree.getY(), 0.01);
			}
			for (Zombie zombie : play.arrayZombie) {
				assertEquals(zombie.stand, zombie.state);
				assertFalse(zombie.checkMove);
				// Zombies wait at x 680 or more, right of the lawn, whose last column ends near x
				// 530, each on one of the five rows.
				assertTrue(zombie.getX() >= 680 && zombie.row >= 0 && zombie.row < 5);
			}
		}
	}
}
