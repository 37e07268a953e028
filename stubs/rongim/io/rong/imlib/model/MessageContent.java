// Stands in for Rong IM's MessageContent: the base of every message body; encode() gives its bytes, a (byte[]) constructor reads them back.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    /** The push text of this message; none by default. */
    public String getPushContent() { return null; }

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo info) { userInfo = info; }

    /** The sender profile as JSON ({id, name, portrait, extra}), or null without one. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        try {
            return new JSONObject().put("id", userInfo.getUserId()).putOpt("name", userInfo.getName())
                    .putOpt("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString())
                    .putOpt("extra", userInfo.getExtra());
        } catch (JSONException e) {
            return null;
        }
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) return null;
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
        info.setExtra(json.optString("extra", null));
        return info;
    }
}
