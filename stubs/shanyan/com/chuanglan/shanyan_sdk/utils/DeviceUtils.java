// Stand-in for the Shanyan SDK's DeviceUtils: one-key login is never available on this device.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class DeviceUtils {
    public static boolean isAvailable(Context context) {
        return false;
    }
}
