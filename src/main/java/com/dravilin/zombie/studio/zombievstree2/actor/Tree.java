/*
 * Runs one planted tree on a grid of rows, and the game drives it through three calls. update()
 * advances timers, moves bullets and fires on a schedule. checkOverlapZombie() is called once per
 * zombie to apply bullet damage, start attacks and set the zombie's own state. draw() picks the
 * current animation frame through setRegion() and resizes the bounds to w by h. All three paths
 * share the state int: checkOverlapZombie() mostly moves a tree out of NORMAL, update() runs the
 * timed steps and returns to NORMAL, and setRegion() only reads it. Because w and h start at 0,
 * contact boxes have no size until the first draw().
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sprite for one planted tree. The type constant picks its coins, health, animations and attack
 * pattern. The state field drives a per-type state machine, advanced by update() and
 * checkOverlapZombie() and read by setRegion() when drawing.
 */
public class Tree extends Sprite {
	/**
	 * Type codes 1 through 13, with no gaps. Each one selects a case in setBlood, setCheck,
	 * addBullet, update, checkOverlapZombie and setRegion.
	 */
	public static final int tree_hoahuongduong = 1, tree_caydau = 2,
			tree_khoaitay = 3, tree_caydau2 = 4, tree_daubang = 5,
			tree_khoaibom = 6, tree_cayanthit = 7, tree_caydua = 8, tree_ot = 9,
			tree_xuongrong = 10, tree_duaf = 11, tree_khoaitay_bocthep = 12,
			tree_daubang_bienhinh = 13;
	/**
	 * Health, set per type by setBlood(). update() switches state to DIE once this reaches 0 or
	 * less.
	 */
	public int blood = 100;
	/**
	 * Current state code. The same numbers are reused across types, so a value only has meaning
	 * together with type.
	 */
	public int state = 0;

	/**
	 * Idle state that every type starts in, set by the constructor.
	 */
	public int NORMAL = 0;
	/**
	 * State codes only need to differ from one another, and from NORMAL and DIE, within one type's
	 * machine.
	 */
	int LIGHTING = 1, DAU_BAN = 2;
	int KHOAITAY_BIAN = 30, KHOAITAY_BIENHINH = 31;
	int DAU2_BAN = 40;
	int DAUBANG_BAN = 41;
	int OT_NO = 42, OT_NOTO = 43;
	/**
	 * Order used for khoaibom: NORMAL arms for 3000 ms, then KHOAIBOM_MOCLEN. Contact then gives
	 * KHOAIBOM_NO, and 500 ms later KHOAIBOM_NOTO.
	 */
	int KHOAIBOM_TRONGXUONG = 54, KHOAIBOM_MOCLEN = 50, KHOAIBOM_NOTO = 51,
			KHOAIBOM_BIENHINH = 52, KHOAIBOM_NO = 53;
	int ANTHIT_NHAI = 60, ANTHIT_NUOT = 61, ANTHIT_AN = 62;
	int DUA_BAN = 70;
	/**
	 * duaf cycles NORMAL, DUAPHAO_DUNGYEN, DUAPHAO_BAN, then back to NORMAL.
	 */
	int DUAPHAO_BAN = 80, DUAPHAO_DUNGYEN = 82;
	int XUONGRONG_BAN = 90, XUONGRONG_KYNANG = 91;

	/**
	 * Grid cell. Only row is compared, against zombie.row, to decide which zombies this tree acts
	 * on.
	 */
	public int col = 0, row = 0;
	/**
	 * Millisecond time of the last addBullet() call, and firing intervals in update() are measured
	 * from it. It starts at 0, so the first shot comes on the first update in a firing state.
	 */
	long time_bullet = 0;

	/**
	 * Each timed step pairs a check_ flag with a millisecond stamp. The flag makes the stamp get
	 * set only once on entering the step. A stamp of 0 means the step has not started, which is
	 * why every elapsed-time test also requires the stamp to be non-zero.
	 */
	long time_delay_khoaibom = 0;
	boolean check_time_delay_khoaibom = false;
	boolean check_time_delay_khoaibom_bienhinh = false;
	long time_delay_khoaibom_bienhinh = 0;
	boolean check_time_delay_khoaibom_no = false;
	long time_delay_khoaibom_no = 0;

	boolean check_time_ot_no = false;
	long time_delay_ot_no = 0;
	boolean check_time_ot_noto = false;
	long time_delay_ot_noto = 0;

	boolean check_time_anthit_an = false;
	long time_delay_anthit_an = 0;
	boolean check_time_anthit_nhai = false;
	long time_delay_anthit_nhai = 0;
	boolean check_time_anthit_nuot = false;
	long time_delay_anthit_nuot = 0;

	/**
	 * xuongrong's position, captured on its first NORMAL update. The firing pose can then be
	 * offset from it and the exact spot restored afterwards.
	 */
	float xposition = 0f, yposition = 0f;

	/**
	 * Dead state. update() moves the sprite to (-1000, -1000) on each call while in it.
	 */
	public int DIE = -1;
	public int getcoins = 100;
	boolean checkPosition = false;
	/**
	 * Animation clock in seconds, fed to getKeyFrame() by setRegion(). It advances at a quarter of
	 * real time.
	 */
	float time = 0;
	/**
	 * Backing texture of the region last chosen by setRegion().
	 */
	Texture texture_ox;
	/**
	 * Draw size, recomputed by setRegion() as region size times a per-type scale. draw() resizes
	 * the bounds to it, and checkOverlapZombie() uses half of each value as the contact box.
	 */
	float w = 0, h = 0;
	int type = tree_hoahuongduong;
	/**
	 * Region drawn by draw(). It starts as the constructor's region and is replaced by setRegion()
	 * with the current animation frame.
	 */
	TextureRegion texture;
	/**
	 * Toggles caydau2's wait between 3000 ms and 100 ms.
	 */
	private boolean isOdd = true;
	/**
	 * Shot counter for daubang_bienhinh, cycling 0, 1, 2. A value above 0 means a burst is in
	 * progress.
	 */
	int dau_bang_dan = 0;

