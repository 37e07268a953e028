// Stand-in for MSA OAID's MdidSdk: no vendor identifier service here, so the device is reported as unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    /** The SDK's "device not supported" error code. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public int InitSdk(Context context, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
