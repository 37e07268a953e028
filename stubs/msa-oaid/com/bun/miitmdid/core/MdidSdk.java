// Stand-in for MSA OAID's MdidSdk: no vendor identifier service here, so the device is reported as unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    /** Init fails with the SDK's "device not supported" code; as on a device, the listener is then not called. */
    public int InitSdk(Context context, IIdentifierListener listener) {
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
