/*
 * Operation callback used for the delayed deletion. It ignores both success and error, and never
 * reads owner here.
 */
package com.xm98.im.message;

import io.rong.imlib.RongIMClient;

class OperationCallbackAdapter extends RongIMClient.OperationCallback {
    final MessageSendCallback owner;

    OperationCallbackAdapter(MessageSendCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}
