// Stand-in for the Shanyan SDK's LoginUtils: reads carrier result text; the login server is not reachable.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

import org.json.JSONObject;

public class LoginUtils {
    public static String getResultDesc(JSONObject result) {
        return result.optString("resultDesc");
    }

    /** Would exchange the carrier access code at the Shanyan server; refused here, so nothing follows. */
    public static void loginWithAccessCode(Context context, String operator, String accessCode, String number,
                                           String gwAuth, String appId, String appKey, boolean sFinish,
                                           long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
    }
}
