// Stand-in for the Shanyan SDK's log helper: writes to android.util.Log.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

public class LogUtils2 {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
