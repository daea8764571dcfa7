package com.dravilin.zombie.studio.zombievstree2;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dravilin.zombie.studio.zombievstree2.device.GlDevice;
import com.dravilin.zombie.studio.zombievstree2.screen.ChoiceMapScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.MenuScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.PlayScreen;

import org.robolectric.Robolectric;

/** MainActivity as Robolectric starts it from the manifest, and its game run by the GL device. */
public class GameHost {
	/** libGDX 0.9.9's desktop natives are built for x86 and x86_64 only. */
	public static final boolean NATIVES = System.getProperty("os.arch").matches("amd64|x86_64|x86|i[3-6]86");

	public static MainActivity start() {
		GdxNativesLoader.disableNativesLoading = !NATIVES;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	public final MainActivity activity;
	public final ZombieWar game;
	public final GlDevice device;

	/** Starts the app and its game loop; the game then shows its loading screen. */
	public GameHost() {
		assumeTrue("libGDX 0.9.9 ships its native library (texture decoding, Matrix4, BufferUtils) for x86 only", NATIVES);
		activity = start();
		game = activity.mygame;
		device = new GlDevice(activity);
	}

	public Screen screen() {
		return game.getScreen();
	}

	public <T extends Screen> T runUntil(Class<T> type) {
		assertTrue("no " + type.getSimpleName() + " within 30 s", device.runUntil(() -> type.isInstance(screen()), 30000));
		return type.cast(screen());
	}

	/** Saves level and coins as the game would, then plays from the menu through the map into that level. */
	public PlayScreen play(int level, int coins) {
		activity.setLevel(level);
		activity.setCoins(coins);
		runUntil(MenuScreen.class);
		device.tap(376, 480 - 123);
		runUntil(ChoiceMapScreen.class);
		device.tap(400, 480 - 45);
		return runUntil(PlayScreen.class);
	}
}
