// Stand-in for CMIC SSO's AuthnHelper: carrier one-key login is not available here, so every request is refused.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper instance;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) instance = new AuthnHelper();
        return instance;
    }

    /** Answers with a failure resultCode (anything but 103000) and no token. */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200010");
            result.put("resultDesc", "one-key login is not available");
        } catch (JSONException ignored) {
        }
        listener.onGetTokenComplete(0, result);
    }

    public void quitAuthActivity() {
    }
}
