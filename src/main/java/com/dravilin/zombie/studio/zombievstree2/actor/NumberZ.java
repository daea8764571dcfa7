/*
 * Draws an integer as a row of digit images, with one Assets region per decimal character, each
 * scaled by the size given at construction. The array is rebuilt on every draw, so the score may
 * change between frames.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class NumberZ extends Sprite {
	TextureRegion texture, arrayTexture[];
	float k = 0.5f;
	
	public NumberZ(TextureRegion texture, float size, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		k = size;
		setBounds(x, y, width, height);
	}
	public void update() {
		
	}
	public void draw(SpriteBatch batch, int score) {
		String strScore = String.valueOf(score);
		int len = strScore.length();
		// Scores must be non-negative, because a '-' matches no branch and its slot stays null.
		arrayTexture = new TextureRegion[len];
		for (int i = 0; i < strScore.length(); i++) {
			if (strScore.charAt(i) == '0') {
				arrayTexture[i] = Assets.tr_chuso0;
			}
			else if (strScore.charAt(i) == '1') {
				arrayTexture[i] = Assets.tr_chuso1;
			}
			else if (strScore.charAt(i) == '2') {
				arrayTexture[i] = Assets.tr_chuso2;
			}
			else if (strScore.charAt(i) == '3') {
				arrayTexture[i] = Assets.tr_chuso3;
			}
			else if (strScore.charAt(i) == '4') {
				arrayTexture[i] = Assets.tr_chuso4;
			}
			else if (strScore.charAt(i) == '5') {
				arrayTexture[i] = Assets.tr_chuso5;
			}
			else if (strScore.charAt(i) == '6') {
				arrayTexture[i] = Assets.tr_chuso6;
			}
			else if (strScore.charAt(i) == '7') {
				arrayTexture[i] = Assets.tr_chuso7;
			}
			else if (strScore.charAt(i) == '8') {
				arrayTexture[i] = Assets.tr_chuso8;
			}
			else if (strScore.charAt(i) == '9') {
				arrayTexture[i] = Assets.tr_chuso9;
			}
		}
		for (int i = 0; i < len; i++) {
			// Digits step 20 * k apart whatever each region's width is; with k 0.5 the third digit
			// starts at x + 20.
			batch.draw(arrayTexture[i], getX() + i*20 * k, getY(), arrayTexture[i].getRegionWidth() * k, arrayTexture[i].getRegionHeight() * k);
		}
	}
		
}