	/**
	 * Animation start stamp in the time clock, with -1 meaning not started. setRegion() plays
	 * one-shot animations from their own start by subtracting such a stamp from time.
	 */
	float timer_duafphao_bienhinh = -1;
	long time_delay_duafphao_bienhinh = 0;
	boolean check_duafphao_bienhinh = false;
	long time_delay_duafphao_dungyen = 0;
	boolean check_duafphao_dungyen = false;
	long time_delay_duafphao_no = 0;
	boolean check_duafphao_no = false;
	boolean check_duafphao_bullet = false;
	boolean check_nhai = false;
	/**
	 * Start stamps for one-shot animations, each -1 until setRegion() first draws that state.
	 */
	private float an_thit_timer = -1;
	private float an_thit_nuot_timer = -1;
	private float timer_khoaibom_trongxuong = -1;
	private float timer_khoaibom_bienhinh = -1;
	private float timer_khoaibom_moclen = -1;
	private float timer_khoaibom_no = -1;
	private float timer_khoaibom_no_to = -1;
	private float timer_ot_no = -1;
	private float timer_time_ot_noto = -1;

	/**
	 * Bullets fired by this tree. update() moves them, and checkOverlapZombie() hits zombies with
	 * them and drops any whose x leaves -100..1000.
	 */
	public ArrayList<Bullet> arrayBullet;
	/**
	 * Flame sprites for ot. They are laid along this tree's row at x 100 to 550 in OT_NO and drawn
	 * in place of the tree during OT_NOTO.
	 */
	Firez fire_ot1, fire_ot2, fire_ot3, fire_ot4, fire_ot5, fire_ot6, fire_ot7,
			fire_ot8;
	public boolean checkFlip = false;
	/**
	 * Copied at construction from ZombieWar's has_ flag for this type. It stays false for a type
	 * code setCheck() does not list.
	 */
	public boolean checkTree = false;

	/**
	 * The coins, health and checkTree flag are fixed here from the type. The eight fire sprites
	 * start parked off-screen at (-1000, -1000) until the ot plant explodes.
	 */
	public Tree(TextureRegion textureRegion, int type, int col, int row,
			float x, float y, float width, float height) {
		super(textureRegion);
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.type = type;
		this.texture = textureRegion;
		this.col = col;
		this.row = row;
		checkFlip = false;
		arrayBullet = new ArrayList<Bullet>();
		state = NORMAL;
		// Both calls read the type passed in, so they work before anything else depends on it.
		setCheck(type);
		setBlood(type);
		fire_ot1 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot2 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot3 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot4 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot5 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot6 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot7 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
		fire_ot8 = new Firez(Assets.tr_banhxe, -1000, -1000, 10, 10);
	}

	/**
	 * Sets the coins a zombie earns by eating the tree (getcoins) and its health for each type, for
	 * example khoaitay_bocthep gives 20 coins and has 2000 health. An unlisted type keeps the
	 * field defaults of 100 and 100.
	 */
	private void setBlood(int type) {
		switch (type) {
		case tree_hoahuongduong:
			getcoins = 1;
			blood = 100;
			break;
		case tree_caydau:
			getcoins = 5;
			blood = 200;
			break;
		case tree_khoaitay:
			getcoins = 15;
			blood = 1000;
			break;
		case tree_caydau2:
			getcoins = 10;
			blood = 200;
			break;
		case tree_daubang:
			getcoins = 15;
			blood = 300;
			break;
		case tree_khoaibom:
			getcoins = 0;
			blood = 1000;
			break;
		case tree_cayanthit:
			getcoins = 10;
			blood = 200;
			break;
		case tree_caydua:
			getcoins = 15;
			blood = 200;
			break;
		case tree_ot:
			getcoins = 0;
			blood = 200;
			break;
		case tree_xuongrong:
			getcoins = 15;
			blood = 400;
			break;
		case tree_duaf:
			getcoins = 30;
			blood = 500;
			break;
		case tree_khoaitay_bocthep:
			getcoins = 20;
			blood = 2000;
			break;
		case tree_daubang_bienhinh:
			getcoins = 20;
			blood = 400;
			break;
		}
	}

