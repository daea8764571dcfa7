/*
 * Sprite that moves left 1 px per update until x reaches 600 or less. From then on check stays
 * true and it moves right 1.5 px per update, with no stopping point. It is always drawn as
 * tr_finger at 500x500.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class Finger extends Sprite{
	TextureRegion texture;
	boolean check=false;
	public Finger(TextureRegion texture, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		check=false;
	}
	public void update(){
		if(!check){
			if(getX()>600)
				translateX(-1);
		}
		if(getX()<=600&&!check){
			check=true;
		}
		if(check){
			translateX(1.5f);
		}
	}
	@Override
	public void draw(SpriteBatch batch) {
		texture = Assets.tr_finger;
		batch.draw(texture, getX(), getY(),500, 500);
	}

}
