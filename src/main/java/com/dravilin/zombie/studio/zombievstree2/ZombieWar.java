/*
 * Root libGDX Game that owns the screens and holds state shared by them in static fields: the
 * platform handler, coins, current level, the level array and per-plant flags. create loads the
 * background and button assets and shows a LoadingScreen. It then reads the saved level and coins
 * through the handler and builds count_level Level objects. switchScreen fades a stage's root out
 * and switches screens when the fade ends. The lifecycle overrides only delegate to Game.
 */
package com.dravilin.zombie.studio.zombievstree2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.dravilin.zombie.studio.zombievstree2.actor.Level;
import com.dravilin.zombie.studio.zombievstree2.core.Assets;
import com.dravilin.zombie.studio.zombievstree2.screen.ChoiceMapScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.LoadingScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.MenuScreen;
import com.dravilin.zombie.studio.zombievstree2.screen.PlayScreen;

public class ZombieWar extends Game {
    /**
     * Set only by the one-argument constructor; create() calls through it, so the game must be
     * built with that constructor.
     */
    public static RequestHandler request;
    /**
     * Startup defaults, replaced in create() by the values the handler returns.
     */
    public static int coins=100;
    public static int level_game=1;
    
    /**
     * Length of the level array built in create().
     */
    public static final int count_level=24;
    public LoadingScreen loadingScreen;
    public MenuScreen menuScreen;
    public PlayScreen playScreen;
    public ChoiceMapScreen choicemapScreen;
    public static Level[] level;
    /**
     * Static flags shared by every screen, all false at start; nothing in this file sets them.
     */
    public static boolean has_hoahuongduong=false;
    public static boolean has_dau=false;
    public static boolean has_dau2=false;
    public static boolean has_daubang=false;
    public static boolean has_daubangdacbiet=false;
    public static boolean has_dua=false;
    public static boolean has_duaphao=false;
    public static boolean has_khoaitay=false;
    public static boolean has_khoaitaydacbiet=false;
    public static boolean has_khoaibom=false;
    public static boolean has_cayanthit=false;
    public static boolean has_ot=false;
    public static boolean has_xuongrong=false;
    public ZombieWar(){
    	
    }
    public ZombieWar(RequestHandler request) {
        ZombieWar.request = request;
    }
    // truyen vao tham so: man hinh hien tai, game, man hinh tiep theo
	public void switchScreen(final Stage stage,
							final ZombieWar game,
							final Screen newScreen){
       // Alpha is reset to 1 first, so the fade always starts from fully opaque even if this stage
       // was faded before.
       stage.getRoot().getColor().a=1;
       SequenceAction sequenceAction=new SequenceAction();
       sequenceAction.addAction(Actions.fadeOut(1.5f));//fadeOut: mo dan den xoa
       // SequenceAction runs its actions in order, so the screen changes only after the 1.5 s
       // fade, and only while the stage keeps being acted.
       sequenceAction.addAction(Actions.run(new Runnable() {
    	@Override
    	public void run() {
    		game.setScreen(newScreen);
    	}
       }));
       stage.getRoot().addAction(sequenceAction);
       
	}
	/**
	 * The menu, map-choice and play screens are built only when this is called; create() itself
	 * builds just the loading screen.
	 */
	public void createScreen(){
		menuScreen=new MenuScreen(this);
		choicemapScreen=new ChoiceMapScreen(this);
		playScreen=new PlayScreen(this);
	}
	@Override
	public void create() {	
		Assets.loadBG();
		Assets.loadButton();
		setScreen(new LoadingScreen(this));
		// Persisted values are read after the loading screen is set.
		level_game=request.getLevel();
		coins=request.getCoins();
		 System.out.println("level=="+level_game+"\n coin="+coins);
		level=new Level[count_level];
		// Only level 1, at index 0, starts with true.
		for(int i=0;i<count_level;i++){
			if(i!=0){
				// Level numbers are 1-based: index i holds level i+1, and every level starts with
				// 0 as its second argument.
				level[i]=new Level(i+1, 0, false);		
			}else{
				level[i]=new Level(i+1, 0, true);
			}
		}	
		
    }
    @Override
    public void dispose() {
         super.dispose();
    }
    @Override
    public void pause() {
         super.pause();
    }
    @Override
    public void resume() {
         super.resume();
    }

    @Override
    public void render() {
         super.render();
    }

    @Override
    public void resize(int width, int height) {
         super.resize(width, height);
    }

    @Override
    public void setScreen(Screen screen) {
         super.setScreen(screen);
    }

    @Override
    public Screen getScreen() {
         return super.getScreen();
    }

}
