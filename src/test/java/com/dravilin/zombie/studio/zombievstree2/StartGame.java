package com.dravilin.zombie.studio.zombievstree2;

import com.badlogic.gdx.Screen;
import com.dravilin.zombie.studio.zombievstree2.screen.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test (mvn test leaves it out): starts MainActivity, runs the game through the GL
 * device until the menu shows, printing each screen it reaches, and ends.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameHost host = new GameHost();
		// A one-slot array, because the lambda can only change what a final local points to.
		Screen[] shown = { null };
		host.device.runUntil(() -> {
			// Prints only on a change, so each screen is named once.
			if (host.screen() != shown[0]) {
				shown[0] = host.screen();
				System.out.println("Screen: " + shown[0].getClass().getSimpleName());
			}
			return shown[0] instanceof MenuScreen;
		}, 60000);
	}
}
