/*
 * Loads and holds the game's images, atlases, sounds and frame animations as public static fields
 * that other classes read directly. There are two loading paths. In the first, load() queues files
 * on the shared AssetManager, update() is polled until it reports completion, and getload() then
 * copies the finished assets into the fields. In the second, loadBG() and loadButton() build
 * textures straight from files. LoadAnimationZombie() and loadAnimationPlant() turn atlas regions
 * into animations, so they must run after the atlases they read have been assigned. The
 * load_arrayTexture helpers turn a base name and a count into a numbered frame array.
 */
package com.dravilin.zombie.studio.zombievstree2.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * All members are static, so the class acts as one shared store. Each field stays null until the
 * method that assigns it has run, and calling that method again replaces the earlier value.
 */
public class Assets {
/**
 * Shared by load(), update() and getload(). Assets are looked up by the exact path string and
 * class they were queued with, so a path changed in load() must be changed identically in
 * getload().
 */
public static AssetManager manager = new AssetManager();
	
	/**
	 * From here down to the digit images, every region is filled by loadBG() or loadButton(). Each
	 * region wraps its own Texture created from a file, outside the AssetManager.
	 */
	public static TextureRegion tr_bg;
	public static TextureRegion tr_map1;
	
	public static TextureRegion tr_bgmenu;
	
	public static TextureRegion tr_choice;
	public static TextureRegion bt_play;
	public static TextureRegion bt_play2;
	public static TextureRegion tr_finger;
	public static TextureRegion tr_retry;
	
	public static TextureRegion tr_banhxe;
	public static TextureRegion bullet4;
	public static TextureRegion tr_Money;
	
	// BUTTON
	public static TextureRegion tr_buy;
	public static TextureRegion tr_bienplant;
	public static TextureRegion tr_buy2;
	public static TextureRegion tr_banerZombie;
	public static TextureRegion tr_exit_banerZ;
	public static TextureRegion tr_buyZ;
	public static TextureRegion tr_yourcoin;
	public static TextureRegion tr_loading_red;
	public static TextureRegion tr_loading_green;
	public static TextureRegion tr_nextgame;
	public static TextureRegion tr_gameOver;
	/**
	 * tr_chuso0 to tr_chuso9 map one to one onto the files chuso/chuso0.png to chuso/chuso9.png in
	 * loadButton().
	 */
	public static TextureRegion tr_chuso0;
	public static TextureRegion tr_chuso1;
	public static TextureRegion tr_chuso2;
	public static TextureRegion tr_chuso3;
	public static TextureRegion tr_chuso4;
	public static TextureRegion tr_chuso5;
	public static TextureRegion tr_chuso6;
	public static TextureRegion tr_chuso7;
	public static TextureRegion tr_chuso8;
	public static TextureRegion tr_chuso9;
	
	// Texture
	public static Texture tx_resume;
	public static Texture tx_resume2;
	public static Texture tx_exit;
	public static Texture tx_exit2;
	public static Texture tx_restart;
	public static Texture tx_restart2;
	
	public static Texture tx_board_pause;
	public static Texture tx_coduoi;
	public static Texture tx_cotren;
	public static Texture tx_banhxe;
	public static Texture tx_xe;
	public static Texture tx_map_aicap;
	public static Texture tx_map_bongro;
	public static Texture tx_map_cuopbien;
	public static Texture tx_map_nha;
	public static Texture tx_map_popcap;
	public static Texture tx_pause;
	public static Texture tx_hoahd;
	public static Texture tx_map1;
	public static Texture tx_co;
	// TextureAtlas Plant
	public static TextureAtlas ta_plant_huongduong;
	public static TextureAtlas ta_plant_dauxanh;
	public static TextureAtlas ta_plant_bomkhoai;
	public static TextureAtlas ta_plant_cayanthit;
	public static TextureAtlas ta_plant_daubang;
	public static TextureAtlas ta_plant_daucap2;
	public static TextureAtlas ta_plant_dua;
	public static TextureAtlas ta_plant_duaphao;
	public static TextureAtlas ta_plant_khoaitay;
	public static TextureAtlas ta_plant_ot;
	public static TextureAtlas ta_plant_xuongrong;
	public static TextureAtlas ta_bien_plant;
	// TextureAtlas Zombie
	public static TextureAtlas ta_zombie_thuong;
	public static TextureAtlas ta_zombie_docbao;
	public static TextureAtlas ta_zombie_nhaysao;
	public static TextureAtlas ta_zombie_fire;
	public static TextureAtlas ta_zombie_bongchay;
	public static TextureAtlas ta_zombie_canhsat;
	public static TextureAtlas ta_zombie_camkhien;
	public static TextureAtlas ta_zombie_nemkhoi;
	public static TextureAtlas ta_zombie_xonhua;
	public static TextureAtlas ta_zombie_xosat;
	// TextureAtlas Bullet and bomb
	public static TextureAtlas ta_bullet;
	public static TextureAtlas ta_bullet2;
	public static TextureAtlas ta_bullet3;
	public static TextureAtlas ta_bullet3_explose;
	public static TextureAtlas ta_fire;
	public static TextureAtlas ta_bullet4;
	
	public static TextureAtlas ta_item_board;
	public static TextureAtlas ta_iland;
	public static TextureAtlas ta_baner_zombie;
	public static TextureAtlas ta_123start;
	
