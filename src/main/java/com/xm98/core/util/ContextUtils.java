/*
 * Static helpers that find the Activity behind a Context or View, test whether the screen is in
 * the large size class, and parse integers with a fallback. parseInt only delegates to
 * parseIntOrDefault.
 */
package com.xm98.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;

/**
 * Context helpers: the Activity behind a (wrapped) context, safe int parsing.
 */
public class ContextUtils {

    /**
     * Unwraps ContextWrappers down to the Activity; null when there is none.
     */
    public static Activity getActivity(Context context) {
        // Follows the getBaseContext chain. A ContextThemeWrapper around an Activity returns the
        // Activity after one step. A chain that ends in a context that is not a ContextWrapper
        // returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity getActivity(View view) {
        return view == null ? null : getActivity(view.getContext());
    }

    public static boolean isLargeScreen(Context context) {
        // The masked size class is compared with LARGE, so both large and xlarge screens count.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        if (value == null) return defaultValue;
        try {
            // Surrounding whitespace is trimmed, so " 42 " gives 42. Input like "4.2", "" or a
            // number outside int range gives the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseInt(String value, int defaultValue) {
        return parseIntOrDefault(value, defaultValue);
    }
}
