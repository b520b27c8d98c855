package com.velsavio.carron;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velsavio.carron";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final String NATIVE_LIBRARY_NAME = "game-CARROM-GooglePlay-Gold-Release-Module-320";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "2.0.0";
}