	/**
	 * Sounds are fetched from the manager in getload(); sound_lose is read from
	 * sound/gameover.wav.
	 */
	public static Sound sound_zombie_walk;
	public static Sound sound_zombie_eat;
	public static Sound sound_zombie_die;
	public static Sound sound_zombie_shooted;
	public static Sound sound_win;
	public static Sound sound_lose;
	public static Sound sound_click;
	public static Sound sound_miss;
	public static Sound sound_bomb;

	
	/**
	 * Animation fields are built by LoadAnimationZombie(), loadAnimationPlant() and loadTest().
	 * Frame duration times frame count gives one cycle, e.g. 0.03 s × 10 frames = 0.3 s.
	 */
	public static Animation animation_123start;
	public static Animation animation_fire;
	public static Animation animation_zombie_fire;
	
	public static Animation animation_zombie_camkhien_dung;
	public static Animation animation_zombie_camkhien_an;
	public static Animation animation_zombie_camkhien_chet;
	public static Animation animation_zombie_camkhien_di;
	
	public static Animation animation_zombie_nemkhoi_dung;
	public static Animation animation_zombie_nemkhoi_an;
	public static Animation animation_zombie_nemkhoi_chet;
	public static Animation animation_zombie_nemkhoi_di;
	
	public static Animation animation_zombie_bongchay_dung;
	public static Animation animation_zombie_bongchay_di;
	public static Animation animation_zombie_bongchay_chet;
	public static Animation animation_zombie_bongchay_an;
	
	public static Animation animation_zombie_thuong_dung;
	public static Animation animation_zombie_thuong_di;
	public static Animation animation_zombie_thuong_chet;
	public static Animation animation_zombie_thuong_an;
	
	public static Animation animation_zombie_docbao_dung;
	public static Animation animation_zombie_docbao_di;
	public static Animation animation_zombie_docbao_chet;
	public static Animation animation_zombie_docbao_an;
	
	public static Animation animation_zombie_nhaysao_dung;
	public static Animation animation_zombie_nhaysao_di;
	public static Animation animation_zombie_nhaysao_chet;
	public static Animation animation_zombie_nhaysao_an;
	public static Animation animation_zombie_nhaysao_nhay;
	public static Animation animation_zombie_nhaysao_chay;
	
	public static Animation animation_zombie_xonhua_dung;
	public static Animation animation_zombie_xonhua_di;
	public static Animation animation_zombie_xonhua_chet;
	public static Animation animation_zombie_xonhua_an;
	
	public static Animation animation_zombie_xosat_dung;
	public static Animation animation_zombie_xosat_di;
	public static Animation animation_zombie_xosat_chet;
	public static Animation animation_zombie_xosat_an;
	
	public static Animation animation_bullet;
	public static Animation animation_bullet_xuongrong_explose;
	public static Animation animation_bullet2;	
	/**
	 * bullet and bullet2 hold the single frame "dan dau0". The bullet animations skip that frame
	 * because they start at "dan dau1".
	 */
	public static TextureRegion bullet;
	public static TextureRegion bullet2;
	public static Animation animation_banhxe;
	
	public static Animation animation_bullet3_explose;
	public static Animation animation_bullet3;
	

	
	// PLANT
	public static Animation animation_plant_hoahuongduong_dung;
	public static Animation animation_plant_hoahuongduong_nhahoa;
	
	public static Animation animation_plant_caydau_ban;
	public static Animation animation_plant_caydau_dungim;
	
	public static Animation animation_plant_khoaitay_bian;
	public static Animation animation_plant_khoaitay_bienhinh;
	public static Animation animation_plant_khoaitay_dungim;
	
	public static Animation animation_plant_dau2_ban;
	public static Animation animation_plant_dau2_dungim;
	
	public static Animation animation_plant_daubang_ban;
	public static Animation animation_plant_daubang_dungim;
	public static Animation animation_daubang_bienhinh_dungyen;
	public static Animation animation_daubang_bienhinh_ban;
	
	public static Animation animation_plant_khoaibom_bienhinh;
	public static Animation animation_plant_khoaibom_moclen;
	public static Animation animation_plant_khoaibom_no;
	public static Animation animation_plant_khoaibom_trongxuong;
	public static Animation animation_plant_khoaibom_noto;
	public static Animation animation_plant_khoaibom_trangthaibienhinh;
	
	public static Animation animation_plant_cayanthit_an;
	public static Animation animation_plant_cayanthit_dungim;
	public static Animation animation_plant_cayanthit_nhai;
	public static Animation animation_plant_cayanthit_nuot;
	
	public static Animation animation_plant_dua_ban;
	public static Animation animation_plant_dua_dungim;
	
	public static Animation animation_plant_ot_dungim;
	public static Animation animation_plant_ot_no;
	
	public static Animation animation_plant_xuongrong_ban;
	public static Animation animation_plant_xuongrong_kynang;
	public static Animation animation_plant_xuongrong_dungim;
	
	public static Animation animation_plant_duaf_ban;
	public static Animation animation_plant_duaf_bienhinh;
	public static Animation animation_plant_duaf_nhay;
	public static Animation animation_bullet_duaf_batdau;
	public static Animation animation_bullet_duaf_di;
	public static Animation animation_bullet_duaf_no;


