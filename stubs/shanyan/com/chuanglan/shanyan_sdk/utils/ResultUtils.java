// Stand-in for the Shanyan SDK's ResultUtils: builds the JSON result text given to listeners.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultUtils {
    public static String buildResult(int code, String message, String innerDesc) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("innerDesc", innerDesc).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
