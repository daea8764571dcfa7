/*
 * Grows a bar upward by one pixel per second of frame time until it reaches the region height plus
 * 100, then sets check.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class LoadingBar extends Sprite {
	int type = 1;
	TextureRegion texture;
	public boolean check = false;
	float time = 0;
	
	public LoadingBar(TextureRegion texture,int type, float x, float y, float width, float height) {
		super(texture);
		setBounds(x, y, width, height);
		setPosition(x, y);
		this.texture = texture;
		this.type = type;
	}
	public void update() {
		time += 1f *Gdx.graphics.getDeltaTime();
		// For a 200-pixel region, check turns true after 300 seconds.
		if (time < texture.getRegionHeight() + 100) {
			check = false;
		}
		else {
			check = true;
		}
	}
	@Override
	public void draw(SpriteBatch batch) {
		if (type == 1){
			if (time < texture.getRegionHeight() + 100)
			{
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), time );
				// The marker rides the top edge of the growing bar, shifted 10 left.
				batch.draw(Assets.tx_hoahd, getX() - 10, getY() + time , 30, 30);
			}
			else {
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight() + 100);
			}
		}else {
			batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight() + 100);
		}
	}

}
