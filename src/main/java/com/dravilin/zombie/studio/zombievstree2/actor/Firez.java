/*
 * Fire animation sprite. While check is false, update keeps it parked at -1000,-1000, and time
 * advances on every update. The first draw records the current time, and animation_fire plays once
 * without looping from that point.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class Firez extends Sprite {
	TextureRegion texture;
	float w=0,h=0;
	public boolean check=false;
	float time;
	float timer_fire=-1;
	public Firez(TextureRegion texture,float x, float y, float width, float height) {
		super(texture);
		setBounds(x, y, width, height);
		setPosition(x, y);
		time = 0;
		check=false;
	}
	public void update(){
		if(!check)
			setPosition(-1000,-1000);
		time= time+ Gdx.graphics.getDeltaTime();
	}

	@Override
	public void draw(SpriteBatch batch) {
		// timer_fire is set on the first draw, even while parked, so the animation may already be
		// over by the time check becomes true.
		if(timer_fire==-1)
			timer_fire=time;
		texture = Assets.animation_fire.getKeyFrame(time-timer_fire, false);
		w=texture.getRegionWidth();
		h=texture.getRegionHeight();
		batch.draw(texture, getX() , getY(), w, h);
	}
}
