package com.dravilin.zombie.studio.zombievstree2;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
