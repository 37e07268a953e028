// Stands in for Rong IM's RecallNotificationMessage (RC:RcNtf).
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONObject;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId, originalObjectName;
    private long recallTime;

    public RecallNotificationMessage(byte[] data) {
        JSONObject json = Json.read(this, data);
        operatorId = json.optString("operatorId", null);
        originalObjectName = json.optString("originalObjectName", null);
        recallTime = json.optLong("recallTime");
    }

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
    }

    public String getOperatorId() { return operatorId; }
    public long getRecallTime() { return recallTime; }
    public String getOriginalObjectName() { return originalObjectName; }

    @Override public byte[] encode() { return Json.bytes(this, "operatorId", operatorId, "originalObjectName", originalObjectName, "recallTime", recallTime); }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override public RecallNotificationMessage createFromParcel(Parcel in) { return new RecallNotificationMessage(in.createByteArray()); }

        @Override public RecallNotificationMessage[] newArray(int size) { return new RecallNotificationMessage[size]; }
    };
}
