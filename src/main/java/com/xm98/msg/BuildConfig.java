package com.xm98.msg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xm98.msg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "2.2.5";
  public static final boolean BETA_FLAG = false;
  public static final String BETA_PREFIX = "beta.";
}
