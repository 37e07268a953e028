// Part of the Rong IM stand-in: the JSON form shared by the built-in message bodies (fields plus "user").
package io.rong.message;

import io.rong.imlib.model.MessageContent;
import java.nio.charset.Charset;
import org.json.JSONException;
import org.json.JSONObject;

final class Json {
    static final Charset UTF8 = Charset.forName("UTF-8");

    static byte[] bytes(MessageContent content, Object... keyValues) {
        try {
            JSONObject json = new JSONObject().putOpt("user", content.getJSONUserInfo());
            for (int i = 0; i < keyValues.length; i += 2) json.putOpt((String) keyValues[i], keyValues[i + 1]);
            return json.toString().getBytes(UTF8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static JSONObject read(MessageContent content, byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, UTF8));
            JSONObject user = json.optJSONObject("user");
            if (user != null) content.setUserInfo(content.parseJsonToUserInfo(user));
            return json;
        } catch (JSONException e) {
            // Bad JSON throws here, so every body constructor that reads through this fails. Rong
            // IM's bodies instead log the JSONException and leave their fields unset.
            throw new IllegalArgumentException(e);
        }
    }
}
