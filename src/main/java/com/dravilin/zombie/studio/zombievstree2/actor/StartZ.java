/*
 * Plays the start animation once, then moves itself to -1000, -1000, off screen.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class StartZ extends Sprite {
	TextureRegion texture;
	float time = 0, timer = -1f;
	
	public StartZ(TextureRegion texture, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
	}
	public void update() {
		time += Gdx.graphics.getDeltaTime();
		if (time > Assets.animation_123start.animationDuration) {
			setPosition(-1000, -1000);
		}
	}
	@Override
	public void draw(SpriteBatch batch) {
		// timer latches the time of the first draw, so playback starts at frame zero; getKeyFrame
		// runs non-looping and holds the last frame.
		if (timer == -1f) {
			timer = time;
		}
		texture = Assets.animation_123start.getKeyFrame(time - timer, false);
		batch.draw(texture, getX(), getY());
	}
}
