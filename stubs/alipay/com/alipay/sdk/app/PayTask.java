// Stand-in for the Alipay SDK's PayTask: no payment can be made here, so every order answers unpaid (6001, user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Same result format as the real SDK: resultStatus={…};memo={…};result={…}. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
