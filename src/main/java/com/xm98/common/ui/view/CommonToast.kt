/*
 * Centered toast whose visible time is set by the caller: it is shown with LENGTH_LONG and
 * cancelled on the main thread after duration milliseconds, so a duration longer than that system
 * length does not extend it.
 */
package com.xm98.common.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * 居中显示的提示，显示 [duration] 毫秒后自动消失。
 */
class CommonToast private constructor(context: Context, text: CharSequence, private val duration: Long) {

    companion object {
        @JvmStatic
        fun make(context: Context, text: CharSequence, duration: Int) = CommonToast(context, text, duration.toLong())
    }

    @Suppress("ShowToast")
    private val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }

    fun show() {
        toast.show()
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, duration)
    }
}
