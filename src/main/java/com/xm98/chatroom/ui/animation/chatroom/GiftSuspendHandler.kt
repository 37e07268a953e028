/*
 * On the main thread, passes message code 100 to play(arg1) on a weakly held GiftSuspendView and
 * ignores every other message.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class GiftSuspendHandler(
    instance: GiftSuspendView
) : Handler(Looper.getMainLooper()) {

    private val weakReference = WeakReference(instance)

    override fun dispatchMessage(msg: Message) {
        if (msg.what == 100) {
            weakReference.get()?.play(msg.arg1)
        }
    }
}
