package com.xm98.roommusic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xm98.roommusic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "2.2.5";
  // Fields from build type: release
  public static final boolean IS_BETA = false;
  public static final String BETA_TAG = "beta.";
}
