/*
 * Checks the loading screen that a new game opens on: it hands over to the game's own menu screen
 * no sooner than its fade and delay allow, and by then it has filled every public static field of
 * Assets, including each frame of each Animation.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.dravilin.zombie.studio.zombievstree2.GameHost;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
	@Test
	public void fadesInOverTheMenuArtWhileAssetsLoadThenShowsTheMenu() {
		// The clock starts before the host, so the span measured can only be longer than the
		// loading screen's, never shorter.
		long start = System.currentTimeMillis();
		GameHost host = new GameHost();
		assertTrue(host.screen() instanceof LoadingScreen);
		host.runUntil(MenuScreen.class);
		assertTrue("1.05 s of fade and 2.5 s of delay", System.currentTimeMillis() - start >= 3550);
		// The menu shown is the instance the game keeps in menuScreen, not another one.
		assertSame(host.game.menuScreen, host.screen());
	}

	@Test
	public void setsEveryTextureAtlasAndSoundAndEveryAnimationFrame() throws Exception {
		// Each public field but the AssetManager is cleared first, so a value found afterwards can
		// only come from this start's loading and not from an earlier test.
		for (Field field : Assets.class.getFields())
			if (field.getType() != AssetManager.class) field.set(null, null);
		new GameHost().runUntil(MenuScreen.class);
		// keyFrames is private in Animation; a null entry there would pass the not-null check on
		// the Animation itself, so each frame is checked too.
		Field keyFrames = GameHost.field(Animation.class, "keyFrames");
		for (Field field : Assets.class.getFields()) {
			if (field.getName().equals("ta_zombie_canhsat")) continue; // declared, never loaded or read
			Object value = field.get(null);
			assertNotNull(field.getName(), value);
			if (value instanceof Animation)
				for (Object frame : (Object[]) keyFrames.get(value))
					assertNotNull(field.getName(), frame);
		}
	}
}
