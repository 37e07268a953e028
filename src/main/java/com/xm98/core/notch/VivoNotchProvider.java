/*
 * Detects a notch by asking a feature class, loaded by name through reflection, whether a feature
 * flag is supported. It reports a fixed notch size, converted from dp to pixels with the
 * activity's display metrics.
 */
package com.xm98.core.notch;

import android.app.Activity;
import android.util.TypedValue;

/**
 * 适配vivo刘海屏（凹槽固定为 100dp x 27dp）
 */
public class VivoNotchProvider implements NotchProvider {

    /**
     * Flag value passed to the feature class's isFeatureSupport query.
     */
    private static final int NOTCH_IN_SCREEN = 0x20;
    private Activity activity;

    public VivoNotchProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupported() {
        return hasCutout();
    }

    @Override
    public int[] getSize() {
        return new int[]{dp(100), dp(27)};
    }

    @Override
    public boolean hasCutout() {
        try {
            Class<?> feature = activity.getClassLoader().loadClass("android.util.FtFeature");
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(null, NOTCH_IN_SCREEN);
        } catch (Exception e) {
            // When the class or method is absent, or the call fails, the device is treated as
            // having no cutout.
            return false;
        }
    }

    private int dp(float value) {
        // Scales by screen density and truncates. At density 2.0, 100dp gives 200 px and 27dp
        // gives 54 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
