/*
 * Shows the main menu: a full-screen background drawn with a SpriteBatch, plus a play button on an
 * 800x480 Stage. Touching the button sets a flag and loads level and coins from the request
 * object. The next render plays the button's animation, then switches to ChoiceMapScreen and
 * sometimes shows a popup. show() must run before any tap, since it creates the button and its
 * listener.
 */
package com.dravilin.zombie.studio.zombievstree2.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dravilin.zombie.studio.zombievstree2.ZombieWar;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;

import java.util.Random;

public class MenuScreen implements Screen {

    Image bt_play;
    boolean check = false;
    boolean animationDone = false;
    int random = 1;
    ZombieWar mygame;
    SpriteBatch batch;
    private OrthographicCamera guiCam;
    Stage stage;

    public MenuScreen(ZombieWar mygame) {
        this.mygame = mygame;
        batch = new SpriteBatch();
        guiCam = new OrthographicCamera(800f, 480f);

        guiCam.position.set(400f,
                240f, 0);

        stage = new Stage(800f,
                480f, false);

        Gdx.input.setInputProcessor(stage);

        // The camera is replaced by the stage's own, so the background and the button share one
        // 800x480 view and projection.
        guiCam = (OrthographicCamera) stage.getCamera();
        check = false;
        animationDone = false;
        // nextInt(2) yields 0 or 1, so the popup opens on roughly half of the menu instances.
        random = new Random().nextInt(2);


    }

    @Override
    public void render(float delta) {
        // Called on every frame, not only once, so the ad stays requested while this screen
        // renders.
        ZombieWar.request.showAdmob();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batch.setProjectionMatrix(guiCam.combined);
        batch.begin();

        batch.draw(Assets.tr_bgmenu, 0, 0, 800f, 480f);

        batch.end();
        batch.setProjectionMatrix(guiCam.combined);
        guiCam.update();
        stage.act(delta);
        stage.draw();
        // check is cleared as the sequence is queued, so one tap queues one screen switch.
        if (check) {
            check = false;
            // Alpha drops to 0.1 at once, the button grows to 2.5x over one second, then a
            // one-second delay follows, so the switch happens about two seconds after the tap.
            bt_play.addAction(Actions.sequence(Actions.alpha(.1f), Actions.scaleTo(2.5f, 2.5f, 1),
                    Actions.delay(1), Actions.run(new Runnable() {
                @Override
                public void run() {
                    mygame.setScreen(new ChoiceMapScreen(mygame));
                    System.out.println("level==" + ZombieWar.level_game + "\n coin=" + ZombieWar.coins);
                    ZombieWar.request.hideAdmob();
                    if (random == 0)
                        ZombieWar.request.showPopup();

                }
            })));


        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        ZombieWar.request.showAdmob();
        Gdx.input.setInputProcessor(stage);
        // Each call to show() builds and adds a fresh Image, so a second show() would put another
        // button on the stage.
        bt_play = new Image(Assets.bt_play);
        stage.addActor(bt_play);
        bt_play.setPosition(300, 100);
        bt_play.setWidth(152);
        bt_play.setHeight(46);
        bt_play.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                check = true;
                Assets.sound_click.play();
                // Level and coins are read at tap time, before the animation ends, so they are set
                // by the time ChoiceMapScreen is created.
                ZombieWar.level_game = ZombieWar.request.getLevel();
                ZombieWar.coins = ZombieWar.request.getCoins();
                return super.touchDown(event, x, y, pointer, button);
            }
        });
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
        // The batch and stage are freed here, and nothing in this class creates them again.
        batch.dispose();
        stage.dispose();
    }
}
