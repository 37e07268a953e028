/*
 * Callback that CoreHandle invokes with the AppManager and the dispatched Message.
 */
package com.xm98.core.app

import android.os.Message

import com.jess.arms.integration.AppManager

fun interface MessageCall {
    fun handle(appManager: AppManager, message: Message)
}
