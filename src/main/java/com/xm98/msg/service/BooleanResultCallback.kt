package com.xm98.msg.service

import io.rong.imlib.RongIMClient

/**
 * Result sink that ignores both success and error.
 */
class BooleanResultCallback : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(boolean: Boolean?) {

    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }
}
