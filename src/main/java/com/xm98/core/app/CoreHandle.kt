/*
 * Keeps at most one MessageCall per integer index and hands each dispatched Message, together with
 * the AppManager singleton, to that callback.
 */
package com.xm98.core.app

import android.os.Message
import android.util.SparseArray

import com.jess.arms.integration.AppManager

class CoreHandle {
    private val callbacks: SparseArray<MessageCall> = SparseArray<MessageCall>()
    fun register(index: Int, call: MessageCall) {
        callbacks.put(index, call)
    }

    fun dispatch(index: Int, msg: Message) {
        callbacks.get(index)?.handle(AppManager.getAppManager(), msg)
    }

}
