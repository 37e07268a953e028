// Stands in for Rong IM's call library (RongCallClient): a call starts and rings, but no peer is reachable, so nobody ever answers; the caller may hang up.
package io.rong.calllib;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.util.List;
import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private IRongCallListener listener;
    private RongCallSession session;

    public static RongCallClient getInstance() { return INSTANCE; }

    /** No call ever comes in, so the listener is never called. */
    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
    }

    public void setVoIPCallListener(IRongCallListener listener) { this.listener = listener; }

    public RongCallSession getCallSession() { return session; }

    /** Starts ringing the target; the call stays outgoing until hung up. */
    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds, List<String> observerUserIds,
                            RongCallCommon.CallMediaType mediaType, String extra) {
        session = new RongCallSession(UUID.randomUUID().toString(), RongIMClient.getInstance().getCurrentUserId(), targetId, mediaType, extra);
        if (listener != null) listener.onCallOutgoing(session, null);
        return session.getCallId();
    }

    /** Answers the current call: it connects. */
    public void acceptCall(String callId) {
        if (session != null && session.getCallId().equals(callId) && listener != null) listener.onCallConnected(session, null);
    }

    /** Ends the call; never answered, it ends as cancelled. */
    public void hangUpCall(String callId) {
        RongCallSession ended = session;
        if (ended == null || !ended.getCallId().equals(callId)) return;
        session = null;
        if (listener != null) listener.onCallDisconnected(ended, RongCallCommon.CallDisconnectedReason.CANCEL);
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
    }
}
