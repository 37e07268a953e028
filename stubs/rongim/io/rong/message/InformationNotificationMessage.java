// Stands in for Rong IM's InformationNotificationMessage (RC:InfoNtf).
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONObject;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message, extra;

    /**
     * This byte constructor is the only way to build one in this stub. Rong IM's class also offers
     * obtain(String message) to create a new notice.
     */
    public InformationNotificationMessage(byte[] data) {
        JSONObject json = Json.read(this, data);
        message = json.optString("message", null);
        extra = json.optString("extra", null);
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    @Override public byte[] encode() { return Json.bytes(this, "message", message, "extra", extra); }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override public InformationNotificationMessage createFromParcel(Parcel in) { return new InformationNotificationMessage(in.createByteArray()); }

        @Override public InformationNotificationMessage[] newArray(int size) { return new InformationNotificationMessage[size]; }
    };
}
