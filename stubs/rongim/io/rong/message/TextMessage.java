// Stands in for Rong IM's TextMessage (RC:TxtMsg).
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends MessageContent {
    private String content, extra;

    protected TextMessage() {
    }

    public TextMessage(byte[] data) {
        JSONObject json = Json.read(this, data);
        content = json.optString("content", null);
        extra = json.optString("extra", null);
    }

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    /**
     * This stub writes only content, extra and the sender. Rong IM's TextMessage also writes the
     * mentioned users under "mentionedInfo" when they are set.
     */
    @Override public byte[] encode() { return Json.bytes(this, "content", content, "extra", extra); }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override public TextMessage createFromParcel(Parcel in) { return new TextMessage(in.createByteArray()); }

        @Override public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };
}