	/**
	 * Reads the eleven plant atlases and the first two bullet atlases straight from internal
	 * files, without going through the manager. The AssetManager only tracks what it loaded
	 * itself, so these atlases are not released by unloading it. Calling this after getload()
	 * replaces the manager's references in these fields.
	 */
	public static void loadTextureAtlas_Plant(){
		ta_plant_huongduong = new TextureAtlas("pack/plant_huongduong.pack");	
		ta_plant_dauxanh = new TextureAtlas("pack/plant_dau.pack");
		ta_plant_bomkhoai = new TextureAtlas("pack/plant_khoaibom.pack");
		ta_plant_cayanthit = new TextureAtlas("pack/plant_cayanthit.pack");
		ta_plant_daubang = new TextureAtlas("pack/plant_daubang.pack");
		ta_plant_daucap2 = new TextureAtlas("pack/plant_daucap2.pack");
		ta_plant_dua = new TextureAtlas("pack/plant_dua.pack");
		ta_plant_duaphao = new TextureAtlas("pack/plant_duaphao.pack");
		ta_plant_khoaitay = new TextureAtlas("pack/plant_khoaitay.pack");
		ta_plant_ot = new TextureAtlas("pack/plant_ot.pack");
		ta_plant_xuongrong = new TextureAtlas("pack/plant_xuongrong.pack");
		ta_bullet = new TextureAtlas("bullet/bullet.pack");	
		ta_bullet2 = new TextureAtlas("bullet2/bullet.pack");	
	}
	/**
	 * Works like loadTextureAtlas_Plant() for seven zombie atlases. It does not set
	 * ta_zombie_xonhua, ta_zombie_xosat, ta_fire or the bullet and countdown atlases that
	 * LoadAnimationZombie() reads, so those still depend on getload().
	 */
	public static void loadTextureAtlas_Zombie(){
		ta_zombie_bongchay = new TextureAtlas("pack/zombie_bongchay.pack");
		ta_zombie_docbao = new TextureAtlas("pack/zombie_docbao.pack");
		ta_zombie_fire = new TextureAtlas("pack/zombie_chetchay.pack");
		ta_zombie_nhaysao = new TextureAtlas("pack/zombie_nhaysao.pack");
		ta_zombie_thuong = new TextureAtlas("pack/zombie_thuong.pack");
		ta_zombie_nemkhoi = new TextureAtlas("pack/canhsat_nemkhoi.pack");
		ta_zombie_camkhien = new TextureAtlas("pack/canhsat_khien.pack");
	}

	/**
	 * Only queues work: each manager.load() call records a path and a type, and the files are read
	 * during later update() calls. The strings here are the keys getload() uses, so a new asset
	 * must be added in both places with the same path and class.
	 */
	public static void load() {
		// Allows textures whose sides are not powers of two. It is a static switch, set here
		// before any queued texture is actually loaded.
		Texture.setEnforcePotImages(false);
		
		// Plant atlas paths; getload() maps these back to the ta_plant_* fields.
		manager.load("pack/plant_huongduong.pack",TextureAtlas.class);
		manager.load("pack/plant_dau.pack",TextureAtlas.class);
		manager.load("pack/plant_khoaibom.pack",TextureAtlas.class);
		manager.load("pack/plant_cayanthit.pack",TextureAtlas.class);
		manager.load("pack/plant_daubang.pack",TextureAtlas.class);
		manager.load("pack/plant_daucap2.pack",TextureAtlas.class);
		manager.load("pack/plant_dua.pack",TextureAtlas.class);
		manager.load("pack/plant_duaphao.pack",TextureAtlas.class);
		manager.load("pack/plant_khoaitay.pack",TextureAtlas.class);
		manager.load("pack/plant_ot.pack",TextureAtlas.class);
		manager.load("pack/plant_xuongrong.pack",TextureAtlas.class);
		
		// Zombie atlas paths. The two canhsat files feed ta_zombie_nemkhoi and ta_zombie_camkhien.
		manager.load("pack/zombie_bongchay.pack",TextureAtlas.class);
		manager.load("pack/zombie_docbao.pack",TextureAtlas.class);
		manager.load("pack/zombie_chetchay.pack",TextureAtlas.class);
		manager.load("pack/zombie_nhaysao.pack",TextureAtlas.class);
		manager.load("pack/zombie_thuong.pack",TextureAtlas.class);
		manager.load("pack/canhsat_nemkhoi.pack",TextureAtlas.class);
		manager.load("pack/canhsat_khien.pack",TextureAtlas.class);
		
		manager.load("data/hoahd.png", Texture.class);
		manager.load("data/co.png", Texture.class);
		manager.load("map/map.jpg", Texture.class);
		// Two atlases share the file name bullet.pack but sit in different folders, so the folder
		// is what keeps the manager keys distinct.
		manager.load("bullet/bullet.pack", TextureAtlas.class);
		manager.load("bullet2/bullet.pack", TextureAtlas.class);

		manager.load("pack/fire.pack", TextureAtlas.class);
		manager.load("data/banhxe.png", Texture.class);
		manager.load("data/xe.png", Texture.class);
		
		// The numbered wheel images are queued here, but animation_banhxe is built from its own
		// textures of these files through load_arrayTexture(String, ...).
		manager.load("data/banhxe0.png", Texture.class);
		manager.load("data/banhxe1.png", Texture.class);
		manager.load("data/banhxe2.png", Texture.class);
		manager.load("data/banhxe3.png", Texture.class);
		manager.load("pack/baner_zombie.pack",TextureAtlas.class);
		manager.load("pack/zombie_xonhua.pack",TextureAtlas.class);
		manager.load("pack/zombie_xosat.pack",TextureAtlas.class);
		
		// Third and fourth bullet atlases. In getload(), bullet3/bullet.pack becomes
		// ta_bullet3_explose.
		manager.load("bullet3/bullet.pack", TextureAtlas.class);
		manager.load("bullet3/bullet3.pack", TextureAtlas.class);
		manager.load("bullet4/bullet.pack", TextureAtlas.class);
		
		manager.load("data/item.pack", TextureAtlas.class);
		
		manager.load("map/map_aicap.jpg", Texture.class);
		manager.load("map/map_bongro.jpg", Texture.class);
		manager.load("map/map_cuopbien.jpg", Texture.class);
		manager.load("map/map_nha.jpg", Texture.class);
		manager.load("map/map_popcap.jpg", Texture.class);
		
		manager.load("data/iland.pack", TextureAtlas.class);
		
		// Pause-screen textures; the files ending in 2 are stored in the tx_*2 fields by
		// getload().
		manager.load("button/pause.png",Texture.class);
		manager.load("pause/bg2.png",Texture.class);
		manager.load("pause/co.png",Texture.class);
		manager.load("pause/co2tren.png",Texture.class);
		manager.load("pause/exittomap1.png",Texture.class);
		manager.load("pause/resume.png",Texture.class);
		manager.load("pause/restar.png",Texture.class);
		
		manager.load("pause/exit2.png",Texture.class);
		manager.load("pause/resume2.png",Texture.class);
		manager.load("pause/restart2.png",Texture.class);
		manager.load("bienplant/bienplant.pack", TextureAtlas.class);
		
		manager.load("button/123start.pack", TextureAtlas.class);
		
		// The extension is part of each key, so getload() must repeat it exactly, e.g.
		// sound/eat.mp3 and sound/bomb.ogg.
		manager.load("sound/walk.wav",Sound.class);
		manager.load("sound/eat.mp3",Sound.class);
		manager.load("sound/die.wav",Sound.class);
		manager.load("sound/shoot.mp3",Sound.class);
		manager.load("sound/gameover.wav",Sound.class);
		manager.load("sound/win.wav",Sound.class);
		manager.load("sound/click.wav",Sound.class);
		manager.load("sound/miss.wav",Sound.class);
		manager.load("sound/bomb.ogg",Sound.class);

	}

