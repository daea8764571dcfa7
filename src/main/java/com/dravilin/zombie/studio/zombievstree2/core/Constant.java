/*
 * Holds three mutable static integers shared across the program: coins, COL and ROW.
 */
package com.dravilin.zombie.studio.zombievstree2.core;

public class Constant {
	public static int coins = 100000;
	public static int COL = 9;
	public static int ROW = 5;
}
