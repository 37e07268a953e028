package com.xm98.mine.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xm98.core.EventKeys;
import com.xm98.core.util.MessageUtils;

/**
 * WeChat Pay goes through WeChat's H5 page (the order's mweb_url), which only completes in the WeChat
 * app. Stand-in for WeChat here: it is there, and no order can be paid with it, so the order the pay
 * page opens is answered unpaid (WeChat's cancel code -2) through "code_wechat_pay", on which the pay
 * presenter asks the server for the order, as the Alipay stand-in answers 6001 (cancelled).
 */
public final class WechatPayUtils {

    private WechatPayUtils() {
    }

    public static boolean isWechatInstalled(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> MessageUtils.postEventWithObject(EventKeys.CODE_WECHAT_PAY, "-2"));
        return true;
    }
}