	/**
	 * Copies loaded assets from the manager into the static fields. It must run only after
	 * update() has returned true, because manager.get() throws when the asset at that path has not
	 * finished loading. It only assigns references, so calling it twice yields the same objects.
	 */
	public static void getload() {
		tx_board_pause = manager.get("pause/bg2.png",Texture.class);
		tx_coduoi = manager.get("pause/co.png",Texture.class);
		tx_cotren = manager.get("pause/co2tren.png",Texture.class);
		tx_exit = manager.get("pause/exittomap1.png",Texture.class);
		tx_resume = manager.get("pause/resume.png",Texture.class);
		tx_restart = manager.get("pause/restar.png",Texture.class);
		
		tx_exit2 = manager.get("pause/exit2.png",Texture.class);
		tx_resume2 = manager.get("pause/resume2.png",Texture.class);
		tx_restart2 = manager.get("pause/restart2.png",Texture.class);
		
		// These assignments overwrite any atlases set earlier by loadTextureAtlas_Plant() or
		// loadTextureAtlas_Zombie().
		ta_plant_huongduong = manager.get("pack/plant_huongduong.pack",TextureAtlas.class);
		ta_plant_dauxanh = manager.get("pack/plant_dau.pack",TextureAtlas.class);
		ta_plant_bomkhoai = manager.get("pack/plant_khoaibom.pack",TextureAtlas.class);
		ta_plant_cayanthit = manager.get("pack/plant_cayanthit.pack",TextureAtlas.class);
		ta_plant_daubang = manager.get("pack/plant_daubang.pack",TextureAtlas.class);
		ta_plant_daucap2 = manager.get("pack/plant_daucap2.pack",TextureAtlas.class);
		ta_plant_dua = manager.get("pack/plant_dua.pack",TextureAtlas.class);
		ta_plant_duaphao = manager.get("pack/plant_duaphao.pack",TextureAtlas.class);
		ta_plant_khoaitay = manager.get("pack/plant_khoaitay.pack",TextureAtlas.class);
		ta_plant_ot = manager.get("pack/plant_ot.pack",TextureAtlas.class);
		ta_plant_xuongrong = manager.get("pack/plant_xuongrong.pack",TextureAtlas.class);
		
		ta_zombie_bongchay = manager.get("pack/zombie_bongchay.pack",TextureAtlas.class);
		ta_zombie_docbao = manager.get("pack/zombie_docbao.pack",TextureAtlas.class);
		ta_zombie_fire = manager.get("pack/zombie_chetchay.pack",TextureAtlas.class);
		ta_zombie_nhaysao = manager.get("pack/zombie_nhaysao.pack",TextureAtlas.class);
		ta_zombie_thuong = manager.get("pack/zombie_thuong.pack",TextureAtlas.class);
		ta_zombie_nemkhoi = manager.get("pack/canhsat_nemkhoi.pack",TextureAtlas.class);
		ta_zombie_camkhien = manager.get("pack/canhsat_khien.pack",TextureAtlas.class);
		// Only getload() sets ta_zombie_xonhua and ta_zombie_xosat, so the xonhua and xosat
		// animations need this call.
		ta_zombie_xonhua = manager.get("pack/zombie_xonhua.pack",TextureAtlas.class);
		ta_zombie_xosat = manager.get("pack/zombie_xosat.pack",TextureAtlas.class);
		
		ta_bullet = manager.get("bullet/bullet.pack", TextureAtlas.class);
		ta_bullet2 = manager.get("bullet2/bullet.pack", TextureAtlas.class);
		ta_bullet4 = manager.get("bullet4/bullet.pack", TextureAtlas.class);
		
		tx_hoahd = manager.get("data/hoahd.png", Texture.class);
		tx_co = manager.get("data/co.png", Texture.class);
		tx_map1 = manager.get("map/map.jpg",Texture.class);
		ta_fire = manager.get("pack/fire.pack", TextureAtlas.class);
		ta_baner_zombie =  manager.get("pack/baner_zombie.pack",TextureAtlas.class);
		
		tx_banhxe = manager.get("data/banhxe.png", Texture.class);
		tx_xe = manager.get("data/xe.png", Texture.class);
		
		// The bullet3 atlases and the countdown atlas below are read only through this method,
		// never from disk directly.
		ta_bullet3_explose = manager.get("bullet3/bullet.pack", TextureAtlas.class);
		ta_bullet3 = manager.get("bullet3/bullet3.pack", TextureAtlas.class);
		ta_item_board = manager.get("data/item.pack", TextureAtlas.class);
		
		tx_map_aicap = manager.get("map/map_aicap.jpg", Texture.class);
		tx_map_bongro = manager.get("map/map_bongro.jpg", Texture.class);
		tx_map_cuopbien = manager.get("map/map_cuopbien.jpg", Texture.class);
		tx_map_nha = manager.get("map/map_nha.jpg", Texture.class);
		tx_map_popcap = manager.get("map/map_popcap.jpg", Texture.class);
		
		ta_iland = manager.get("data/iland.pack", TextureAtlas.class);
		
		tx_pause = manager.get("button/pause.png",Texture.class);
		ta_bien_plant = manager.get("bienplant/bienplant.pack", TextureAtlas.class);
		ta_123start = manager.get("button/123start.pack", TextureAtlas.class);
		
		sound_zombie_walk = manager.get("sound/walk.wav",Sound.class);
		sound_zombie_eat = manager.get("sound/eat.mp3",Sound.class);
		sound_zombie_die = manager.get("sound/die.wav",Sound.class);
		sound_zombie_shooted = manager.get("sound/shoot.mp3",Sound.class);
		sound_win = manager.get("sound/win.wav",Sound.class);
		sound_lose = manager.get("sound/gameover.wav",Sound.class);
		sound_click = manager.get("sound/click.wav",Sound.class);
		sound_miss = manager.get("sound/miss.wav",Sound.class);
		sound_bomb = manager.get("sound/bomb.ogg",Sound.class);


	}

