/*
 * Runs a purchasable slot's cooldown. update advances time at a per-type rate k until it caps at
 * 46, and sets LIGHT once the cap is reached and the shared Constant.coins covers coin. reset
 * restarts the cooldown and charges the price. draw paints the base and an overlay whose height
 * shrinks as time grows.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Constant;

public class Item extends Sprite {
	public int type = 1;
	public int state = 0;
	public int DARK = 0;
	public int LIGHT = 1;
	public int coin = 21;
	TextureRegion texture, texture_up, texture_down, texture2, texture3;
	boolean check = false;
	public float time = 1.0f;
	private float k = 1.0f;
	
	public Item(TextureRegion texture, int type, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.type = type;
		this.texture = texture;
		// The slot's one region also serves as its dark base and its cooldown overlay.
		this.texture2 = texture;
		this.texture3 = texture;
		// setCoins reads type, so it runs after type is assigned; an unlisted type keeps k 1 and
		// coin 21.
		setCoins();
		time = 0;
		check = false;
	}
	public void update() {
		// Type 2, with k 0.5, reaches the cap after 92 seconds of frame time.
		if (time < 46) {
			time += k * Gdx.graphics.getDeltaTime();
		}
		else {
			time = 46;
		}
		// This only promotes to LIGHT; nothing here sets DARK again if coins later drop.
		if (Constant.coins >= coin && time >= 46){
			state =LIGHT;
		}
	}
	public void reset() {
		time = 0;
		state = DARK;
		// The price is subtracted whatever Constant.coins holds.
		Constant.coins -= coin;  
	}
	private void setType() {
		switch (type) {
		case 1:
			break;
		default:
			break;
		}
	}
	private void setCoins() {
		switch (type) {
		case 1:
			k = 1.0f;
			coin = 50;
			break;
		case 2:
			k = 0.5f;
			coin = 100;
			break;
		case 3:
			k = 0.45f;
			coin = 175;
			break;
		case 4:
			k = 0.4f;
			coin = 200;
			break;
		case 5:
			k = 0.45f;
			coin = 175;
			break;
		case 6:
			k = 0.45f;
			coin = 175;
			break;
		case 7:
			k = 0.48f;
			coin = 125;
			break;
		case 8:
			k = 0.48f;
			coin = 225;
			break;
		case 9:
			k = 0.48f;
			coin = 125;
			break;
		case 10:
			k = 0.48f;
			coin = 125;
			break;
		case 11:
			k = 0.3f;
			coin = 300;
			break;
		default:
			break;
		}
	}
	@Override
	public void draw(SpriteBatch batch) {
		setType();
		if (state == DARK) {
			texture_down = texture3;
		}
		else if (Constant.coins >= coin){
			texture_down = texture;
		}
		else {
			texture_down = texture2;
		}
		batch.draw(texture_down, getX(), getY(), 73, 46);
		
		texture_up = texture2;
		// At time 10 the overlay covers 36 of the 46 pixels; at the cap its height is zero.
		batch.draw(texture_up, getX(), getY(), 73, 46 - time);
	}
}
