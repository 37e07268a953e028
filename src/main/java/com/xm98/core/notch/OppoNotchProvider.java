/*
 * Reads OPPO notch data. Presence comes from a package-manager system feature, and size comes from
 * a system property that holds two corner points. isSupported simply mirrors presence.
 */
package com.xm98.core.notch;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 适配oppo刘海屏
 */

public class OppoNotchProvider implements NotchProvider {

    private Activity activity;

    public OppoNotchProvider(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        this.activity = activity;
    }

    @Override
    public boolean isSupported() {
        return hasCutout();
    }

    @Override
    public int[] getSize() {
        int[] ret = new int[]{0, 0};

        String property = RomUtils.getSystemProperty("ro.oppo.screen.heteromorphism", "");
        if (!TextUtils.isEmpty(property)) {

            try {
                // For a value like "[100,0:980,80]", the first and last characters are dropped and
                // the points 100,0 and 980,80 are parsed, giving width 880 and height 80.
                String substring = property.substring(1, property.length() - 1);
                String[] split = substring.split(":");
                String[] left = split[0].split(",");
                int left_x = Integer.parseInt(left[0]);
                int left_y = Integer.parseInt(left[1]);

                String[] right = split[1].split(",");
                int right_x = Integer.parseInt(right[0]);
                int right_y = Integer.parseInt(right[1]);

                int width = right_x - left_x;
                int height = right_y - left_y;

                ret[0] = width;
                ret[1] = height;
            } catch (Exception e) {
                // Any malformed value lands here and resets the size to 0x0, such as a missing
                // colon or comma or non-numeric text.
                ret[0] = 0;
                ret[1] = 0;
            }
        }

        return ret;
    }

    @Override
    public boolean hasCutout() {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
