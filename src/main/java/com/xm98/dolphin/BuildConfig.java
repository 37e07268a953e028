package com.xm98.dolphin;

public final class BuildConfig {
    public final static String VERSION_NAME = "2.2.5";

    public final static String APPLICATION_ID = "com.xm98.dolphin";
    public final static String FLAVOR = "pro";
    public final static int VERSION_CODE = 8;
    public final static boolean DEBUG = false;
    public final static boolean ENABLE_LOGGING = false;
    public final static String BUILD_TYPE = "release";
    public final static String SUFFIX = "";
    public final static int BUILD_NUMBER = 4;
    public final static boolean ENABLE_STRICT_MODE = false;
}
