package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Image that plays an animation in a loop as the stage acts; it starts sized by the first frame.
 */
public class AnimatedImage extends Image {
	/**
	 * Looping getKeyFrame wraps the ever-growing time, and the cast in act holds only while the
	 * drawable stays a TextureRegionDrawable.
	 */
	Animation animation;
	float time = 0;

	public AnimatedImage(Animation animation) {
		super(animation.getKeyFrame(0));
		this.animation = animation;
	}

	@Override
	public void act(float delta) {
		time += delta;
		((TextureRegionDrawable) getDrawable()).setRegion(animation.getKeyFrame(time, true));
		super.act(delta);
	}
}
