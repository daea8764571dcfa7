/*
 * Sprite for a car parked in a lane row. checkOverZombie starts it when it touches a live zombie
 * in the same row and sets that zombie's blood to -1000. Once running, update moves it right by a
 * step that keeps growing. draw shows the car body and two wheels, which are animated only while
 * it runs.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class Car extends Sprite {
	Texture texture;
	TextureRegion texture2;
	TextureRegion texture3;
	public int row=1;
	float hR=78;
	public int state=0;
	public int run=1;
	public boolean check=false;
	float time;
	public Car(Texture texture, int row, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.row=row;
		time = 0;
		state=0;
	}
	public void checkOverZombie(Zombie zombie){
		if(getBoundingRectangle().overlaps(zombie.getBoundingRectangle()))
		{
			// The zombie must share the car's row and be left of x 600.
			if(row==zombie.row&&zombie.getX()<600){
				if(zombie.state!=zombie.die){
					zombie.blood=-1000;
					state=run;
				}
			}
		}
	}
	public void update(){
		// time grows even while the car is parked, so its first step depends on age: after 100 s
		// it moves about 10 px per call.
		time= time+ Gdx.graphics.getDeltaTime()*0.1f;
			if(state==run)
				translateX(time );
			else
				translateX(0);
	}

	@Override
	public void draw(SpriteBatch batch) {
		texture=Assets.tx_xe;
		if(state==run){
			texture2=Assets.animation_banhxe.getKeyFrame(time, true);
			texture3=Assets.animation_banhxe.getKeyFrame(time, true);
		}else{
			texture2=Assets.tr_banhxe;
			texture3=Assets.tr_banhxe;
		}
		batch.draw(texture, getX(), getY());	
		// Wheels are drawn 15 and 35 px right of the body and 10 px below it.
		batch.draw(texture2, getX()+15, getY()-10);
		batch.draw(texture3, getX()+35, getY()-10);
	}
	
}
