/*
 * Reports whether the screen has a notch, and its size, by calling static methods of a vendor
 * utility class through the activity's class loader. isSupported is the same check as hasCutout.
 */
package com.xm98.core.notch;

import android.app.Activity;

/**
 * 适配华为刘海屏
 */
public class EmuiNotchProvider implements NotchProvider {

    private Activity activity;

    public EmuiNotchProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupported() {
        return hasCutout();
    }

    @Override
    public int[] getSize() {
        try {
            // Any failure (class or method missing, wrong return type) gives {0, 0}, so callers
            // get a zero size instead of an exception.
            return (int[]) sizeUtil().getMethod("getNotchSize").invoke(null);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    @Override
    public boolean hasCutout() {
        try {
            return (Boolean) sizeUtil().getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            // On devices without the class, loading it throws, so this reports no cutout.
            return false;
        }
    }

    private Class<?> sizeUtil() throws ClassNotFoundException {
        return activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
    }
}
