/*
 * Holds a level's number, its star count and whether it is open; it draws nothing itself.
 */
package com.dravilin.zombie.studio.zombievstree2.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Level extends Sprite {
	public int level = 1;
	public int star = 0;
	public boolean open = false;
	
	public Level(int level, int star, boolean open) {
		this.level = level;
		this.star = star;
		this.open = open;
	}
}
