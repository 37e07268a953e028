// Stand-in for Walle's WalleChannelReader: the APK carries no Walle channel block, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
