// Stand-in for the Shanyan SDK's network pre-initialisation: nothing to prepare.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class NetworkUtils2 {
    public static void preInitialize(Context context) {
    }
}
