/*
 * Detects a notch from a system property and reads its width and height from the platform's own
 * dimen resources, looked up by name.
 */
package com.xm98.core.notch;

import android.app.Activity;

/**
 * 适配小米刘海屏
 */
public class MiuiNotchProvider implements NotchProvider {

    private Activity activity;

    public MiuiNotchProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupported() {
        return hasCutout();
    }

    @Override
    public int[] getSize() {
        return new int[]{dimen("notch_width"), dimen("notch_height")};
    }

    @Override
    public boolean hasCutout() {
        // Only the exact value "1" counts. A missing property defaults to "0", which gives false.
        return "1".equals(RomUtils.getSystemProperty("ro.miui.notch", "0"));
    }

    private int dimen(String name) {
        int id = activity.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, so that side is reported
        // as 0 px.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
