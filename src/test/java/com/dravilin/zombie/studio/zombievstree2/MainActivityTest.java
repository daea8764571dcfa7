/*
 * Checks MainActivity as GameHost.start leaves it after Robolectric's setup, without running any
 * game frames: the game view and banner share one parent, the window is full screen, the banner's
 * visibility follows hideAdmob and showAdmob, showPopup either shows or requests an interstitial,
 * level and coins survive a second start, and onPause sets the play screen's static pause flag.
 * Each test starts its own activity.
 */
package com.dravilin.zombie.studio.zombievstree2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.dravilin.zombie.studio.zombievstree2.screen.PlayScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsFullScreenWithTheGameViewAndABannerThatShowsAndHides() {
		MainActivity activity = GameHost.start();
		assertSame(activity.gameView.getParent(), activity.adView.getParent());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		activity.hideAdmob();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		activity.showAdmob();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void showPopupShowsALoadedInterstitialOrElseRequestsOne() {
		MainActivity activity = GameHost.start();
		// Start has already requested an interstitial and it loads at once, so the first showPopup
		// finds one loaded and shows it, which clears the flag.
		assertTrue(activity.interstitial.isLoaded());
		activity.showPopup();
		assertFalse("shown", activity.interstitial.isLoaded());
		// With none loaded, showPopup requests one instead, which loads at once.
		activity.showPopup();
		assertTrue("requested", activity.interstitial.isLoaded());
	}

	@Test
	public void levelAndCoinsAreKeptAcrossStarts() throws InterruptedException {
		MainActivity first = GameHost.start();
		// A first start with nothing saved reads level 1 and 100 coins.
		assertEquals(1, first.getLevel());
		assertEquals(100, first.getCoins());
		first.setLevel(7);
		first.setCoins(340);
		// The save reaches the "my preference" file before any second start, so the next start can
		// only be reading it back.
		assertEquals(7, RuntimeEnvironment.getApplication().getSharedPreferences("my preference", Context.MODE_PRIVATE).getInt("level", 0));
		MainActivity second = GameHost.start();
		int[] read = new int[2];
		// The values are read on another thread, as the game's render thread reads them; join
		// makes that thread's writes to read visible here.
		Thread render = new Thread(() -> {
			read[0] = second.getLevel();
			read[1] = second.getCoins();
		});
		render.start();
		render.join();
		assertArrayEquals("as the game's render thread reads them at start", new int[] { 7, 340 }, read);
		assertEquals(7, second.getLevel());
		assertEquals(340, second.getCoins());
	}

	@Test
	public void leavingTheAppPausesTheGame() {
		// check_pause is static, so another test may have left it true; it is cleared first so
		// only this onPause can set it.
		PlayScreen.check_pause = false;
		MainActivity activity = GameHost.start();
		activity.onPause();
		assertTrue(PlayScreen.check_pause);
	}
}
