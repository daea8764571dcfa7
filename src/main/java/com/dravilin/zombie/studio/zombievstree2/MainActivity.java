/*
 * Hosts the libGDX game in an Android RelativeLayout, with a banner ad pinned over it, and
 * preloads an interstitial. It implements RequestHandler so the game can show or hide the banner,
 * request the popup, and save or load its level and coin count. onCreate has to finish before any
 * handler call, because it creates adView, interstitial, editor and prefs. Writes go through
 * editor and reads through prefs, both opened on the same preferences file, so a saved value is
 * read back by the matching getter.
 */
package com.dravilin.zombie.studio.zombievstree2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dravilin.zombie.studio.zombievstree2.screen.PlayScreen;

/**
 * Bridges the libGDX game to Android ads and SharedPreferences; the ad calls and the saves are
 * posted to the UI thread with runOnUiThread, the reads run at once.
 */
public class MainActivity extends AndroidApplication implements RequestHandler {
	ZombieWar mygame;
	View gameView;
	AdView adView;
	SharedPreferences.Editor editor;
	InterstitialAd interstitial;
	AdRequest adRequest;
	public static String CODE_ADMOB="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String CODE_POPUP="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	/**
	 * Hold the last values read by getLevel and getCoins; the initial values match the defaults
	 * passed to prefs.getInt.
	 */
	int level=1;
	int coin=100;
	SharedPreferences prefs;
	/**
	 * Preferences file name shared by editor and prefs; mode 0 passed with it is
	 * Context.MODE_PRIVATE.
	 */
	String MY_PREFS_NAME = "my preference";
	@Override
	public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
    	AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
    	configuration.useGL20 = true;
    	// Android requires requestWindowFeature before setContentView, so it must stay above the
    	// setContentView call at the end of onCreate.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().addFlags(
    	WindowManager.LayoutParams.FLAG_FULLSCREEN
    	|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD); 
    	getWindow().setFlags(
    			WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); 
    	// On a fresh activity instance mygame is null here, so this branch runs and sets gameView,
    	// which layout.addView needs just below.
    	if(mygame==null){
	        mygame = new ZombieWar(this);
	        configuration.useGL20 = true;
	        // initializeForView returns the GL view instead of making it the content view, so it
	        // can share one layout with the banner.
	        gameView=initializeForView(mygame,true); 
    	}
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(gameView);
        
        adView = new AdView(this);
        adView.setAdUnitId(CODE_ADMOB);
        adView.setAdSize(AdSize.BANNER);
        // This local request shadows the adRequest field, which is only assigned later for the
        // interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        RelativeLayout.LayoutParams banerParams =
      			new RelativeLayout.LayoutParams(
      			ViewGroup.LayoutParams.WRAP_CONTENT,
      			ViewGroup.LayoutParams.WRAP_CONTENT);
      		// ALIGN_PARENT_BOTTOM decides the vertical place, so the banner sits on the bottom
      		// edge, centred horizontally.
      		banerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      		banerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    	    // These writes change a copy of the DisplayMetrics, not the banner, whose size comes
    	    // from AdSize.BANNER.
    	    DisplayMetrics banermetrics = new DisplayMetrics();
    	    banermetrics.setTo(getResources().getDisplayMetrics());
    	    int banerheight = banermetrics.heightPixels;
    	    if(banermetrics.widthPixels>300){
    	    	banermetrics.widthPixels=300;
    	    }
    	    if(banerheight>20){
    		   banermetrics.heightPixels=20;		
    	    }
        // Added after the game view, so the banner is drawn on top of it.
        layout.addView(adView,banerParams);
        
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(CODE_POPUP);
        // Create ad request.
        adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        setContentView(layout);
        // commit in setLevel and setCoins writes through this editor; any handler call made before
        // this line would hit a null field.
        editor = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, 0).edit();
        prefs=this.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, 0);
    }

	@Override
	public void showAdmob() {
		runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}
	@Override
	public void showPopup(){
		runOnUiThread(new Runnable() {
			 public void run() {
				// If an ad is loaded, show the interstitial, otherwise request a new one.
				displayInterstitial();
				}
			// When no ad is loaded, this only starts a new load, so the popup can appear at the
			// earliest on a later showPopup call.
			@SuppressWarnings("deprecation")
			private void displayInterstitial() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}else{
					AdRequest adRequest = new AdRequest.Builder().build();
		        	interstitial.loadAd(adRequest);
				}
			}
		});
	}
	
	@Override
	public void hideAdmob() {
		runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(View.INVISIBLE);
			}
		});
	}
	/**
	 * Read at once on the calling thread (the game's render thread), so the saved level is
	 * returned, not a cached one.
	 */
	@Override
	public int getLevel() {
		level=prefs.getInt("level", 1);
		return level;
	}

	@Override
	public void setLevel(final int level) {
		// The write is posted to the UI thread, so a getLevel on the render thread right after
		// this call can still return the old value until the runnable has run.
		runOnUiThread(new Runnable() {
			 public void run() {
					editor.putInt("level", level);
					editor.commit();
				}
			});
	}

	/**
	 * Same as getLevel: the saved coins, 100 when none are saved.
	 */
	@Override
	public int getCoins() {
		coin=prefs.getInt("coin", 100);
		return coin;
	}

	@Override
	public void setCoins(final int coin) {
		// Posted like setLevel, so getCoins may briefly return the previous count.
		runOnUiThread(new Runnable() {
			 public void run() {
					editor.putInt("coin",coin);
					editor.commit();
				}
			});	
	}
	

	@Override
	protected void onPause()
	{
		// Only turns the flag from false to true; onResume below leaves it set.
		runOnUiThread(new Runnable() {
			public void run() {
				if(!PlayScreen.check_pause){
					PlayScreen.check_pause=true;
				}
			}
		});
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * Stores nothing, and getPause always returns false whatever is passed here.
	 */
	@Override
	public void savePause(boolean pause) {
	}

	@Override
	public boolean getPause() {
		return false;
	}

}
