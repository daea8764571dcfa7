/*
 * Shows the menu background while assets load, then moves to the menu screen. show starts
 * Assets.load and a stage action sequence that sets animationDone after about 3.55 seconds (a 1.05
 * second fade plus a 2.5 second delay). render polls Assets.update each frame and, once it reports
 * done and the flag is set, finishes asset setup, has the game create its screens and shows
 * menuScreen.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

public class LoadingScreen implements Screen {
	float time;
	public boolean animationDone = false;
	ZombieWar mygame;
	SpriteBatch batch;
	private OrthographicCamera guiCam;
	Stage stage; 
	public LoadingScreen(ZombieWar mygame) {
		this.mygame = mygame;
		batch = new SpriteBatch();
		guiCam = new OrthographicCamera(800,480);
		guiCam.position.set(400,240, 0);
	
		stage = new Stage(800,480,false);
		Gdx.input.setInputProcessor(stage);
		guiCam = (OrthographicCamera) stage.getCamera();
	}
	@Override
	public void render(float delta) {
		time+=Gdx.graphics.getDeltaTime();
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0,0,0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		batch.draw(Assets.tr_bgmenu, 0, 0, 800,480);
		batch.end();
		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		
		stage.act(delta);
		stage.draw();
		// move on once the assets are loaded and the intro animation has finished
		if(Assets.update()&&animationDone==true){
			Assets.getload();
			Assets.loadAnimationPlant();
			Assets.LoadAnimationZombie();
			// Runs after the extra asset setup and before menuScreen is read and shown.
			mygame.createScreen();
			mygame.setScreen(mygame.menuScreen);
		}
	
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		time=0.0f;
		// The stage holds no actors here, so the fade changes nothing visible and the sequence
		// works as a timer.
		stage.addAction(sequence(alpha(0), fadeIn(1.05f),delay(2.5f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				animationDone = true;
			}
		})));
		Assets.load();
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
		batch.dispose();
		stage.dispose();
	}

}
