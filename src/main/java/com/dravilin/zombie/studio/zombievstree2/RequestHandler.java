/*
 * Platform services the game calls: persisted level and coins, banner and popup ads, and a pause
 * flag.
 */
package com.dravilin.zombie.studio.zombievstree2;

public interface RequestHandler {
	public int getLevel();
	public void setLevel(int level);
	public int getCoins();
	public void setCoins(int coin);
	
	public void showAdmob();
	//for interstitial (popup)
	public void showPopup();
	
	public void hideAdmob();
	public void savePause(boolean pause);
	public boolean getPause();
}
