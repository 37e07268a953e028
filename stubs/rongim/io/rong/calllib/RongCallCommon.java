// Stands in for Rong IM's call library (RongCallCommon): media types, hang-up reasons and error codes.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(1), VIDEO(2);
        private final int value;

        CallMediaType(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum CallDisconnectedReason {
        CANCEL(0), REJECT(1), HANGUP(2), BUSY_LINE(3), NO_RESPONSE(4), NETWORK_ERROR(6),
        REMOTE_CANCEL(11), REMOTE_REJECT(12), REMOTE_HANGUP(13), REMOTE_BUSY_LINE(14), REMOTE_NO_RESPONSE(15);
        private final int value;

        CallDisconnectedReason(int value) { this.value = value; }

        public int getValue() { return value; }

        /** The reason with this value, or null. */
        public static CallDisconnectedReason valueOf(int value) {
            for (CallDisconnectedReason r : values()) if (r.value == value) return r;
            return null;
        }
    }

    public enum CallErrorCode { ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE }
}
