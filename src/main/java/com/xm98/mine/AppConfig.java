/*
 * Build constants for the app: release build, debug and test flags off, version code 8 named
 * 2.2.5. Readers get these compile-time values inlined, so after a change every dependent must be
 * recompiled.
 */
package com.xm98.mine;

/**
 * <pre>
 *     desc   : APP配置文件
 * </pre>
 */
public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.xm98.mine";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "2.2.5";

    public static final boolean IS_TEST = false;
    public static final String BETA_PREFIX = "beta.";
}
