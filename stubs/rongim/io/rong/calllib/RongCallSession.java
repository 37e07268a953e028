// Stands in for Rong IM's call library (RongCallSession): one call, who is in it and since when it is active.
package io.rong.calllib;

public class RongCallSession {
    private final String callId, selfUserId, targetId, extra;
    private final RongCallCommon.CallMediaType mediaType;
    private long activeTime;

    RongCallSession(String callId, String selfUserId, String targetId, RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.selfUserId = selfUserId;
        this.targetId = targetId;
        this.mediaType = mediaType;
        this.extra = extra;
    }

    public String getCallId() { return callId; }
    public String getSelfUserId() { return selfUserId; }
    public String getTargetId() { return targetId; }
    public String getExtra() { return extra; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    /** When the call was answered; 0 until then (and nobody answers here). */
    public long getActiveTime() { return activeTime; }
}
