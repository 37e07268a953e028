/*
 * Measures the notch through the API 28 DisplayCutout taken from the decor view's root window
 * insets. Those insets are null until the view is attached to a window. Before then, hasCutout
 * reports false and getSize returns 0x0, so these calls give real results only after attachment.
 */
package com.xm98.core.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.List;

/**
 * 适配android P的刘海屏
 *
 */

@TargetApi(Build.VERSION_CODES.P)
public class PieNotchProvider implements NotchProvider {

    private Activity activity;

    public PieNotchProvider(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        this.activity = activity;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int[] getSize() {
        int[] ret = new int[]{0, 0};

        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets != null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            List<Rect> rects = displayCutout.getBoundingRects();
            if (rects != null && rects.size() > 0) {
                // Only the first bounding rectangle is measured, so a display with several cutouts
                // reports just that one.
                Rect rect = rects.get(0);
                int width = rect.right - rect.left;
                int height = rect.bottom - rect.top;
                ret[0] = width;
                ret[1] = height;
            }
        }

        return ret;
    }

    @Override
    public boolean hasCutout() {
        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        // A non-null cutout in the insets is what counts as having a notch.
        return windowInsets.getDisplayCutout() != null;
    }
}
