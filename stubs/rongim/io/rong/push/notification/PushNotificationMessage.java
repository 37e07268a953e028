// Stands in for Rong IM's push library (PushNotificationMessage): the fields of a notification the app shows itself.
package io.rong.push.notification;

import android.net.Uri;
import io.rong.push.RongPushClient;

public class PushNotificationMessage {
    private String objectName, targetId, targetUserName, senderId, senderName, pushTitle, pushContent, pushId, pushFlag;
    private Uri senderPortrait;
    private long receivedTime;
    private RongPushClient.ConversationType conversationType;
    private PushSourceType sourceType;

    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public RongPushClient.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(RongPushClient.ConversationType type) { conversationType = type; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getTargetUserName() { return targetUserName; }
    public void setTargetUserName(String targetUserName) { this.targetUserName = targetUserName; }
    public String getSenderId() { return senderId; }
    public void setSenderId(String senderId) { this.senderId = senderId; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public Uri getSenderPortrait() { return senderPortrait; }
    public void setSenderPortrait(Uri senderPortrait) { this.senderPortrait = senderPortrait; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public String getPushTitle() { return pushTitle; }
    public void setPushTitle(String pushTitle) { this.pushTitle = pushTitle; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    public String getPushId() { return pushId; }
    public void setPushId(String pushId) { this.pushId = pushId; }
    public String getPushFlag() { return pushFlag; }
    public void setPushFlag(String pushFlag) { this.pushFlag = pushFlag; }
    public PushSourceType getSourceType() { return sourceType; }
    public void setSourceType(PushSourceType sourceType) { this.sourceType = sourceType; }

    /**
     * Only LOCAL_MESSAGE exists in this stub; the push library's PushSourceType also has other
     * sources, such as offline and admin pushes.
     */
    public enum PushSourceType { LOCAL_MESSAGE }
}
