package com.dravilin.zombie.studio.zombievstree2;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dravilin.zombie.studio.zombievstree2.device.GlDevice;
import com.dravilin.zombie.studio.zombievstree2.screen.ChoiceMapScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.MenuScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.PlayScreen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** MainActivity as Robolectric starts it from the manifest, and its game run by the GL device. */
public class GameHost {
	/** libGDX 0.9.9's desktop natives are built for x86 and x86_64 only; elsewhere their stand-in runs. */
	public static final boolean NATIVES = System.getProperty("os.arch").matches("amd64|x86_64|x86|i[3-6]86");

	public static MainActivity start() {
		return launch().get();
	}

	static ActivityController<MainActivity> launch() {
		// Set before every launch, since the game loads its natives as the activity starts; off
		// x86 the BufferUtils shadow answers the native calls.
		GdxNativesLoader.disableNativesLoading = !NATIVES;
		// setup runs the activity through create, start and resume, so the game view exists when
		// this returns.
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** A field the game keeps to itself, read as the test sees it. */
	public static Field field(Class<?> owner, String name) throws NoSuchFieldException {
		// Finds only fields declared on owner itself, not inherited ones.
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final ZombieWar game;
	public final GlDevice device;

	/** Starts the app and its game loop; the game then shows its loading screen. */
	public GameHost() {
		this(1);
	}

	/** The same on a surface of 800x480 times scale, touched in 800x480 pixels. */
	public GameHost(float scale) {
		controller = launch();
		activity = controller.get();
		game = activity.mygame;
		// Built after launch because it takes the activity's graphics and sets the surface size
		// the game first sees.
		device = new GlDevice(activity, scale);
	}

	public View banner() {
		return activity.adView;
	}

	/** False once the interstitial has popped up, until a new one is requested. */
	public boolean interstitialLoaded() {
		return activity.interstitial.isLoaded();
	}

	/** The player leaves the app (onPause, while the GL thread takes the pause) and comes back. */
	public void leaveAndReturn() throws InterruptedException {
		// pause runs AndroidApplication.onPause, which blocks until a frame takes the pause, so
		// frames must go on another thread meanwhile.
		device.whilePausing(controller::pause);
		controller.resume();
	}

	public Screen screen() {
		return game.getScreen();
	}

	/** Runs until a screen of that type shows, and draws it once, as a player sees it before a tap. */
	public <T extends Screen> T runUntil(Class<T> type) {
		// Wall-clock limit: a slow machine can fail here though the game is right.
		assertTrue("no " + type.getSimpleName() + " within 60 s", device.runUntil(() -> type.isInstance(screen()), 60000));
		// One drawn frame lays out and acts the new stage, so a tap that follows lands on placed
		// actors.
		device.frame();
		return type.cast(screen());
	}

	/** Taps the centre of the menu's play button, which sits at stage 300, 100 and is 152 by 46. */
	public void tapMenuPlay() {
		// 300 + 152 / 2 = 376 and 100 + 46 / 2 = 123, with y flipped for the screen.
		device.tap(376, 480 - 123);
	}

	/** Taps the centre of the map's play button, which sits at stage 320, 20 and is 160 by 50. */
	public void tapMapPlay() {
		// 320 + 160 / 2 = 400 and 20 + 50 / 2 = 45.
		device.tap(400, 480 - 45);
	}

	/** Saves level and coins as the game would, then opens the map for that level from the menu. */
	public ChoiceMapScreen map(int level, int coins) {
		// Saved before the menu shows, because play on the menu reads the saved values.
		activity.setLevel(level);
		activity.setCoins(coins);
		runUntil(MenuScreen.class);
		tapMenuPlay();
		return runUntil(ChoiceMapScreen.class);
	}

	/** The same, then plays from the map into that level. */
	public PlayScreen play(int level, int coins) {
		map(level, coins);
		tapMapPlay();
		return runUntil(PlayScreen.class);
	}
}