	/**
	 * Each call lets the manager continue its queued loading; it returns true once all queued
	 * assets are loaded. A loading screen calls this every frame and moves on to getload() when it
	 * returns true.
	 */
	public static boolean update(){
		return manager.update();
	}

	/**
	 * Builds zombie, fire, bullet, wheel and countdown animations, so every atlas it reads must
	 * already be assigned. A null atlas throws NullPointerException at its first findRegion, while
	 * a wrong region name leaves a null frame instead.
	 */
	public static void LoadAnimationZombie(){
		
		// Fifteen frames, "chay0" to "chay14", at 0.5 s each give a 7.5 s cycle.
		animation_fire = new Animation(0.5f,load_arrayTexture(ta_fire,"chay",15,true));
		// The older zombie atlases use zero-based frame names (check = true). For example, length
		// 3 reads "camkhientho0" to "camkhientho2".
		animation_zombie_camkhien_dung = new Animation(0.03f,load_arrayTexture(ta_zombie_camkhien,"camkhientho",
				3,true));
		animation_zombie_camkhien_an = new Animation(0.03f,load_arrayTexture(ta_zombie_camkhien,"camkhienan",
				5,true));
		animation_zombie_camkhien_chet = new Animation(0.03f,load_arrayTexture(ta_zombie_camkhien,"ngasau",
				12,true));
		animation_zombie_camkhien_di = new Animation(0.03f,load_arrayTexture(ta_zombie_camkhien,"camkhiendi",
				10,true));

		animation_zombie_nemkhoi_dung = new Animation(0.03f,load_arrayTexture(ta_zombie_nemkhoi,"tho",
				4,true));
		animation_zombie_nemkhoi_an = new Animation(0.03f,load_arrayTexture(ta_zombie_nemkhoi,"nemkhoi",
				5,true));
		animation_zombie_nemkhoi_chet = new Animation(0.03f,load_arrayTexture(ta_zombie_nemkhoi,"ngatruoc",
				10,true));
		animation_zombie_nemkhoi_di = new Animation(0.03f,load_arrayTexture(ta_zombie_nemkhoi,"di",
				10,true));

		animation_zombie_bongchay_an = new Animation(0.03f,load_arrayTexture(ta_zombie_bongchay,"zombongchay_an",
				7,true));
		animation_zombie_bongchay_chet = new Animation(0.03f,load_arrayTexture(ta_zombie_bongchay,"zombongchay_chet",
				10,true));
		animation_zombie_bongchay_di = new Animation(0.03f,load_arrayTexture(ta_zombie_bongchay,"zombongchay_di",
				10,true));
		animation_zombie_bongchay_dung = new Animation(0.03f,load_arrayTexture(ta_zombie_bongchay,"zombongchay_tho",
				8,true));

		// Regular zombie: its death has 15 frames × 0.03 s = 0.45 s, and its walk has 9 frames,
		// 0.27 s.
		animation_zombie_thuong_an = new Animation(0.03f,load_arrayTexture(ta_zombie_thuong,"zomthuong_an",
				10,true));
		animation_zombie_thuong_chet = new Animation(0.03f,load_arrayTexture(ta_zombie_thuong,"zomthuong_chet",
				15,true));
		animation_zombie_thuong_di = new Animation(0.03f,load_arrayTexture(ta_zombie_thuong,"zomthuong_di",
				9,true));
		animation_zombie_thuong_dung = new Animation(0.03f,load_arrayTexture(ta_zombie_thuong,"zomthuong_tho",
				10,true));

		animation_zombie_docbao_an = new Animation(0.03f,load_arrayTexture(ta_zombie_docbao,"tancong",
				5,true));
		animation_zombie_docbao_di = new Animation(0.03f,load_arrayTexture(ta_zombie_docbao,"docbao_di",
				12,true));
		animation_zombie_docbao_dung = new Animation(0.03f,load_arrayTexture(ta_zombie_docbao,"tho",
				6,true));
		animation_zombie_docbao_chet = new Animation(0.03f,load_arrayTexture(ta_zombie_docbao,"docbao_chet",
				13,true));

		animation_zombie_nhaysao_an = new Animation(0.03f,load_arrayTexture(ta_zombie_nhaysao,"an",
				4,true));
		animation_zombie_nhaysao_di = new Animation(0.03f,load_arrayTexture(ta_zombie_nhaysao,"di",
				6,true));
		animation_zombie_nhaysao_dung = new Animation(0.03f,load_arrayTexture(ta_zombie_nhaysao,"dungyentho",
				4,true));
		// Death and running for this zombie use 0.05 s per frame instead of 0.03 s, so the 11
		// death frames last 0.55 s.
		animation_zombie_nhaysao_chet = new Animation(0.05f,load_arrayTexture(ta_zombie_nhaysao,"chet",
				11,true));
		animation_zombie_nhaysao_nhay = new Animation(0.03f,load_arrayTexture(ta_zombie_nhaysao,"nhay",
				17,true));
		animation_zombie_nhaysao_chay = new Animation(0.05f,load_arrayTexture(ta_zombie_nhaysao,"chay",
				8,true));
		
		// Twenty-three frames, "cd0" to "cd22", at 0.05 s each, 1.15 s in total.
		animation_zombie_fire = new Animation(0.05f,load_arrayTexture(ta_zombie_fire,"cd",
				23,true));
		// check = false gives one-based names "dan dau1" to "dan dau6", so "dan dau0" stays out of
		// the animation and serves as the still bullet region assigned just below.
		animation_bullet = new Animation(0.5f,load_arrayTexture(ta_bullet,"dan dau",
				6,false));
		
		animation_bullet2 = new Animation(0.5f,load_arrayTexture(ta_bullet2,"dan dau",
				6,false));
		// The six regions are listed by hand. This produces the same names as
		// load_arrayTexture(ta_bullet3_explose, "dan dau", 6, false).
		animation_bullet3_explose = new Animation(0.5f,ta_bullet3_explose.findRegion("dan dau1"),ta_bullet3_explose.findRegion("dan dau2"),
				ta_bullet3_explose.findRegion("dan dau3"),ta_bullet3_explose.findRegion("dan dau4")
				,ta_bullet3_explose.findRegion("dan dau5"),ta_bullet3_explose.findRegion("dan dau6"));
		// These names are zero-based and have no space: "dan0" to "dan4".
		animation_bullet3 = new Animation(0.5f,ta_bullet3.findRegion("dan0"),ta_bullet3.findRegion("dan1"),
				ta_bullet3.findRegion("dan2"),ta_bullet3.findRegion("dan3"),ta_bullet3.findRegion("dan4"));
		// Uses the fourth bullet atlas with the same one-based "dan dau1" to "dan dau6" names as
		// the first two.
		animation_bullet_xuongrong_explose =  new Animation(0.5f,load_arrayTexture(ta_bullet4,"dan dau",
				6,false));
		bullet = ta_bullet.findRegion("dan dau0");
		bullet2 = ta_bullet2.findRegion("dan dau0");
		
		// Uses the file-path overload, so it creates four new Textures from data/banhxe0.png to
		// data/banhxe3.png rather than reusing the copies queued on the manager.
		animation_banhxe = new Animation(0.5f,load_arrayTexture("data/banhxe",4,true));
		
		// zombie new
		animation_zombie_xosat_an = new Animation(0.05f,load_arrayTexture(ta_zombie_xosat,
				"eat",15,false));
		// The newer zombie atlases use English, one-based frame names (check = false), e.g.
		// "walk1" to "walk10".
		animation_zombie_xosat_di = new Animation(0.05f,load_arrayTexture(ta_zombie_xosat,
				"walk",10,false));
		animation_zombie_xosat_dung = new Animation(0.05f,load_arrayTexture(ta_zombie_xosat,
				"stand",16,false));
		// Death runs at 0.01 s per frame, so 20 frames play in 0.2 s.
		animation_zombie_xosat_chet = new Animation(0.01f,load_arrayTexture(ta_zombie_xosat,
				"die",20,false));
		
		// Same layout as the xosat set, except eating has 21 frames: 21 × 0.05 s = 1.05 s.
		animation_zombie_xonhua_an = new Animation(0.05f,load_arrayTexture(ta_zombie_xonhua,
				"eat",21,false));
		animation_zombie_xonhua_di = new Animation(0.05f,load_arrayTexture(ta_zombie_xonhua,
				"walk",10,false));
		animation_zombie_xonhua_dung = new Animation(0.05f,load_arrayTexture(ta_zombie_xonhua,
				"stand",16,false));
		animation_zombie_xonhua_chet = new Animation(0.01f,load_arrayTexture(ta_zombie_xonhua,
				"die",20,false));
		
		// Four frames, "so0" to "so3", at 1 s each give a 4 s countdown.
		animation_123start = new Animation(1.0f,load_arrayTexture(ta_123start,"so",4,true));
	}
	
