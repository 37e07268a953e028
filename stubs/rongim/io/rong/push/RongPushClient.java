// Stands in for Rong IM's push library (RongPushClient): no push service runs, so these do nothing.
package io.rong.push;

import android.content.Context;
import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public static void setPushConfig(PushConfig config) {
    }

    public static void stopService(Context context) {
    }

    public enum ConversationType { PRIVATE }
}
