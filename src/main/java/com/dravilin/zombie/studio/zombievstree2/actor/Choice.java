/*
 * Sprite for a selection marker that always draws Assets.tr_choice at 73x46, whatever texture and
 * size were passed in; the constructor resets Item to 0.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class Choice extends Sprite {
	public int Item = 1;// item dang duoc chon
	public Choice(TextureRegion texture, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		Item = 0;
	}
	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(Assets.tr_choice, getX(), getY(),73,46);
	}

}