	/**
	 * Rebuilds only the plant eating animation, with the same settings as loadAnimationPlant().
	 * ta_plant_cayanthit must be assigned first.
	 */
	public static void loadTest(){
		animation_plant_cayanthit_an = new Animation(0.05f,load_arrayTexture(ta_plant_cayanthit,"an",
				10,true));
	}
	/**
	 * Builds the plant animations, all with zero-based names except the hand-picked bienhinh pair.
	 * It needs the plant atlases from getload() or loadTextureAtlas_Plant().
	 */
	public static void loadAnimationPlant(){
		
		animation_plant_hoahuongduong_dung = new Animation(0.03f,load_arrayTexture(ta_plant_huongduong,"hoamattroi_dungtho",
				8,true));
		animation_plant_hoahuongduong_nhahoa = new Animation(0.03f,load_arrayTexture(ta_plant_huongduong,"hoamattroi_nhamattroi",
				10,true));

		animation_plant_caydau_ban = new Animation(0.03f,load_arrayTexture(ta_plant_dauxanh,"ban",
				19,true));
		animation_plant_caydau_dungim = new Animation(0.03f,load_arrayTexture(ta_plant_dauxanh,"dungyen",
				10,true));

		animation_plant_khoaitay_bian = new Animation(0.03f,load_arrayTexture(ta_plant_khoaitay,"bian1",
				23,true));
		animation_plant_khoaitay_bienhinh = new Animation(0.03f,load_arrayTexture(ta_plant_khoaitay,"dungyenbienhinh",
				19,true));
		animation_plant_khoaitay_dungim = new Animation(0.03f,load_arrayTexture(ta_plant_khoaitay,"dungyen",
				19,true));

		animation_plant_dau2_ban = new Animation(0.03f,load_arrayTexture(ta_plant_daucap2,"ban",
				19,true));
		animation_plant_dau2_dungim = new Animation(0.03f,load_arrayTexture(ta_plant_daucap2,"dungyen",
				6,true));

		animation_plant_daubang_ban = new Animation(0.03f,load_arrayTexture(ta_plant_daubang,"ban",
				15,true));
		animation_plant_daubang_dungim = new Animation(0.03f,load_arrayTexture(ta_plant_daubang,"dungyen",
				5,true));
		// Two hand-picked frames, "bienhinh5" and "bienhinh6", alternate every 0.5 s, a 1 s cycle.
		animation_daubang_bienhinh_dungyen = new Animation(0.5f,ta_plant_daubang.findRegion("bienhinh5"),ta_plant_daubang.findRegion("bienhinh6"));
		// Reads "hienhinhvaban0" to "hienhinhvaban27": 28 frames at 0.05 s give 1.4 s.
		animation_daubang_bienhinh_ban = new Animation(0.05f,load_arrayTexture(ta_plant_daubang,"hienhinhvaban",
				28,true));

		animation_plant_khoaibom_bienhinh = new Animation(0.05f,load_arrayTexture(ta_plant_bomkhoai,"bienhinh",
				3,true));
		animation_plant_khoaibom_moclen = new Animation(0.05f,load_arrayTexture(ta_plant_bomkhoai,"moclen",
				8,true));
		// Slower 0.5 s frames: these 7 frames take 3.5 s, while "no" below runs 15 frames at 0.03
		// s, 0.45 s.
		animation_plant_khoaibom_no = new Animation(0.5f,load_arrayTexture(ta_plant_bomkhoai,"khoaibomno",
				7,true));
		animation_plant_khoaibom_trongxuong = new Animation(0.05f,load_arrayTexture(ta_plant_bomkhoai,"trongxuong",
				14,true));
		animation_plant_khoaibom_noto = new Animation(0.03f,load_arrayTexture(ta_plant_bomkhoai,"no",
				15,true));
		// Sixteen frames at 0.5 s give an 8 s cycle.
		animation_plant_khoaibom_trangthaibienhinh = new Animation(0.5f,load_arrayTexture(ta_plant_bomkhoai,"trangthaibienhinh",
				16,true));
		
		animation_plant_cayanthit_an = new Animation(0.05f,load_arrayTexture(ta_plant_cayanthit,"an",
				10,true));
		animation_plant_cayanthit_dungim = new Animation(0.05f,load_arrayTexture(ta_plant_cayanthit,"dungyen",
				6,true));
		animation_plant_cayanthit_nhai = new Animation(0.05f,load_arrayTexture(ta_plant_cayanthit,"nhai",
				4,true));
		animation_plant_cayanthit_nuot = new Animation(0.05f,load_arrayTexture(ta_plant_cayanthit,"nuot",
				14,true));
		
		// Shooting takes 13 frames × 0.1 s = 1.3 s. The idle loop below runs 4 frames at 0.2 s =
		// 0.8 s.
		animation_plant_dua_ban = new Animation(0.1f,load_arrayTexture(ta_plant_dua,"caydua_ban",
				13,true));
		animation_plant_dua_dungim	= new Animation(0.2f,load_arrayTexture(ta_plant_dua,"caydua_dungyen",
				4,true));

		animation_plant_ot_dungim = new Animation(0.03f,load_arrayTexture(ta_plant_ot,"otdungyen",
				3,true));
		animation_plant_ot_no	= new Animation(0.05f,load_arrayTexture(ta_plant_ot,"ot_no",
				20,true));
		
		animation_plant_xuongrong_ban = new Animation(0.05f,load_arrayTexture(ta_plant_xuongrong,"ban",
				4,true));
		animation_plant_xuongrong_kynang = new Animation(0.05f,load_arrayTexture(ta_plant_xuongrong,"kynangdacbiet",
				11,true));
		animation_plant_xuongrong_dungim  = new Animation(0.05f,load_arrayTexture(ta_plant_xuongrong,"dungyen",
				5,true));
		
		animation_plant_duaf_ban = new Animation(0.05f,load_arrayTexture(ta_plant_duaphao,"ban",
				14,true));
		animation_plant_duaf_bienhinh = new Animation(0.05f,load_arrayTexture(ta_plant_duaphao,"banbienhinh",
				12,true));
		animation_plant_duaf_nhay = new Animation(0.05f,load_arrayTexture(ta_plant_duaphao,"nhay",
				17,true));
		// These three bullet animations read the duaphao plant atlas, not a bullet atlas. "no"
		// supplies 7 frames here, and "no2" supplies 14 frames for animation_bullet_duaf_no.
		animation_bullet_duaf_batdau = new Animation(0.03f,load_arrayTexture(ta_plant_duaphao,"no",
				7,true));
		animation_bullet_duaf_di = new Animation(0.03f,load_arrayTexture(ta_plant_duaphao,"kynangdacbiet",
				15,true));
		animation_bullet_duaf_no = new Animation(0.03f,load_arrayTexture(ta_plant_duaphao,"no2",
				14,true));
		
	}

