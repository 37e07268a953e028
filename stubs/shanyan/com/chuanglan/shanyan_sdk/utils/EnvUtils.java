// Stand-in for the Shanyan SDK's EnvUtils: the environment checks refuse.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class EnvUtils {
    public static boolean isAllowed(Context context, String permission) {
        return false;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }
}
