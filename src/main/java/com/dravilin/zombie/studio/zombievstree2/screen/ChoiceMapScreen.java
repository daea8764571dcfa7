/*
 * Shows the plant list for the current level as 13 banners, with 13 availability flags on
 * ZombieWar deciding which are faded, plus a play button that leads to PlayScreen. The constructor
 * first rewrites those shared static flags from ZombieWar.level_game through setLevel and only
 * then builds banners whose opacity reads them, so that order must hold. Input goes to a Stage. A
 * press on the play button sets check, and the next render consumes it by queuing a grow animation
 * that ends in a switch to PlayScreen. Each render also hides the ad, polls the back key to return
 * to MenuScreen, and draws the background and banner sprites before the stage.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.actor.BanerPlant;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class ChoiceMapScreen implements Screen {

	int Page = 1;
	float k = 1000;
	boolean check_next = false;
	boolean check_back = false;
	/**
	 * Set by the play button's touchDown listener and read and cleared by render, linking input
	 * handling to the frame loop.
	 */
	boolean check = false;
	ZombieWar mygame;
	SpriteBatch batch;
	/**
	 * Ends up as the stage's own camera, so batch drawing and stage drawing share one projection.
	 */
	private OrthographicCamera guiCam;
	Stage stage;
	/**
	 * Banner i shows plant number i+1; index-to-flag mapping is set up in the constructor.
	 */
	BanerPlant[] arrayBanerPlant;
	Image play;
	public ChoiceMapScreen(ZombieWar mygame) {
		// Must run before the banners are built, since their opacity reads the flags this call
		// writes.
		setLevel(ZombieWar.level_game);
		this.mygame = mygame;
		batch = new SpriteBatch();
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(400, 240, 0);
	
		stage = new Stage(800, 480, false);
		// Routes touches to the stage so the play button's listener can fire.
		Gdx.input.setInputProcessor(stage);
		// Replaces the camera built just above, so its position setting is not what render uses.
		guiCam = (OrthographicCamera) stage.getCamera();
		arrayBanerPlant = new BanerPlant[13];
		// three rows of banners: 4, 4 and 5
		for (int i = 0; i < 13; i++) {
			// Worked positions: i=0..3 give x 170, 270, 370, 470 at y 280; i=5 gives x
			// (5-4)*100+170 = 270 at y 180.
			if(i<4)
				arrayBanerPlant[i] = new BanerPlant(Assets.tr_banhxe,i+1,i*100+170,280,50,50);
			else if(i < 8) {
				arrayBanerPlant[i] = new BanerPlant(Assets.tr_banhxe,i+1,(i-4)*100+170,180,50,50);
			} 
			else if(i < 13) {
				// Reached for i 8 to 12, giving x 170 to 570 at y 80, so this row has five
				// banners.
				arrayBanerPlant[i] = new BanerPlant(Assets.tr_banhxe,i+1,(i-8)*100+170,80,50,50);
			}
			
			
		}
		// plants not available in this level are shown faded
		if(ZombieWar.has_hoahuongduong == true) {
			// An alpha action with no duration takes effect when the actor is first acted on; the
			// banners only join the stage in render, so the opacity lands on the first frame.
			arrayBanerPlant[0].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[0].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_dau == true) {
			arrayBanerPlant[1].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[1].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_khoaitay == true) {
			arrayBanerPlant[2].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[2].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_dau2 == true) {
			arrayBanerPlant[3].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[3].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_daubang == true) {
			arrayBanerPlant[4].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[4].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_khoaibom == true) {
			arrayBanerPlant[5].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[5].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_cayanthit == true) {
			arrayBanerPlant[6].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[6].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_dua == true) {
			arrayBanerPlant[7].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[7].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_ot == true) {
			arrayBanerPlant[8].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[8].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_xuongrong == true) {
			arrayBanerPlant[9].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[9].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_duaphao == true) {
			arrayBanerPlant[10].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[10].addAction(Actions.alpha(0.6f));
		}
		if(ZombieWar.has_khoaitaydacbiet == true) {
			arrayBanerPlant[11].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[11].addAction(Actions.alpha(0.6f));
		
		}
		
		if(ZombieWar.has_daubangdacbiet == true) {
			arrayBanerPlant[12].addAction(Actions.alpha(1));
		}else {
			arrayBanerPlant[12].addAction(Actions.alpha(0.6f));
		}
		
		// The play button is the only actor added here; clicks on it drive the switch to
		// PlayScreen.
		play = new Image(Assets.bt_play2);
		play.setPosition(320, 20);
		stage.addActor(play);
		play.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Raising the flag on press rather than release starts the animation as soon as
				// the button is touched.
				check = true;
				// The superclass result decides whether this listener keeps the touch; touchUp
				// below is delivered only when it returns true.
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Plays on the release of any touch this listener accepted, wherever the finger is
				// lifted.
				Assets.sound_click.play();
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
	
	}
	// sets which plants are available for the given level
	private void setLevel(int level_game) {
		// Worked example: level 5 turns off hoahuongduong and turns on dau, dau2 and daubang, so
		// banners 1, 3 and 4 are opaque and the rest, banner 0 included, are faded.
		switch (level_game) {
		// Each case from 1 to 20 assigns all 13 flags, so nothing from an earlier level carries
		// over within that range.
		case 1:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = false;
			ZombieWar.has_dau2 = false;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = false;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 2:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = false;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = false;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		// Gives the same plant set as level 2.
		case 3:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = false;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = false;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 4:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = false;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 5:
			ZombieWar.has_hoahuongduong = false;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = false;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 6:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = true;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 7:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 8:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = true;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 9:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = false;
			break;
		case 10:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = false;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = true;
			break;
		case 11:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = true;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = true;
			break;
		case 12:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = false;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 13:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = false;
			break;
		case 14:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = true;
			break;
		case 15:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = true;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = true;
			break;
		case 16:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = true;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = false;
			break;
		case 17:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = false;
			ZombieWar.has_cayanthit = false;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = true;
			break;
		case 18:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = false;
			ZombieWar.has_dua = false;
			ZombieWar.has_duaphao = false;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = true;
			break;
		case 19:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = false;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = false;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = false;
			ZombieWar.has_xuongrong = true;
			break;
		// Every flag is on, so all 13 banners show at full opacity.
		case 20:
			ZombieWar.has_hoahuongduong = true;
			ZombieWar.has_dau = true;
			ZombieWar.has_dau2 = true;
			ZombieWar.has_daubang = true;
			ZombieWar.has_daubangdacbiet = true;
			ZombieWar.has_dua = true;
			ZombieWar.has_duaphao = true;
			ZombieWar.has_khoaitay = true;
			ZombieWar.has_khoaitaydacbiet = true;
			ZombieWar.has_khoaibom = true;
			ZombieWar.has_cayanthit = true;
			ZombieWar.has_ot = true;
			ZombieWar.has_xuongrong = true;
			break;
		// Any other level leaves every flag as it was before this call.
		default:
			break;
		}
	}
	@Override
	public void render(float delta) {
		// Called every frame, so the ad stays hidden for as long as this screen is shown.
		ZombieWar.request.hideAdmob();
		// Keeps the Android back key from going to the system so the check below can handle it.
		Gdx.input.setCatchBackKey(true);
		// The key is polled each frame; after setScreen the rest of this render still runs on this
		// screen.
		if (Gdx.input.isKeyPressed(Keys.BACK)){
			mygame.setScreen(new MenuScreen(mygame));
		}
		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		// The island background is stretched to the full 800 by 480 view.
		batch.draw(Assets.ta_iland.findRegion("bgdao"), 0, 0, 800, 480);
		// Drawn at its natural size.
		batch.draw(Assets.tr_bienplant, 100, 10);
		for(int i = 0; i < 13; i++) {
			arrayBanerPlant[i].draw();
			// Adding an actor that is already on the stage moves it to the end of the children
			// instead of duplicating it, so each banner stays on stage once and is drawn above the
			// play button.
			stage.addActor(arrayBanerPlant[i]);
		
		}
		
		// The batch is closed before the stage draws with its own batch, so stage actors appear
		// over the background.
		batch.end();
		stage.act(delta);
		stage.draw();
		
		// check is cleared as the sequence is queued, so one tap queues one screen switch.
		if(check == true) {
			check = false;
			// Timing: alpha drops to 0.1 at once, the button scales to 2.5 over 1 second, then
			// waits 1 second, so the screen switches about 2 seconds after the press.
			play.addAction(
					sequence(
							alpha(0.1f),
							scaleTo(2.5f, 2.5f, 1f),
							delay(1f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									mygame.setScreen(new PlayScreen(mygame));
								}
							})
							)
					
					);
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// A screen built later, such as LoadingScreen in its constructor, can take over input, so
		// showing this screen hands input back to its stage.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Frees the batch and stage this screen created; the screen switches in render do not call
		// it.
		batch.dispose();
		stage.dispose();
	}

}