	/**
	 * Each region is built through loadRegion(String), so every call creates a new Texture outside
	 * the manager. Calling the method again creates another set of textures.
	 */
	public static void loadBG() {
		tr_bg = loadRegion("data/bg.jpg");
		// map/map.jpg is also queued on the manager, so tr_map1 and tx_map1 hold two separate
		// textures of the same file.
		tr_map1 = loadRegion("map/map.jpg");
		tr_choice = loadRegion("data/ovuong.png");
		tr_finger = loadRegion("data/finger.png");
		bullet4 = loadRegion("bullet4/bullet_xuongrong.png");
		tr_bienplant = loadRegion("button/bg-plant.png");
		
	}
	/**
	 * As in loadBG(), each region wraps a new Texture. tr_banhxe and tx_banhxe likewise hold
	 * separate textures of data/banhxe.png.
	 */
	public static void loadButton() {
		tr_yourcoin = loadRegion("button/yourcoin.png");
		tr_exit_banerZ = loadRegion("button/exit.png");
		tr_buyZ = loadRegion("button/buy.png");
		tr_banerZombie = loadRegion("button/banerZombie.png");
		tr_buy2 = loadRegion("button/button2.png");
		tr_buy = loadRegion("button/button.png");
		tr_Money = loadRegion("data/Moneybag.png");
		tr_loading_red = loadRegion("button/loading-red.png");
		tr_loading_green = loadRegion("button/loading-green.png");
		tr_nextgame = loadRegion("button/nextlevel.png");
		bt_play = loadRegion("button/play.png");
		tr_bgmenu = loadRegion("data/menuz_2.jpg");
		tr_banhxe = loadRegion("data/banhxe.png");
		bt_play2 = loadRegion("button/play_2.png");
		tr_retry = loadRegion("button/retry.png");
		tr_gameOver = loadRegion("button/gameOver.png");
		
		tr_chuso0 = loadRegion("chuso/chuso0.png");
		tr_chuso1 = loadRegion("chuso/chuso1.png");
		tr_chuso2 = loadRegion("chuso/chuso2.png");
		tr_chuso3 = loadRegion("chuso/chuso3.png");
		tr_chuso4 = loadRegion("chuso/chuso4.png");
		tr_chuso5 = loadRegion("chuso/chuso5.png");
		tr_chuso6 = loadRegion("chuso/chuso6.png");
		tr_chuso7 = loadRegion("chuso/chuso7.png");
		tr_chuso8 = loadRegion("chuso/chuso8.png");
		tr_chuso9 = loadRegion("chuso/chuso9.png");
	}
	

