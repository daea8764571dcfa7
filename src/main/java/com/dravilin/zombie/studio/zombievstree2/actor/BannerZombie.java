/*
 * Image showing a zombie banner chosen by a type code from 1 to 8. The constructor gives it a
 * fixed size and ignores the width and height arguments. The no-arg draw() picks the region from
 * Assets.ta_baner_zombie, installs a new drawable and sizes the actor to 60% of that region. For a
 * type outside 1 to 8, texture keeps its previous value, which is null before any matching call.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class BannerZombie extends Image{
	TextureRegion texture;
	public static final int thuong=1;
	public static final int bongchay=2;
	public static final int docbao=3;
	public static final int nhaysao=4;
	public static final int nemkhoi=5;
	public static final int camkhien=6;
	public static final int xosat=7;
	public static final int xonhua=8;
	int type=0;
	public BannerZombie(TextureRegion texture,int type, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		// Fixed size that holds only until draw() replaces it with the scaled region size.
		setBounds(x, y, 41.4f, 58.2f);
		this.type=type;
	}
	/**
	 * Must be called explicitly; it does not override the Actor draw taking a batch.
	 */
	public void draw(){
		switch(type){
		case thuong:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_thuong");
			break;
		case bongchay:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_bongchay");
			break;
		case nhaysao:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_nhaysao");
			break;
		case docbao:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_docbao");
			break;
		case nemkhoi:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_canhsat_nemkhoi");
			break;
		case xonhua:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_doixo_nhua");
			break;
		case xosat:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_doixo_sat");
			break;
		case camkhien:
			texture=Assets.ta_baner_zombie.findRegion("baner_zombie_canhsat_khien");
			break;
		default:
			
			break;
		}
		TextureRegionDrawable textureRegionDrawable=new TextureRegionDrawable();
		textureRegionDrawable.setRegion(texture);
		setDrawable(textureRegionDrawable);
		// Scaled to 60%, so a 100x150 region gives a 60x90 actor.
		setWidth(0.6f*textureRegionDrawable.getMinWidth());
		setHeight(0.6f*textureRegionDrawable.getMinHeight());
		
	}

}
