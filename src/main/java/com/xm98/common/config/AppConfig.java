/*
 * Keeps the server and H5 page addresses and the local storage paths as static fields. The static
 * block calls setFlavor("pro") once at class load, and each later setFlavor call recomputes every
 * derived address from baseUrl, so changing baseUrl alone has no effect until setFlavor runs
 * again. The getters build their URLs from BASE_URL on each call and so follow the latest flavor,
 * while values copied elsewhere keep whatever they read.
 */
package com.xm98.common.config;

import android.os.Environment;

import com.xm98.common.app.App;

/**
 * 服务器地址, H5 页面和本地目录. The server address is a setting: the system property
 * "dolphin.baseUrl" (tests and the start point it at the local server) or the default below.
 * Its "%s" (optional) takes the environment prefix: "" for "pro", "beta." otherwise.
 */
public final class AppConfig {

    /**
     * With no "%s" in it, String.format ignores the prefix argument and the address is used as is.
     */
    public static String baseUrl = System.getProperty("dolphin.baseUrl", "http://127.0.0.1/");

    public static String flavor;
    public static String environment;
    public static String BASE_URL;
    public static String udomain;
    public static String wwwHost;
    public static String sensorsUrl;
    public static String payAgreementUrl;
    public static String rechargeDiamondUrl;
    public static String userHomePage;
    public static String guardLearnMoreUrl;
    public static String fvoicePageUrl;

    /**
     * Evaluated at class load; nothing here creates the directory.
     */
    public static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dolphin";
    public static final String IMAGE_DIR = EXTERNAL_DIR + "/image/";
    public static final String imageDir = IMAGE_DIR;
    public static final String downloadDir = EXTERNAL_DIR + "/download/";
    public static final String certifyVoiceDir = EXTERNAL_DIR + "/certify_voice/";

    static {
        setFlavor("pro");
    }

    private AppConfig() {
    }

    /**
     * Picks the environment and derives every server address from {@link #baseUrl}.
     */
    public static void setFlavor(String flavor) {
        AppConfig.flavor = flavor;
        environment = flavor;
        BASE_URL = String.format(baseUrl, "pro".equals(flavor) ? "" : "beta.");
        udomain = BASE_URL.endsWith("/") ? BASE_URL.substring(0, BASE_URL.length() - 1) : BASE_URL;
        wwwHost = BASE_URL;
        sensorsUrl = BASE_URL + "sa?project=" + flavor;
        payAgreementUrl = BASE_URL + "H5/payAgreement.html";
        rechargeDiamondUrl = BASE_URL + "H5/rechargeDiamond.html";
        userHomePage = BASE_URL + "H5/userHome.html";
        guardLearnMoreUrl = BASE_URL + "H5/guard.html?type=";
        fvoicePageUrl = BASE_URL + "H5/fvoice.html?id=%s&userId=%s";
    }

    public static String getCompletionShareUrl1() {
        return BASE_URL + "H5/works.html?worksId=";
    }

    public static String getCompletionShareUrl2() {
        return BASE_URL + "H5/playSing.html?worksId=";
    }

    public static String getCompletionShareUrl3() {
        return BASE_URL + "H5/chorus.html?worksId=";
    }

    public static String getHonourIndexUrl() {
        return BASE_URL + "H5/honour.html";
    }

    public static String getGuildHomeUrl() {
        return BASE_URL + "H5/guild.html";
    }

    /**
     * Reads the App instance on every call rather than at class load.
     */
    public static String getFilesDirPath() {
        return App.requireInstance().getFilesDir().getAbsolutePath();
    }

    public static String getMusicInstrumentsDir() {
        return getFilesDirPath() + "/instruments/";
    }
}
