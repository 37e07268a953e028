// Stands in for Rong IM's push library (PushConfig): which vendor pushes to enable; nothing reads it here.
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public Builder enableHWPush(boolean enable) { return this; }

        public Builder enableMiPush(String appId, String appKey) { return this; }

        public Builder enableMeiZuPush(String appId, String appKey) { return this; }

        public Builder enableOppoPush(String appKey, String appSecret) { return this; }

        public PushConfig build() { return new PushConfig(); }
    }
}
