package com.xm98.mine.pay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * WeChat Pay goes through WeChat's H5 page (the order's mweb_url), which only completes when the
 * WeChat app is on the phone.
 */
public final class WechatPayUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WechatPayUtils() {
    }

    public static boolean isWechatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
