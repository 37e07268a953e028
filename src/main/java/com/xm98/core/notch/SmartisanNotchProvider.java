/*
 * Detects a notch by asking a vendor display class, through reflection, whether a feature flag is
 * supported. It reports a fixed notch size, converted from dp to pixels with the activity's
 * display metrics.
 */
package com.xm98.core.notch;

import android.app.Activity;
import android.util.TypedValue;

/**
 * 适配锤子刘海屏（凹槽固定为 82dp x 27dp）
 */
public class SmartisanNotchProvider implements NotchProvider {

    /**
     * Flag value passed to the vendor's isFeatureSupport query.
     */
    private static final int NOTCH_IN_SCREEN = 0x1;
    private Activity activity;

    public SmartisanNotchProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupported() {
        return hasCutout();
    }

    @Override
    public int[] getSize() {
        return new int[]{dp(82), dp(27)};
    }

    @Override
    public boolean hasCutout() {
        try {
            Class<?> utils = activity.getClassLoader().loadClass("smartisanos.api.DisplayUtilsSmt");
            return (Boolean) utils.getMethod("isFeatureSupport", int.class).invoke(null, NOTCH_IN_SCREEN);
        } catch (Exception e) {
            // Any reflection failure, such as the class being absent on other devices, means no
            // cutout.
            return false;
        }
    }

    private int dp(float value) {
        // Scales by screen density and truncates. At density 3.0, 82dp gives 246 px and 27dp gives
        // 81 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
