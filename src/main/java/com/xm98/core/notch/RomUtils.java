package com.xm98.core.notch;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM信息
 */

public class RomUtils {
    private static final String MIUI_VERSION_PROP = "ro.miui.ui.version.name";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String VIVO_VERSION_PROP = "ro.vivo.os.version";
    private static final String OPPO_VERSION_PROP = "ro.build.version.opporom";
    private static final String SMARTISAN_VERSION_PROP = "ro.smartisan.version";
    private static final String DISPLAY_ID_PROP = "ro.build.display.id";

    /**
     * Miui版本号
     */
    public static String getMiuiVersion() {
        return getSystemProperty(MIUI_VERSION_PROP, "");
    }

    /**
     * 是否华为系统
     */
    public static boolean isEmui() {
        return !TextUtils.isEmpty(getSystemProperty(EMUI_VERSION_PROP, ""));
    }

    /**
     * 是否魅族系统
     */
    public static boolean isFlyme() {
        // Matched case-insensitively against the build display id rather than a dedicated version
        // property.
        String display = RomUtils.getSystemProperty(DISPLAY_ID_PROP, "");
        if (display.toLowerCase().contains("flyme")) {
            return true;
        }
        return false;
    }


    /**
     * True when the MIUI version property is non-empty.
     */
    public static boolean isMiui() {
        String version = getMiuiVersion();
        return !TextUtils.isEmpty(version);
    }

    /**
     * 是否oppo系统
     */
    public static boolean isOppo() {
        return !TextUtils.isEmpty(getSystemProperty(OPPO_VERSION_PROP, ""));
    }

    /**
     * 是否smartisan系统
     */
    public static boolean isSmartisan() {
        return !TextUtils.isEmpty(getSystemProperty(SMARTISAN_VERSION_PROP, ""));
    }

    /**
     * 是否vivo系统
     */
    public static boolean isVivo() {
        return !TextUtils.isEmpty(getSystemProperty(VIVO_VERSION_PROP, ""));
    }



    /**
     * Tests if the current MIUI version number is larger or equal to a given value.
     * This means older versions will result in false being returned, as well as non MIUI devices.
     *
     * @param versionNumber The version number to compare against. Specifying 5 means 5,6,7 ... are valid.
     * @return True if the version is larger or equal
     */
    public static boolean isMiuiVersionAtLeast(int versionNumber) {
        String version = getMiuiVersion();
        if (version.isEmpty()) {
            return false;
        }
        try {
            // Skips the first character of the version name before parsing, so "V10" compares as
            // 10; anything non-numeric after it returns false.
            return (Integer.valueOf(version.substring(1)) >= versionNumber);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Reads a system property through reflection on android.os.SystemProperties; if the class or
     * method cannot be reached, defaultValue is returned.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            @SuppressLint("PrivateApi")
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            // The target method is static, so the receiver argument passed to invoke is ignored.
            String value = (String) method.invoke(spClz, key, defaultValue);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
