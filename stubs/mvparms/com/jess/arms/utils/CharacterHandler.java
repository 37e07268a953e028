// Stand-in for MVPArms (com.jess.arms): text helpers.
package com.jess.arms.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CharacterHandler {
    private CharacterHandler() {
    }

    /** Indents a JSON object or array for logs; other text is returned as it is. */
    public static String jsonFormat(String json) {
        if (json == null || json.trim().isEmpty()) return "Empty/Null json content";
        String text = json.trim();
        try {
            if (text.startsWith("{")) return new JSONObject(text).toString(4);
            if (text.startsWith("[")) return new JSONArray(text).toString(4);
        } catch (JSONException ignored) {
            // not JSON after all
        }
        return json;
    }
}
