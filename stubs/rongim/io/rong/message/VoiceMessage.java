// Stands in for Rong IM's VoiceMessage (RC:VcMsg): a local voice file and its length in seconds.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONObject;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String extra;

    public VoiceMessage(Uri uri, int duration) {
        this.uri = uri;
        this.duration = duration;
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = Json.read(this, data);
        String u = json.optString("uri", null);
        uri = u == null ? null : Uri.parse(u);
        duration = json.optInt("duration");
        extra = json.optString("extra", null);
    }

    public static VoiceMessage obtain(Uri uri, int duration) { return new VoiceMessage(uri, duration); }

    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    /**
     * Writes the file's uri into the JSON, where Rong IM's RC:VcMsg carries the audio itself,
     * base64-encoded, under "content".
     */
    @Override public byte[] encode() {
        return Json.bytes(this, "uri", uri == null ? null : uri.toString(), "duration", duration, "extra", extra);
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override public VoiceMessage createFromParcel(Parcel in) { return new VoiceMessage(in.createByteArray()); }

        @Override public VoiceMessage[] newArray(int size) { return new VoiceMessage[size]; }
    };
}