	// //////////////////////////////////////////////
	// load strip image to TextureRegion
	// /////////////////////////////////////////////
	
	public static TextureRegion loadRegion(String path){
		// Wraps a whole internal file in one region covering the full texture. A missing or
		// unreadable file makes the Texture constructor throw. The power-of-two check is switched
		// off first so that odd-sized images load.
		Texture.setEnforcePotImages(false);
		return new TextureRegion(new Texture(Gdx.files.internal(path)));
	}
	
	/**
	 * Looks up a named region in the atlas. findRegion returns null when no region has that name,
	 * so a wrong name gives a null frame instead of an error.
	 */
	public static TextureRegion loadRegion(TextureAtlas ta,String path){
		Texture.setEnforcePotImages(false);
		return ta.findRegion(path);
	}

	/**
	 * Collects length regions, each named path plus an index. With check true the suffix runs from
	 * 0 to length-1, and with check false from 1 to length. For example, ("an", 4, true) gives
	 * "an0" to "an3", and ("walk", 3, false) gives "walk1" to "walk3". A length of 0 returns an
	 * empty array, and a negative length throws NegativeArraySizeException.
	 */
	public static TextureRegion[] load_arrayTexture(TextureAtlas ta,String path,
			int length, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[length];
		if (check) {
			for (int i = 0; i < length; i++) {
				arrayTextureRegion[i] = loadRegion(ta,path + i);
			}
			return arrayTextureRegion;
		} else {
			for (int i = 0; i < length; i++) {
				// (i + 1) is bracketed so it is added as a number before concatenation. Without
				// the brackets, i = 0 would produce "walk01" instead of "walk1".
				arrayTextureRegion[i] = loadRegion(ta,path +(i + 1) );
			}
			return arrayTextureRegion;
		}
	}
	
	/**
	 * Applies the same naming rule to loose PNG files: the index and ".png" are appended to path,
	 * and each frame gets its own new Texture through loadRegion(String). For example,
	 * ("data/banhxe", 4, true) loads data/banhxe0.png to data/banhxe3.png.
	 */
	public static TextureRegion[] load_arrayTexture(String path,
			int length, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[length];
		if (check) {
			for (int i = 0; i < length; i++) {
				// Concatenation runs left to right once path is a String, so i is appended as
				// text: "data/banhxe" + 0 + ".png" becomes "data/banhxe0.png".
				arrayTextureRegion[i] = loadRegion(path + i + ".png");
			}
			return arrayTextureRegion;
		} else {
			for (int i = 0; i < length; i++) {
				// As in the atlas overload, the brackets make (i + 1) numeric, so i = 0 yields
				// path + "1.png".
				arrayTextureRegion[i] = loadRegion(path +(i + 1) + ".png");
			}
			return arrayTextureRegion;
		}
	}
}
