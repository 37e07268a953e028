package com.xm98.common.config;

/**
 * H5 addresses kept beside the app settings.
 */
public final class DataBaseSP {

    /**
     * 扭蛋玩法说明
     */
    public static String capsuleHelpUrl = AppConfig.BASE_URL + "H5/capsuleHelp.html";

    private DataBaseSP() {
    }
}
