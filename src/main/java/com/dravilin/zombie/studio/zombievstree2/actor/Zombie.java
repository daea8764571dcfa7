/*
 * A single zombie enemy that keeps its type, lane row, health and a numeric state, moves itself in
 * update() and picks an animation frame in draw(). The constructor sets health from the type and
 * picks random animation speed factors, setY() puts the zombie in its lane and starts it moving,
 * update() runs once per frame to move it, detect death and push it off-screen when timers expire,
 * and draw() then picks the keyframe and resizes the bounds. checkOverlap_Tree drains a tree's
 * blood while eating. Only the nemkhoi type owns a Firez, which it updates, positions and draws
 * with itself.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

import java.util.Random;

public class Zombie extends Sprite {

	public int type = 1;

	
	static final int anthit = 1;
	/**
	 * Type codes compared against type; setBlood maps each one to a starting health.
	 */
	public static final int thuong = 1;
	public static final int bongchay = 2;
	public static final int docbao = 3;
	public static final int nhaysao = 4;
	public static final int nemkhoi = 5;
	public static final int camkhien = 6;
	public static final int xosat = 7;
	public static final int xonhua = 8;

	TextureRegion texture;

	/**
	 * Health; once update() sees it at zero or below, it switches the zombie to die.
	 */
	int blood = 10;

	// 0: Stand; 1: Walk; 2: Eat; 3: Die; 4: Jump; 5: run; 6: burn
	public boolean checkcountdie = false;
	public boolean checkstand = false;
	public boolean check_count = false;
	/**
	 * Holds one of the state codes below and starts as stand in the constructor.
	 */
	public int state = 0;
	float w = 0, h = 0;
	int start = -1000;

	public int stand = 0, walk = 1, eat = 2, die = 3, jump = 4, run = 5,
			burned = 6;

	public int isMove = 0;

	public boolean checkMove = false;

	public int row;

	private float timer_zombie_fire = -1;

	public boolean check_jumped = false;

	int random = 1;
	float time = 0;
	long dieTime = 0;
	float timer_die = 0;

	boolean check_jump = false;
	float timer_jump = -1;
	long time_jump = 0;

	/**
	 * One entry becomes k_time, which scales how fast the shared time clock advances. A zombie
	 * with 0.2 animates twice as fast as one with 0.1.
	 */
	float[] time_random = { 0.1f, 0.15f, 0.14f, 0.16f, 0.17f, 0.2f };
	float k_time = 0.1f;

	Random ran = new Random();

	Timer timer = new Timer();

	boolean checksound_walk = false, checksound_eat = false,
			checksound_die = false;

	Firez fire;

	long timeburn = 0;
	boolean check_timeburn = false;

	/**
	 * This and the timers below hold -1 until the first die frame. draw() then stores the current
	 * time in them so the non-looping death animation starts from frame zero.
	 */
	float timer_zombiethuong_die = -1;

	float timer_zombiebongchay_die = -1;

	float timer_zombiecanhsat_khien_die = -1;

	float timer_zombiedocbao = -1;

	float timer_zombiecanhsat_nemkhoi = -1;

	float timer_zombie_nhaysao = -1;

	float timer_zombie_xosat_die = -1;

	float timer_zombie_xonhua_die = -1;
	
	/**
	 * Spawn point restored by Back(); setY() overwrites it with the lane position.
	 */
	private float x0, y0;

	public Zombie(TextureRegion texture, int type, int row, float x, float y,
			float width, float height) {
		super(texture);

		x0 = x;
		y0 = y;

		setPosition(x, y);
		setBounds(x, y, width, height);

		this.texture = texture;
		this.type = type;

		this.state = stand;
		this.row = row;

		// firez

		if (type == nemkhoi)
			fire = new Firez(Assets.tr_choice, -1000, -1000, 50, 50);

		// random is 1 to 3 and multiplies the animation time for the first five types, so those
		// zombies play their animations one to three times faster.
		this.random = ran.nextInt(3) + 1;
		setBlood(type);

		k_time = time_random[ran.nextInt(6)];
	}

	/**
	 * Types not listed keep the default health of 10.
	 */
	private void setBlood(int type) {
		switch (type) {
		case thuong:
			this.blood = 10;
			break;
		case bongchay:
			this.blood = 40;
			break;
		case docbao:
			this.blood = 10;
			break;
		case nhaysao:
			this.blood = 15;
			break;
		case nemkhoi:
			this.blood = 50;
			break;
		case camkhien:
			this.blood = 100;
			break;
		case xosat:
			this.blood = 40;
			break;
		case xonhua:
			this.blood = 40;
			break;

		}

	}

	/**
	 * Lane y is 90 + row × 57.4, or 10 lower for xonhua. For row 2 that is 204.8. The x position
	 * is always 550.
	 */
	public void setY() {
		float y = 0, k = 57.4f;
		if(type != xonhua)y = 90+this.row * k;
		else y = 80 + this.row * k;
		setY(y);
		setX(550);

		if (type != nhaysao)
			this.state = this.walk;
		else
			this.state = this.run;

		// Re-captured here so Back() returns to the lane start, not to the constructor position.
		x0 = getX();
		y0 = getY();
	}

	/**
	 * Disables power-of-two texture enforcement before the atlas lookup. findRegion gives null
	 * when no region has that name.
	 */
	public TextureRegion loadRegion(TextureAtlas ta, String path) {

		Texture.setEnforcePotImages(false);

		return ta.findRegion(path);
	}

	/**
	 * With check true, names run str0 to str(n-1), otherwise str1 to strn. For example, "walk"
	 * with 3 and false loads walk1, walk2, walk3.
	 */
	public TextureRegion[] load_arrayTexture(TextureAtlas ta, String str,
			int backbit, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[backbit];
		if (check) {
			for (int i = 0; i < backbit; i++)
				arrayTextureRegion[i] = loadRegion(ta, str + i);
		} else {
			for (int i = 0; i < backbit; i++)
				arrayTextureRegion[i] = loadRegion(ta, str + (i + 1));
		}

		return arrayTextureRegion;
	}

	public void update() {
		
		// Thời gian nhảy đối với Zombie Nhanh
		if (state == jump && !check_jump) {
			time_jump = TimeUtils.millis();
			check_jump = true;
		}
		// animationDuration is multiplied by 10000 to get milliseconds. A duration of 0.5 ends the
		// jump after 5000 ms and returns the zombie to walk.
		if (TimeUtils.millis() - time_jump >= 10000
				* Assets.animation_zombie_nhaysao_nhay.animationDuration
				&& time_jump != 0 && state == jump) {
			state = walk;
			if (check_jumped)
				check_jumped = false;
		}

		// The die sound plays once, and dieTime is set only on the first frame with no health
		// left, because of the state != die check.
		if (blood <= 0) {
			if (!checksound_die) {
				Assets.sound_zombie_die.play();
				checksound_die = true;
			}
			if (state != die) {
				dieTime = TimeUtils.millis();
				state = die;
			}

		}
		// The animation clock advances by k_time of real time. With k_time 0.1, one second adds
		// 0.1.
		time += k_time * Gdx.graphics.getDeltaTime();

		if (state == walk || state == run) {
			if (!checksound_walk) {
				Assets.sound_zombie_walk.play();
				checksound_walk = true;
			}
			Assets.sound_zombie_walk.setLooping(10, false);

			// Movement is a fixed amount per update call: 0.5 for docbao and nhaysao, 0.2 for the
			// rest. Speed therefore follows the frame rate.
			if (type == docbao)
				translateX(-0.5f);
			else if (type == nhaysao)
				translateX(-0.5f);
			else
				translateX(-0.2f);

		}

		else if (state == eat) {
			translateX(0);
			// Setting fire.check makes the fire follow the zombie below at an offset of −30, −10.
			if (type == nemkhoi) {
				fire.check = true;
			} else {
				if (!checksound_eat) {
					checksound_eat = true;
					Assets.sound_zombie_eat.play();
				}
			}
		}

		if (state == jump)
			translateX(-0.5f);

		// Refreshed every frame with the death animation length of this type, for the removal
		// check below.
		switch (type) {
		case thuong:
			timer_die = Assets.animation_zombie_thuong_chet.animationDuration;
			break;
		case bongchay:
			timer_die = Assets.animation_zombie_bongchay_chet.animationDuration;
			break;
		case docbao:
			timer_die = Assets.animation_zombie_docbao_chet.animationDuration;
			break;
		case nhaysao:
			timer_die = Assets.animation_zombie_nhaysao_chet.animationDuration;
			break;
		case nemkhoi:
			timer_die = Assets.animation_zombie_nemkhoi_chet.animationDuration;
			break;
		case camkhien:
			timer_die = Assets.animation_zombie_camkhien_chet.animationDuration;
			break;
		case xosat:
			timer_die = Assets.animation_zombie_xosat_chet.animationDuration;
			break;
		case xonhua:
			timer_die = Assets.animation_zombie_xonhua_chet.animationDuration;
			break;
		}

		// After 10000 × the death duration in milliseconds, the zombie is moved far off-screen.
		// The dieTime != 0 guard keeps living zombies in place.
		if (TimeUtils.millis() - dieTime >= 10000 * timer_die
				&& dieTime != 0) {

			setPosition(-10000, -10000);

			if (type == nemkhoi) {
				fire.setPosition(-1000, -1000);
			}
			System.out.println("DCMMMMMMM");
		}

		if (type == nemkhoi) {
			fire.update();
			if (fire.check)
				fire.setPosition(getX() - 30, getY() - 10);
		}
		
		// Burning is timestamped once. After 2500 ms the zombie is moved off-screen.
		if (state == burned && !check_timeburn) {

			check_timeburn = true;
			timeburn = TimeUtils.millis();

		}
		if (TimeUtils.millis() - timeburn >= 2500
				&& timeburn != 0) {
			setPosition(-1000, -1000);
		}


	}

	/**
	 * Extra scale factor used only in the xosat and xonhua size calculations.
	 */
	float k = 0.85f;

	/**
	 * In each branch, w and h are taken from the previous frame's texture before the new keyframe
	 * is assigned, so the drawn size lags one frame behind.
	 */
	@Override
	public void draw(SpriteBatch batch) {

		// The fire frame is chosen first. No type branch has a burned case, so this frame is kept
		// and only w and h are recomputed from it.
		if (state == burned) {
			if (timer_zombie_fire == -1) {
				timer_zombie_fire = time;
			}
			texture = Assets.animation_zombie_fire.getKeyFrame(time
					- timer_zombie_fire, false);
		}

		if (type == thuong) {
			// Halves the region. A 200×160 region gives w 100 and h 80, drawn at 150×120.
			w = texture.getRegionWidth() / 2;
			h = texture.getRegionHeight() / 2;

			if (state == stand) {
				texture = Assets.animation_zombie_thuong_dung
						.getKeyFrame(random * time, true);

			} else if (state == walk) {

				texture = Assets.animation_zombie_thuong_di.getKeyFrame(random
						* time, true);

			}

			else if (state == eat) {
				texture = Assets.animation_zombie_thuong_an.getKeyFrame(random
						* time, true);

			} else if (state == die) {
				if (timer_zombiethuong_die == -1) {
					timer_zombiethuong_die = time;
				}
				texture = Assets.animation_zombie_thuong_chet.getKeyFrame(
						random * (time - timer_zombiethuong_die), false);

			}
		} else if (type == bongchay) {
			w = texture.getRegionWidth() / 1.5f;
			h = texture.getRegionHeight() / 1.5f;

			if (state == stand) {
				texture = Assets.animation_zombie_bongchay_dung
						.getKeyFrame(random * time, true);

			} else if (state == walk) {
				texture = Assets.animation_zombie_bongchay_di.getKeyFrame(
						random * time, true);

			}

			else if (state == eat) {
				texture = Assets.animation_zombie_bongchay_an.getKeyFrame(
						random * time, true);

			} else if (state == die) {
				if (timer_zombiebongchay_die == -1) {
					timer_zombiebongchay_die = time;
				}
				texture = Assets.animation_zombie_bongchay_chet.getKeyFrame(
						random * (time - timer_zombiebongchay_die), false);
			}
		} else if (type == docbao) {
			w = texture.getRegionWidth() / 1.5f;
			h = texture.getRegionHeight() / 1.5f;

			if (state == stand) {
				texture = Assets.animation_zombie_docbao_dung.getKeyFrame(
						random * time, true);

			} else if (state == walk) {
				texture = Assets.animation_zombie_docbao_di.getKeyFrame(random
						* time, true);

			}

			else if (state == eat) {
				texture = Assets.animation_zombie_docbao_an.getKeyFrame(random
						* time, true);

			} else if (state == die) {
				if (timer_zombiedocbao == -1) {
					timer_zombiedocbao = time;
				}
				texture = Assets.animation_zombie_docbao_chet.getKeyFrame(
						random * (time - timer_zombiedocbao), false);

			}
		} else if (type == nhaysao) {
			w = texture.getRegionWidth() / 1.3f;
			h = texture.getRegionHeight() / 1.3f;

			if (state == stand) {
				texture = Assets.animation_zombie_nhaysao_dung.getKeyFrame(
						random * time, true);

			} else if (state == walk) {
				texture = Assets.animation_zombie_nhaysao_di.getKeyFrame(
						random * time, true);

			}

			else if (state == eat) {
				texture = Assets.animation_zombie_nhaysao_an.getKeyFrame(
						random * time, true);

			} else if (state == die) {
				if (timer_zombie_nhaysao == -1) {
					timer_zombie_nhaysao = time;
				}

				texture = Assets.animation_zombie_nhaysao_chet.getKeyFrame(
						random * (time - timer_zombie_nhaysao), false);

			} else if (state == jump) {
				if (timer_jump == -1) {
					timer_jump = time;
				}

				texture = Assets.animation_zombie_nhaysao_nhay.getKeyFrame(
						random * (time - timer_jump), false);

			} else if (state == run) {
				texture = Assets.animation_zombie_nhaysao_chay.getKeyFrame(
						random * time, true);

			}
		} else if (type == nemkhoi) {
			w = texture.getRegionWidth() / 1.3f;
			h = texture.getRegionHeight() / 1.3f;

			if (state == stand) {
				texture = Assets.animation_zombie_nemkhoi_dung.getKeyFrame(
						random * time, true);

			} else if (state == walk) {
				texture = Assets.animation_zombie_nemkhoi_di.getKeyFrame(
						random * time, true);

			}

			else if (state == eat) {
				texture = Assets.animation_zombie_nemkhoi_an.getKeyFrame(
						random * time, true);

			} else if (state == die) {
				if (timer_zombiecanhsat_nemkhoi == -1) {
					timer_zombiecanhsat_nemkhoi = time;
				}
				texture = Assets.animation_zombie_nemkhoi_chet.getKeyFrame(
						random * (time - timer_zombiecanhsat_nemkhoi), false);

			}
		} else if (type == camkhien) {
			w = texture.getRegionWidth() / 1.3f;
			h = texture.getRegionHeight() / 1.3f;

			if (state == stand) {

				// This type and the two below use time directly, without the random multiplier.
				texture = Assets.animation_zombie_camkhien_dung.getKeyFrame(
						time, true);

			} else if (state == walk) {
				texture = Assets.animation_zombie_camkhien_di.getKeyFrame(time,
						true);

			}

			else if (state == eat) {
				texture = Assets.animation_zombie_camkhien_an.getKeyFrame(time,
						true);

			} else if (state == die) {
				if (timer_zombiecanhsat_khien_die == -1) {
					timer_zombiecanhsat_khien_die = time;
				}
				texture = Assets.animation_zombie_camkhien_chet.getKeyFrame(
						time - timer_zombiecanhsat_khien_die, false);

			}
		}

		else if (type == xosat) {
			if (state == stand) {
				// Size depends on state: 0.6 × 0.85 while standing or walking, and 1.2 × 0.85
				// while eating or dying.
				w = texture.getRegionWidth() * 0.6f * k;
				h = texture.getRegionHeight() * 0.6f * k;

				texture = Assets.animation_zombie_xosat_dung.getKeyFrame(time,
						true);

			} else if (state == walk) {
				w = texture.getRegionWidth() * 0.6f * k;
				h = texture.getRegionHeight() * 0.6f * k;

				texture = Assets.animation_zombie_xosat_di.getKeyFrame(time,
						true);

			}

			else if (state == eat) {
				w = texture.getRegionWidth() * 1.2f * k;
				h = texture.getRegionHeight() * 1.2f * k;

				texture = Assets.animation_zombie_xosat_an.getKeyFrame(time,
						true);

			} else if (state == die) {
				w = texture.getRegionWidth() * 1.2f * k;
				h = texture.getRegionHeight() * 1.2f * k;
				if (timer_zombie_xosat_die == -1) {
					timer_zombie_xosat_die = time;
				}
				texture = Assets.animation_zombie_xosat_chet.getKeyFrame(time
						- timer_zombie_xosat_die, false);

			}
		}

		else if (type == xonhua) {

			if (state == stand) {
				w = texture.getRegionWidth() * 0.9f * k;
				h = texture.getRegionHeight() * 0.9f * k;

				texture = Assets.animation_zombie_xonhua_dung.getKeyFrame(time,
						true);

			} else if (state == walk) {
				w = texture.getRegionWidth() * 0.9f * k;
				h = texture.getRegionHeight() * 0.9f * k;

				texture = Assets.animation_zombie_xonhua_di.getKeyFrame(time,
						true);

			}

			else if (state == eat) {
				w = texture.getRegionWidth()  * k;
				h = texture.getRegionHeight() * k;

				texture = Assets.animation_zombie_xonhua_an.getKeyFrame(time,
						true);

			} else if (state == die) {
				w = texture.getRegionWidth() * k;
				h = texture.getRegionHeight() * k;

				if (timer_zombie_xonhua_die == -1) {
					timer_zombie_xonhua_die = time;
				}
				texture = Assets.animation_zombie_xonhua_chet.getKeyFrame(time
						- timer_zombie_xonhua_die, false);

			}
		}

		// Standing uses the full drawn size as bounds. Other states keep the drawn height but only
		// width w (w/2 for nhaysao), so the overlap box is narrower than the image. With w 100,
		// that is 150 drawn and 100 or 50 in bounds.
		if (state != stand) {
			if (type != nhaysao)
				setBounds(getX(), getY(), w, h * 1.5f);
			else
				setBounds(getX(), getY(), w / 2, h * 1.5f);
		} else
			setBounds(getX(), getY(), w * 1.5f, h * 1.5f);

		batch.draw(texture, getX(), getY(), 1.5f * w, 1.5f * h);
		if (type == nemkhoi)
			fire.draw(batch);

	}

	/**
	 * Only checks trees in the same row once the zombie's x is below 600. Each call that overlaps
	 * while eating removes one point of tree health.
	 */
	public void checkOverlap_Tree(Tree tree) {
		if (row == tree.row && getX() < 600) {

			if (this.getBoundingRectangle().overlaps(
					tree.getBoundingRectangle())) {
				if (state == eat){
					tree.blood--;
					
				}
					
				// The tree.state != DIE guard awards the tree's coins only once, when the tree
				// first reaches zero.
				if (tree.blood <= 0 && tree.state != tree.DIE) {
					ZombieWar.coins += tree.getcoins;
					tree.state = tree.DIE;

				}
			}
		}
	}

	/**
	 * Returns to the stored spawn point without changing state or health.
	 */
	public void Back() {

	
		setPosition(x0, y0);
	}

}
