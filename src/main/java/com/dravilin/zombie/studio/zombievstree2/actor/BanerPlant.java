/*
 * Image showing a plant banner chosen by a type code from 1 to 13. The constructor only sets
 * bounds and the type. The no-arg draw() looks up the matching region in Assets.ta_bien_plant,
 * installs it as a new drawable, and resizes the actor to that region's natural size. Until draw()
 * is called, the actor shows the region passed to the constructor.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class BanerPlant extends Image{
	TextureRegion texture;
	/**
	 * Type codes are passed to the constructor; a value not listed in the switch, such as 0, falls
	 * to the default region, the same one as tree_daubang_bienhinh.
	 */
	public static final int tree_hoahuongduong=1;
	public static final int tree_caydau=2;
	public static final int tree_khoaitay=3;
	public static final int tree_caydau2=4;
	public static final int tree_daubang=5;
	public static final int tree_khoaibom=6;
	public static final int tree_cayanthit=7;
	public static final int tree_caydua=8;
	public static final int tree_ot=9;
	public static final int tree_xuongrong=10;
	public static final int tree_duaf=11;
	public static final int tree_khoaitay_bocthep=12;
	public static final int tree_daubang_bienhinh=13;
	int type=1;
	float w=100, h=100;
	float time=0;
	public BanerPlant(TextureRegion texture,int type, float x, float y, float width, float height) {
		super(texture);
		setBounds(x, y, width, height);
		setPosition(x, y);
		this.type=type;
	}
	/**
	 * This no-arg draw does not override the Actor draw taking a batch, so it must be called
	 * explicitly; each call builds a new drawable.
	 */
	public void draw(){
		switch(type){
		case tree_hoahuongduong:
			texture=Assets.ta_bien_plant.findRegion("bien-huongduong");
			break;
		case tree_caydau:
			texture=Assets.ta_bien_plant.findRegion("bien-caydau");
			break;
		case tree_caydau2:
			texture=Assets.ta_bien_plant.findRegion("bien-caydau2");
			break;
		case tree_daubang:
			texture=Assets.ta_bien_plant.findRegion("bien-daubang");
			break;
		case tree_daubang_bienhinh:
			texture=Assets.ta_bien_plant.findRegion("bien-daubangbienhinh");
			break;
		case tree_khoaitay_bocthep:
			texture=Assets.ta_bien_plant.findRegion("bien-khoaitaydacbiet");
			break;
		case tree_duaf:
			texture=Assets.ta_bien_plant.findRegion("bien-duaphao");
			break;
		case tree_xuongrong:
			texture=Assets.ta_bien_plant.findRegion("bien-xuongrong");
			break;
		case tree_ot:
			texture=Assets.ta_bien_plant.findRegion("bien-ot");
			break;
		case tree_caydua:
			texture=Assets.ta_bien_plant.findRegion("bien-caydua");
			break;
		case tree_cayanthit:
			texture=Assets.ta_bien_plant.findRegion("bien-cayanthit");
			break;
		case tree_khoaitay:
			texture=Assets.ta_bien_plant.findRegion("bien-khoaitay");
			break;
		case tree_khoaibom:
			texture=Assets.ta_bien_plant.findRegion("bien-khoaibom");
			break;
		default:
			texture=Assets.ta_bien_plant.findRegion("bien-daubangbienhinh");
			break;
		}
		TextureRegionDrawable textureRegionDrawable=new TextureRegionDrawable();
		textureRegionDrawable.setRegion(texture);
		setDrawable(textureRegionDrawable);
		// TextureRegionDrawable's min size is the region's size, so an 80x60 region makes the
		// actor 80x60 whatever width and height were passed in.
		setWidth(textureRegionDrawable.getMinWidth());
		setHeight(textureRegionDrawable.getMinHeight());
		
	}

}
