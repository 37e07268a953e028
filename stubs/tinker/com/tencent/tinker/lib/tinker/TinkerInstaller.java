// Stand-in for Tinker's TinkerInstaller: a received hot-fix patch is not applied here.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public class TinkerInstaller {
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
    }
}