	/**
	 * Spawns one bullet whose kind and start offset depend on the given type, then stamps
	 * time_bullet. For example, caydua starts 70 right and 90 up, while duaf starts 30 up. A type
	 * with no branch adds nothing but still resets time_bullet, which delays the next timed shot.
	 */
	public void addBullet(int type) {
		if (type == tree_caydau) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.dauthuong, getX(), getY(), 30, 30);
			arrayBullet.add(bullet);
		} else if (type == tree_caydau2) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.dauthuong, getX(), getY(), 30, 30);
			arrayBullet.add(bullet);
		} else if (type == tree_daubang) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.daubang, getX(), getY(), 30, 30);
			arrayBullet.add(bullet);

		} else if (type == tree_daubang_bienhinh) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.daubang, getX(), getY(), 30, 30);
			arrayBullet.add(bullet);
		} else if (type == tree_duaf) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.dauduaf, getX(), getY() + 30,
					30, 30);
			arrayBullet.add(bullet);

		} else if (type == tree_caydua) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.daudua, getX() + 70,
					getY() + 90, 30, 30);
			arrayBullet.add(bullet);
		} else if (type == tree_xuongrong) {
			Bullet bullet = new Bullet(Assets.bullet, Bullet.dauxuongrong, getX() + 70,
					getY() + 70, 30, 30);
			arrayBullet.add(bullet);
		}
		time_bullet = TimeUtils.millis();
	}

	/**
	 * Per-frame step. It moves the flames and bullets and handles death, then advances the clock
	 * and runs this type's timed transitions and firing.
	 */
	public void update() {
		fire_ot1.update();
		fire_ot2.update();
		fire_ot3.update();
		fire_ot4.update();
		fire_ot5.update();
		fire_ot6.update();
		fire_ot7.update();
		fire_ot8.update();
		// The DIE move comes before the blood test. When blood first reaches 0, the tree is
		// therefore moved off-screen on the following call.
		if (state == DIE) {
			setPosition(-1000, -1000);
		}
		if (blood <= 0) {
			state = DIE;

		}

		// Bullets are moved here but removed only in checkOverlapZombie(). That removal runs only
		// while a qualifying zombie is in the row.
		for (Bullet b : arrayBullet) {
			b.update();
		}
		// At 60 fps each frame adds 0.25 / 60, about 0.0042 s, so a 1-second animation takes 4
		// real seconds. This is why timed checks multiply animationDuration by 4000 ms.
		time += 0.25f * Gdx.graphics.getDeltaTime();
		switch (type) {
		case tree_caydau:
			// Fires once per full loop of the shooting animation at quarter speed. A 0.5 s
			// animation gives 2000 ms between shots.
			if (state == DAU_BAN) {
				if (TimeUtils.millis() - time_bullet > 4000
						* Assets.animation_plant_caydau_ban.animationDuration)
					addBullet(type);
			}
			break;
		case tree_caydua:
			if (state == DUA_BAN) {
				if (TimeUtils.millis() - time_bullet > 4000
						* Assets.animation_plant_dua_ban.animationDuration)
					addBullet(type);
			}
			break;
		case tree_caydau2:
			// alternates a long pause and a quick second shot
			if (state == DAU2_BAN) {
				if ((TimeUtils.millis() - time_bullet) > (isOdd ? 3000 : 100)) {
					// Flipping before firing makes the shot after the 3000 ms wait be followed by
					// one 100 ms later, so pairs come about 3.1 s apart.
					isOdd = !isOdd;
					addBullet(type);
				}
			}
			break;
		case tree_daubang:
			if (state == DAUBANG_BAN) {
				if (TimeUtils.millis() - time_bullet > 3000) {
					addBullet(type);
				}
			}
			break;
		case tree_daubang_bienhinh:
			// bursts of three shots, then a long pause
			if (state == DAUBANG_BAN) {
				if (TimeUtils.millis() - time_bullet > (dau_bang_dan > 0 ? 100
						: 3000)) {
					// Trace of the burst: a count of 0 waits 3000 ms and becomes 1, then 1 waits
					// 100 ms and becomes 2. Next, 2 waits 100 ms and wraps to 0. The result is
					// three shots 100 ms apart, then the long pause.
					dau_bang_dan = (dau_bang_dan + 1) % 3;
					addBullet(type);
				}
			}
			break;
		case tree_xuongrong:
			if (state == XUONGRONG_BAN) {
				// Draws the firing pose 10 left and 30 down from the captured spot. This relies on
				// a NORMAL update having captured xposition and yposition first, since both start
				// at 0.
				setPosition(xposition - 10, yposition - 30);
				if (TimeUtils.millis() - time_bullet > 3000) {
					addBullet(type);
				}
			} else if (state == NORMAL) {
				if (!checkPosition) {
					xposition = getX();
					yposition = getY();
					checkPosition = true;
				}
				setPosition(xposition, yposition);
			} else if (state == DIE) {
				setPosition(-1000, -1000);
			}
			break;
		case tree_khoaibom:
			// The 3000 ms arming countdown starts on the first NORMAL update. The flag is never
			// cleared, so it arms only once. After that the state becomes KHOAIBOM_MOCLEN, and
			// only from that state can contact in checkOverlapZombie() set KHOAIBOM_NO.
			if (state == NORMAL && check_time_delay_khoaibom == false) {
				time_delay_khoaibom = TimeUtils.millis();
				check_time_delay_khoaibom = true;
			}
			if ((TimeUtils.millis() - time_delay_khoaibom) >= 3000
					&& time_delay_khoaibom != 0 && state == NORMAL) {

				state = KHOAIBOM_MOCLEN;
			}

			break;
		case tree_cayanthit:
			// Eating chain: AN lasts one eat-animation length, NHAI lasts 10 s, and NUOT lasts one
			// swallow-animation length, each 4000 ms per second of animation as the animation time
			// runs at a quarter speed. After that, every flag, timestamp and animation timer
			// resets, so the next zombie starts the chain again.
			if (state == ANTHIT_AN && check_time_anthit_an == false) {
				time_delay_anthit_an = TimeUtils.millis();
				check_time_anthit_an = true;
			}
			if ((TimeUtils.millis() - time_delay_anthit_an) > (4000 * Assets.animation_plant_cayanthit_an.animationDuration)
					&& time_delay_anthit_an != 0) {
				state = ANTHIT_NHAI;
			}

			if (state == ANTHIT_NHAI && check_time_anthit_nhai == false) {
				time_delay_anthit_nhai = TimeUtils.millis();
				check_time_anthit_nhai = true;
			}
			if ((TimeUtils.millis() - time_delay_anthit_nhai) > 10000
					&& time_delay_anthit_nhai != 0) {
				state = ANTHIT_NUOT;
			}

			// Earlier elapsed tests stay true until the final reset, so each frame walks AN to
			// NHAI to NUOT in order and the latest step wins. Keeping the three blocks in this
			// order is what holds the chain in its newest state.
			if (state == ANTHIT_NUOT && check_time_anthit_nuot == false) {
				time_delay_anthit_nuot = TimeUtils.millis();
				check_time_anthit_nuot = true;
			}
			if ((TimeUtils.millis() - time_delay_anthit_nuot) > (4000 * Assets.animation_plant_cayanthit_nuot.animationDuration)
					&& time_delay_anthit_nuot != 0) {
				// Zeroing the stamps matters. The non-zero guards then stop all three transitions
				// until a zombie starts a new chain.
				state = NORMAL;
				check_time_anthit_an = false;
				time_delay_anthit_an = 0;
				check_time_anthit_nhai = false;
				time_delay_anthit_nhai = 0;
				check_time_anthit_nuot = false;
				time_delay_anthit_nuot = 0;
				an_thit_timer = -1;
				an_thit_nuot_timer = -1;
			}
			break;
		case tree_ot:
			// Contact in checkOverlapZombie() sets OT_NO, and the flames are then laid out here on
			// each call. 500 ms later the state becomes OT_NOTO, and the next call plays the bomb
			// sound once. 500 ms after that, the tree goes to (-10000, -10000) and the flames are
			// switched off.
			if (state == OT_NOTO) {

				if (check_time_ot_noto == false) {
					check_time_ot_noto = true;
					Assets.sound_bomb.play();
					time_delay_ot_noto = TimeUtils.millis();
					System.out.println("NOTO");

				}
			} else if (state == OT_NO) {
				fire_ot1.check = true;
				fire_ot2.check = true;
				fire_ot3.check = true;
				fire_ot4.check = true;
				fire_ot5.check = true;
				fire_ot6.check = true;
				fire_ot7.check = true;
				fire_ot8.check = true;
				fire_ot1.setPosition(100, getY());
				fire_ot2.setPosition(200, getY());
				fire_ot3.setPosition(300, getY());
				fire_ot4.setPosition(400, getY());
				fire_ot5.setPosition(150, getY());
				fire_ot6.setPosition(250, getY());
				fire_ot7.setPosition(450, getY());
				fire_ot8.setPosition(550, getY());
				this.translateX(0);
			}
			// Once time_delay_ot_noto is set, this runs on every call, so the tree stays
			// off-screen and the flames stay off.
			if ((TimeUtils.millis() - time_delay_ot_noto) >= 500
					&& time_delay_ot_noto != 0) {

				setPosition(-10000, -10000);
				System.out.println("BIEN MAT");
				fire_ot1.check = false;
				fire_ot2.check = false;
				fire_ot3.check = false;
				fire_ot4.check = false;
				fire_ot5.check = false;
				fire_ot6.check = false;
				fire_ot7.check = false;
				fire_ot8.check = false;

			}

			if (state == OT_NO && check_time_ot_no == false) {
				time_delay_ot_no = TimeUtils.millis();
				check_time_ot_no = true;
				System.out.println("NO");
			}
			// This test stays true after the switch, so OT_NOTO is set again on every call and
			// remains the end state.
			if ((TimeUtils.millis() - time_delay_ot_no) >= 500
					&& time_delay_ot_no != 0) {
				state = OT_NOTO;
				System.out.println("NOTO");

			}

			break;
		case tree_duaf:
			// NORMAL starts a 5000 ms timer, after which the state becomes DUAPHAO_DUNGYEN.
			// update() never sets DUAPHAO_BAN itself. checkOverlapZombie() runs the same steps
			// with its own limits and shares these flags and stamps, so whichever test passes
			// first moves the state.
			if (state == NORMAL && check_duafphao_bienhinh == false) {
				time_delay_duafphao_bienhinh = TimeUtils.millis();
				check_duafphao_bienhinh = true;
			}
			if ((TimeUtils.millis() - time_delay_duafphao_bienhinh) >= 5000
					&& time_delay_duafphao_bienhinh != 0) {
				state = DUAPHAO_DUNGYEN;
			}
			if (state == DUAPHAO_DUNGYEN && check_duafphao_dungyen == false) {
				time_delay_duafphao_dungyen = TimeUtils.millis();
				check_duafphao_dungyen = true;
			}

			if (state == DUAPHAO_BAN && check_duafphao_bullet == false) {
				addBullet(type);
				time_delay_duafphao_no = TimeUtils.millis();
				check_duafphao_bullet = true;
			}

			// 1000 ms after the shot, the cycle resets to NORMAL. This clears every latch and
			// stamp, plus the transform animation start, so the transform animation plays again.
			if ((TimeUtils.millis() - time_delay_duafphao_no) >= 1000
					&& time_delay_duafphao_no != 0) {
				state = NORMAL;
				time_delay_duafphao_bienhinh = 0;
				check_duafphao_bienhinh = false;
				timer_duafphao_bienhinh = -1;
				time_delay_duafphao_dungyen = 0;
				check_duafphao_dungyen = false;
				time_delay_duafphao_no = 0;
				check_duafphao_no = false;
				check_duafphao_bullet = false;
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Looks up a named region in the atlas, and findRegion returns null for an unknown name.
	 * Turning off power-of-two enforcement lets textures of any size load.
	 */
	public TextureRegion loadRegion(TextureAtlas ta, String path) {
		Texture.setEnforcePotImages(false);
		return ta.findRegion(path);
	}

	/**
	 * Processes one zombie for this frame. It returns true when the tree is not dead, the zombie
	 * is alive, both share a row and the zombie's x is under 600; otherwise it changes nothing and
	 * returns false. Steps run in a fixed order: bullet hits, bullet culling, body contact, then
	 * this type's attack trigger.
	 */
	public boolean checkOverlapZombie(Zombie zombie) {
		if ((state != DIE) && row == zombie.row
				&& zombie.state != zombie.die && zombie.getX() < 600) {

			try {
				for (Bullet b : arrayBullet) {
					Rectangle recZombie;

					// nemkhoi zombies (while eating) and nhaysao zombies (while running) are hit on a
					// 50x50 box offset 200 or 70 to the right, not on their full sprite.
					if (zombie.type == Zombie.nemkhoi && zombie.state == zombie.eat) {
						recZombie = new Rectangle(zombie.getX() + 200,
								zombie.getY(), 50, 50);
					} else if (zombie.type == Zombie.nhaysao && zombie.state == zombie.run) {
						recZombie = new Rectangle(zombie.getX() + 70,
								zombie.getY(), 50, 50);
					} else
						recZombie = zombie.getBoundingRectangle();

					// A hitting bullet is switched to explose but not removed here. It stays in
					// the list until it leaves the -100..1000 range.
					if ((b.getBoundingRectangle().overlaps(recZombie))
							&& zombie.getX() < 600) {
						if (b.state != b.explose)
							b.state = b.explose;
						// checkbloodzombie limits each bullet to one hit. Damage is 1, 2, 3 or 5
						// for dauthuong, daubang, daudua and dauxuongrong, and 1000 for dauduaf,
						// which effectively kills the zombie in one hit.
						if (b.checkbloodzombie == false) {
							if (b.type != Bullet.dauduaf) {
								switch (b.type) {
								case Bullet.dauthuong:
									zombie.blood -= 1;
									break;
								case Bullet.daubang:
									zombie.blood -= 2;
									break;
								case Bullet.daudua:
									zombie.blood -= 3;
									break;
								case Bullet.dauxuongrong:
									zombie.blood -= 5;
									break;
								default:
									break;
								}
							} else
								zombie.blood -= 1000;
							b.checkbloodzombie = true;
						}
					}

				}
			} catch (Exception e) {

			}
			try {

				// Removing through the iterator avoids the ConcurrentModificationException that
				// removing inside a for-each loop would throw.
				for (Iterator<Bullet> it = arrayBullet.iterator(); it.hasNext();) {
					Bullet b = it.next();
					if (b.getX() < -100 || b.getX() > 1000) {
						it.remove();
					}
				}
			} catch (Exception e) {

			}
			// The contact box is the lower-left quarter of the drawn size. For a 100x120 draw,
			// that is a 50x60 box at the tree's position.
			Rectangle rec = new Rectangle(getX(), getY(), w / 2, h / 2);
			if (rec.overlaps(zombie.getBoundingRectangle())
					&& zombie.getX() < 600) {
				// A running nhaysao zombie vaults the first plant it touches. check_jumped keeps it
				// from vaulting again.
				if (zombie.type == Zombie.nhaysao && zombie.state == zombie.run) {
					zombie.state = zombie.jump;
					zombie.check_jumped = true;
				} else if (zombie.state != zombie.jump
						&& zombie.check_jumped == false) {

					// Of nhaysao zombies, only walking ones get contact effects in this branch.
					if (zombie.type == Zombie.nhaysao) {
						if (zombie.state == zombie.walk) {
							if (type == tree_cayanthit) {
								if (state == ANTHIT_NHAI) {
									zombie.setPosition(-1000, -1000);
								}
								if (state == NORMAL) {

									if (zombie.type != Zombie.nemkhoi) {
										state = ANTHIT_AN;
									} else if (zombie.state == zombie.walk)
										state = ANTHIT_AN;

								} else {

									if (zombie.blood > 0) {

										zombie.state = zombie.eat;
									}

								}
							}
							if (type == tree_khoaibom || type == tree_ot) {
								zombie.state = zombie.burned;

							} else if (type != tree_cayanthit) {
								if (blood > 0 && getX() > 0) {

									zombie.state = zombie.eat;
								} else {
									zombie.state = zombie.walk;
								}
							}
							if (type == tree_khoaitay
									&& state != KHOAITAY_BIAN) {
								state = KHOAITAY_BIAN;
							}

						}
					} else {
						// While chewing (ANTHIT_NHAI), the plant removes one zombie, moving it
						// off-screen and setting it to die. check_nhai limits this to one zombie
						// per chain until NORMAL clears it. From NORMAL a new chain starts, though
						// a nemkhoi zombie triggers it only while walking. In any other state the
						// zombie is held in eat.
						if (type == tree_cayanthit) {
							if (state == ANTHIT_NHAI && check_nhai == false) {
								check_nhai = true;
								zombie.setPosition(-1000, -10000);
								zombie.state = zombie.die;
							}
							if (state == NORMAL) {
								check_nhai = false;
								if (zombie.type != Zombie.nemkhoi) {
									state = ANTHIT_AN;
								} else if (zombie.state == zombie.walk)
									state = ANTHIT_AN;

							} else {

								zombie.state = zombie.eat;
							}
						}

						// khoaibom and ot burn the zombie on touch whatever their own state, and
						// cayanthit set the zombie's state above. Every other type makes the
						// zombie eat while the tree has health and is on-screen (x above 0),
						// otherwise it walks on.
						if (type == tree_khoaibom || type == tree_ot) {
							zombie.state = zombie.burned;
						} else if (type != tree_cayanthit) {
							if (blood > 0 && getX() > 0) {

								zombie.state = zombie.eat;
							} else {
								zombie.state = zombie.walk;
							}
						}
						// khoaitay enters KHOAITAY_BIAN on its first contact, and nothing in this
						// class returns it to NORMAL.
						if (type == tree_khoaitay && state != KHOAITAY_BIAN) {
							state = KHOAITAY_BIAN;
						}

					}

				}

			}
			// Attack triggers. Shooters enter their firing state here, and update() then handles
			// the timing of each shot.
			switch (type) {
			case tree_caydau:
				if (row == zombie.row && zombie.getX() < 600) {
					if (state != DAU_BAN)
						state = DAU_BAN;
				}
				break;
			case tree_caydau2:
				if (row == zombie.row) {
					state = DAU2_BAN;
				}
				break;
			case tree_daubang:
				if (row == zombie.row) {
					state = DAUBANG_BAN;
				}
				break;
			case tree_daubang_bienhinh:
				if (row == zombie.row) {
					state = DAUBANG_BAN;
				}
				break;
			case tree_khoaitay:
				break;
			case tree_khoaitay_bocthep:
				break;
			case tree_khoaibom:
				// Contact explodes only an armed KHOAIBOM_MOCLEN tree, and never for a jumping
				// zombie. From KHOAIBOM_NO, after 500 ms it becomes KHOAIBOM_NOTO and plays the
				// bomb sound once. 1500 ms later it moves to (-1000, -1000). These steps advance
				// only while a qualifying zombie is checked against this tree.
				if (zombie.getBoundingRectangle().overlaps(getBoundingRectangle())
						&& zombie.state != zombie.jump) {
					if (state == KHOAIBOM_MOCLEN)
						state = KHOAIBOM_NO;
				}
				if (state == KHOAIBOM_NO
						&& check_time_delay_khoaibom_bienhinh == false) {
					check_time_delay_khoaibom_bienhinh = true;

					time_delay_khoaibom_bienhinh = TimeUtils.millis();
				}

				if ((TimeUtils.millis() - time_delay_khoaibom_bienhinh) > 500
						&& time_delay_khoaibom_bienhinh != 0
						&& state == KHOAIBOM_NO) {
					state = KHOAIBOM_NOTO;

				}
				if (state == KHOAIBOM_NOTO
						&& check_time_delay_khoaibom_no == false) {
					time_delay_khoaibom_no = TimeUtils.millis();
					Assets.sound_bomb.play();
					check_time_delay_khoaibom_no = true;
				}

				if (TimeUtils.millis() - time_delay_khoaibom_no >= 1500
						&& time_delay_khoaibom_no != 0) {
					setPosition(-1000, -1000);
				}
				break;
			case tree_ot:

				// Uses the same quarter-size box as body contact, and touching it starts OT_NO
				// unless the tree is already in OT_NOTO. In OT_NOTO each qualifying zombie is
				// burned while the tree's x stays above 0, which ends when update() moves it far
				// left.
				Rectangle recZ = new Rectangle(getX(), getY(), w / 2, h / 2);
				if (state != OT_NOTO && recZ.overlaps(zombie.getBoundingRectangle())) {
					state = OT_NO;
				}
				if (state == OT_NOTO && getX() > 0 && zombie.getX() < 600) {
					zombie.state = zombie.burned;
				}
				break;
			case tree_cayanthit:
				break;
			case tree_caydua:
				if (state != DUA_BAN && row == zombie.row
						&& zombie.getX() < 600)
					state = DUA_BAN;
				break;
			case tree_hoahuongduong:
				break;
			case tree_xuongrong:
				if (row == zombie.row && zombie.getX() < 600)
					if (state != XUONGRONG_BAN)
						state = XUONGRONG_BAN;
				break;

			case tree_duaf:
				if (zombie.getX() < 600) {
					if (state == NORMAL && check_duafphao_bienhinh == false) {
						time_delay_duafphao_bienhinh = TimeUtils.millis();
						check_duafphao_bienhinh = true;
					}
					if ((TimeUtils.millis() - time_delay_duafphao_bienhinh) >= 10000
							&& time_delay_duafphao_bienhinh != 0) {
						state = DUAPHAO_DUNGYEN;
					}
					if (state == DUAPHAO_DUNGYEN
							&& check_duafphao_dungyen == false) {
						time_delay_duafphao_dungyen = TimeUtils.millis();
						check_duafphao_dungyen = true;
					}
					// DUAPHAO_BAN is reached only here, 5000 ms into DUAPHAO_DUNGYEN.
					// check_duafphao_bullet limits firing to one shot per cycle.
					if ((TimeUtils.millis() - time_delay_duafphao_dungyen) >= 5000
							&& time_delay_duafphao_dungyen != 0) {
						state = DUAPHAO_BAN;
					}
					if (state == DUAPHAO_BAN && check_duafphao_bullet == false) {
						addBullet(type);
						time_delay_duafphao_no = TimeUtils.millis();
						check_duafphao_bullet = true;
					}

					if ((TimeUtils.millis() - time_delay_duafphao_no) >= 10000
							&& time_delay_duafphao_no != 0) {
						state = NORMAL;
						time_delay_duafphao_bienhinh = 0;
						check_duafphao_bienhinh = false;
						time_delay_duafphao_dungyen = 0;
						check_duafphao_dungyen = false;
						time_delay_duafphao_no = 0;
						check_duafphao_no = false;
						check_duafphao_bullet = false;
					}
				}

				break;
			}

			// True means only that the zombie qualified, even when no bullet or contact affected
			// it.
			return true;
		}
		return false;
	}

	/**
	 * Builds an array of size regions named name plus an index: 0..size-1 when check is true,
	 * 1..size when false. With name "a", size 3 and false, it loads a1, a2 and a3.
	 */
	public TextureRegion[] load_arrayTexture(TextureAtlas ta, String name,
			int size, boolean check) {

		TextureRegion[] arrayTextureRegion = new TextureRegion[size];

		if (check) {
			for (int i = 0; i < size; i++) {
				arrayTextureRegion[i] = loadRegion(ta, name + i);
			}
		} else {
			for (int i = 0; i < size; i++) {
				arrayTextureRegion[i] = loadRegion(ta, name + (i + 1));
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Picks the frame to draw from type and state, and sets w and h. Looping animations use time
	 * directly. One-shot ones use time minus a start stamp set the first time the state is drawn,
	 * and hold their last frame once finished. A state with no branch keeps the previous frame.
	 */
	private void setRegion() {
		switch (type) {
		case tree_hoahuongduong:
			// w and h are read from the region chosen on the previous call, before it is replaced
			// below, so a size change shows one frame late.
			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_plant_hoahuongduong_dung
						.getKeyFrame(time, true);
			} else {
				texture = Assets.animation_plant_hoahuongduong_nhahoa
						.getKeyFrame(time, true);
			}
			break;
		case tree_duaf:

			// duaf draws at 1.5 times its region. A 100x80 region becomes 150x120, giving a 75x60
			// contact box.
			w = texture.getRegionWidth();
			w *= 1.5f;
			h = texture.getRegionHeight();
			h *= 1.5f;
			if (state == NORMAL) {
				if (timer_duafphao_bienhinh == -1) {
					timer_duafphao_bienhinh = time;
				}
				texture = Assets.animation_plant_duaf_bienhinh.getKeyFrame(
						time - timer_duafphao_bienhinh, false);
			} else if (state == DUAPHAO_BAN) {
				texture = Assets.animation_plant_duaf_ban.getKeyFrame(time,
						true);
			} else if (state == DUAPHAO_DUNGYEN) {
				texture = Assets.animation_plant_duaf_nhay.getKeyFrame(time,
						true);
			}
			break;
		case tree_xuongrong:

			w = texture.getRegionWidth();
			w *= 1.2f;
			h = texture.getRegionHeight();
			h *= 1.2f;
			if (state == NORMAL) {
				texture = Assets.animation_plant_xuongrong_dungim
						.getKeyFrame(time, true);
			} else {
				texture = Assets.animation_plant_xuongrong_kynang
						.getKeyFrame(time, true);
			}
			break;
		case tree_caydua:

			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_plant_dua_dungim.getKeyFrame(time,
						true);
			} else if (state == DUA_BAN) {
				texture = Assets.animation_plant_dua_ban.getKeyFrame(time, true);
			}
			break;
		case tree_cayanthit:

			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_plant_cayanthit_dungim
						.getKeyFrame(time, true);
			} else if (state == ANTHIT_AN) {
				if (an_thit_timer == -1) {
					an_thit_timer = time;
				}
				texture = Assets.animation_plant_cayanthit_an.getKeyFrame(time
						- an_thit_timer, false);
			} else if (state == ANTHIT_NHAI) {
				texture = Assets.animation_plant_cayanthit_nhai.getKeyFrame(
						time, true);
			} else if (state == ANTHIT_NUOT) {
				if (an_thit_nuot_timer == -1) {
					an_thit_nuot_timer = time;
				}
				texture = Assets.animation_plant_cayanthit_nuot.getKeyFrame(
						time - an_thit_nuot_timer, false);
			}
			break;
		case tree_khoaibom:

			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				// These start stamps are never reset in this class, so each khoaibom one-shot
				// animation plays once per tree.
				if (timer_khoaibom_trongxuong == -1) {
					timer_khoaibom_trongxuong = time;
				}
				texture = Assets.animation_plant_khoaibom_trongxuong
						.getKeyFrame(time - timer_khoaibom_trongxuong, false);
			} else if (state == KHOAIBOM_BIENHINH) {
				if (timer_khoaibom_bienhinh == -1) {
					timer_khoaibom_bienhinh = time;
				}
				texture = Assets.animation_plant_khoaibom_bienhinh
						.getKeyFrame(time - timer_khoaibom_bienhinh, false);
			} else if (state == KHOAIBOM_MOCLEN) {
				if (timer_khoaibom_moclen == -1) {
					timer_khoaibom_moclen = time;
				}
				texture = Assets.animation_plant_khoaibom_moclen.getKeyFrame(
						time - timer_khoaibom_moclen, false);
			} else if (state == KHOAIBOM_NO) {
				if (timer_khoaibom_no == -1) {
					timer_khoaibom_no = time;
				}
				texture = Assets.animation_plant_khoaibom_noto.getKeyFrame(time
						- timer_khoaibom_no, false);
			} else if (state == KHOAIBOM_NOTO) {
				if (timer_khoaibom_no_to == -1) {
					timer_khoaibom_no_to = time;
				}
				texture = Assets.animation_plant_khoaibom_no.getKeyFrame(time
						- timer_khoaibom_no_to, false);
			}

			break;
		case tree_ot:

			// ot draws at 0.8 times its region in NORMAL and OT_NO, and grows to 1.5 times while
			// the fire animation plays in OT_NOTO.
			if (state == NORMAL) {
				w = texture.getRegionWidth();
				w *= 0.8f;
				h = texture.getRegionHeight();
				h *= 0.8f;
				texture = Assets.animation_plant_ot_dungim.getKeyFrame(time,
						true);
			} else if (state == OT_NO) {
				w = texture.getRegionWidth();
				w *= 0.8f;
				h = texture.getRegionHeight();
				h *= 0.8f;
				if (timer_ot_no == -1) {
					timer_ot_no = time;
				}
				texture = Assets.animation_plant_ot_no.getKeyFrame(time
						- timer_ot_no, false);
			} else if (state == OT_NOTO) {
				if (timer_time_ot_noto == -1) {
					timer_time_ot_noto = time;
				}
				w = texture.getRegionWidth();
				w *= 1.5f;
				h = texture.getRegionHeight();
				h *= 1.5f;
				texture = Assets.animation_fire.getKeyFrame(time
						- timer_time_ot_noto, false);
			}
			break;
		case tree_caydau:

			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_plant_caydau_dungim.getKeyFrame(
						time, true);
			} else if (state == DAU_BAN) {
				texture = Assets.animation_plant_caydau_ban.getKeyFrame(time,
						true);
			}
			break;
		case tree_caydau2:

			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_plant_dau2_dungim.getKeyFrame(time,
						true);
			} else if (state == DAU2_BAN) {
				texture = Assets.animation_plant_dau2_ban.getKeyFrame(time,
						true);
			}
			break;
		case tree_daubang:

			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_plant_daubang_dungim.getKeyFrame(
						time, true);
			} else if (state == DAUBANG_BAN) {
				texture = Assets.animation_plant_daubang_ban.getKeyFrame(time,
						true);
			}
			break;
		case tree_daubang_bienhinh:
			w = texture.getRegionWidth();
			h = texture.getRegionHeight();
			if (state == NORMAL) {
				texture = Assets.animation_daubang_bienhinh_dungyen
						.getKeyFrame(time, true);
			} else if (state == DAUBANG_BAN) {
				texture = Assets.animation_daubang_bienhinh_ban.getKeyFrame(
						time, true);
			}
			break;
		case tree_khoaitay:

			w = texture.getRegionWidth();
			w *= 1.8f;
			h = texture.getRegionHeight();
			h *= 1.8f;
			if (state == NORMAL) {
				texture = Assets.animation_plant_khoaitay_dungim.getKeyFrame(
						time, true);
			} else if (state == KHOAITAY_BIAN) {
				texture = Assets.animation_plant_khoaitay_bian.getKeyFrame(
						time, true);
			} else if (state == KHOAITAY_BIENHINH) {
				texture = Assets.animation_plant_khoaitay_bienhinh
						.getKeyFrame(time, true);
			}
			break;
		case tree_khoaitay_bocthep:
			w = texture.getRegionWidth();
			w *= 1.8f;
			h = texture.getRegionHeight();
			h *= 1.8f;
			if (state == NORMAL) {
				texture = Assets.animation_plant_khoaitay_bienhinh
						.getKeyFrame(time, true);
			}
			break;
		default:
			break;
		}
		texture_ox = texture.getTexture();

	}

	/**
	 * Copies this type's has_ flag from ZombieWar into checkTree. Every type constant has a case.
	 */
	private void setCheck(int type) {
		switch (type) {
		case tree_caydau:
			checkTree = ZombieWar.has_dau;
			break;
		case tree_caydau2:
			checkTree = ZombieWar.has_dau2;
			break;
		case tree_daubang:
			checkTree = ZombieWar.has_daubang;
			break;
		case tree_daubang_bienhinh:
			checkTree = ZombieWar.has_daubangdacbiet;
			break;
		case tree_cayanthit:
			checkTree = ZombieWar.has_cayanthit;
			break;
		case tree_caydua:
			checkTree = ZombieWar.has_dua;
			break;
		case tree_duaf:
			checkTree = ZombieWar.has_duaphao;
			break;
		case tree_hoahuongduong:
			checkTree = ZombieWar.has_hoahuongduong;
			break;
		case tree_khoaitay_bocthep:
			checkTree = ZombieWar.has_khoaitaydacbiet;
			break;
		case tree_khoaibom:
			checkTree = ZombieWar.has_khoaibom;
			break;
		case tree_ot:
			checkTree = ZombieWar.has_ot;
			break;
		case tree_xuongrong:
			checkTree = ZombieWar.has_xuongrong;
			break;
		case tree_khoaitay:
			checkTree = ZombieWar.has_khoaitay;
			break;
		}
	}

	@Override
	public void draw(SpriteBatch spriteBatch) {
		// Must run first, because it picks the frame and sets the w and h used by both the draw
		// call and setBounds.
		setRegion();
		// During ot's OT_NOTO, the eight flames are drawn in place of the tree.
		if (type == tree_ot && state == OT_NOTO) {
			fire_ot1.draw(spriteBatch);
			fire_ot2.draw(spriteBatch);
			fire_ot3.draw(spriteBatch);
			fire_ot4.draw(spriteBatch);
			fire_ot5.draw(spriteBatch);
			fire_ot6.draw(spriteBatch);
			fire_ot7.draw(spriteBatch);
			fire_ot8.draw(spriteBatch);

		} else {
			spriteBatch.draw(texture, getX(), getY(), w, h);
		}
		// Resizes the bounds to the drawn size, so getBoundingRectangle() in checkOverlapZombie()
		// matches what is on screen.
		setBounds(getX(), getY(), w, h);
	}

}
