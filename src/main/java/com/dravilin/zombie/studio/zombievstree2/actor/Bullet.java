/*
 * Sprite projectile with two states, flying and exploding, and five type codes. update moves it by
 * a step that grows with its age, and the daudua type also drifts downward. On the first update
 * after another class sets state to explose, it plays a sound once and starts a timer; 500 ms
 * later it parks the sprite off screen. draw picks the frame by state and type, resets the bounds
 * to the drawn size and draws it with per-type offsets.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.utils.TimeUtils;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class Bullet extends Sprite {
	public static final int dauthuong=1;
	public static final int daubang=2;
	public static final int dauduaf=3;
	public static final int daudua=4;
	public static final int dauxuongrong=5;
	public TextureRegion texture;
	/**
	 * Compared against explose (1) and fly (3); the constructor starts in fly and other code
	 * switches it to explose.
	 */
	public int state=0;
	public int explose=1;
	public int fly=3;
	public int type=1;
	public boolean checkbloodzombie=false;
	float w=0,h=0;
	long timeStart=0;
	boolean check=false;
	public Event HitEvent;
	float time;
	public Bullet(TextureRegion texture, int type, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		time = 0;
		this.type=type;
		state=fly;
	}
	public void update(){
		// time counts from creation and the step is 4*time, so the bullet speeds up: at time 0.5
		// each call moves it 2 px.
		time= time+ Gdx.graphics.getDeltaTime();
		if(state==fly){
			if(type!=daudua){
				translateX(4*time );
			}else{
				translateX(4*time );
				// The downward drift is an eighth of the horizontal step.
				translateY(-0.5f*time );
			}
		}else if(state==explose){
			translateX(0);
		
		}
		// check makes the sound play and timeStart get set only once per bullet.
		if(state==explose && !check){		
			timeStart=TimeUtils.millis();
			if(type!=dauduaf)
				 Assets.sound_zombie_shooted.play();
			else
				 Assets.sound_bomb.play();
			check=true;		
		}
		// timeStart stays 0 until the explosion starts, so a flying bullet is never parked; after
		// 500 ms it is moved to -1000,-1000 on every update.
		if((TimeUtils.millis()-timeStart)>500 && timeStart!=0){
			setPosition(-1000, -1000);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		// If state matches neither value, texture keeps its previous value.
		if(state==fly){
			if(type==dauthuong)
				texture=Assets.bullet;
			else if(type==daubang)
				texture=Assets.bullet2;
			else if(type==dauduaf)
				texture=Assets.animation_bullet_duaf_di.getKeyFrame(time, true);
			else if(type==daudua)
				texture=Assets.animation_bullet3.getKeyFrame(time, true);
			else if(type==dauxuongrong)
				texture=Assets.bullet4;
		}
		else if(state==explose){
			// The two basic types play their explosion at half speed because time is halved.
			if(type==dauthuong)
				texture=Assets.animation_bullet.getKeyFrame(time*0.5f, true);
			else if(type==daubang)
				texture=Assets.animation_bullet2.getKeyFrame(time*0.5f, true);
			else if(type==dauduaf)
				texture=Assets.animation_bullet_duaf_no.getKeyFrame(time, true);
			else if(type==daudua)
				texture=Assets.animation_bullet3_explose.getKeyFrame(time, true);
			else if(type==dauxuongrong)
				texture=Assets.animation_bullet_xuongrong_explose.getKeyFrame(time, true);
		}
		// daudua draws at half the region size while flying and 1.3 times it when exploding; for
		// example, a 40x20 region gives 20x10 and then 52x26, while the other types keep the
		// region size.
		if(type!=daudua )
		{
			w=texture.getRegionWidth();
			h=texture.getRegionHeight();
		}
		else
		{
			if(type!=dauxuongrong)
				if(state!=explose){
					w=texture.getRegionWidth()/2;
					h=texture.getRegionHeight()/2;
				}else
				{
					w=1.3f*texture.getRegionWidth();
					h=1.3f*texture.getRegionHeight();
				}
			else
				if(state!=explose){
					w=10;
					h=10;
				}else
				{
					w=1.3f*texture.getRegionWidth();
					h=1.3f*texture.getRegionHeight();
				}
			
		}
		// Bounds follow the drawn size on each draw, so getBoundingRectangle matches what is on
		// screen.
		setBounds(getX(), getY(), w, h);		
		if(type!=daudua)
			if(type!=dauxuongrong)
				batch.draw(texture, getX() , getY() , w, h);
			else
			{
				// Flying dauxuongrong is drawn at 15x15 whatever its bounds; its explosion is
				// moved 30 px left and down.
				if(state!=explose)
					batch.draw(texture, getX() , getY(), 15, 15);
				else
					batch.draw(texture, getX()-30 , getY()-30, w, h);
			}
		else
		{
			// The daudua explosion is drawn 50 px below the sprite's position.
			if(state==explose)
				batch.draw(texture, getX() , getY() -50, w, h);
			else
				batch.draw(texture, getX() , getY() -0, w, h);
		}
	}

}
