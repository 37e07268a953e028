/*
 * Shows an inflated layout as a toast-like panel window near the bottom-left of the screen and
 * removes it after a delay. make inflates the layout and sets the duration. show, or
 * setWindowAnimations, which calls show, adds the view and schedules its removal, and dismiss
 * removes it sooner. The removed flag stops a manual dismiss and the delayed removal from both
 * removing the view.
 */
package com.xm98.chatroom.ui.guard

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm98.chatroom.R

class GuardToast(context: Context) {
    /**
     * Configured once in init; setWindowAnimations changes only the animation before showing.
     */
    private val params = WindowManager.LayoutParams() //处理窗口的创建
    var clickListener: View.OnClickListener? = null
    /**
     * Set by make after construction.
     */
    private var view //自定义的view
            : View? = null
    var context //上下文
            : Context
    /**
     * Milliseconds, because scheduleDismiss passes it to postDelayed; make overwrites this
     * default.
     */
    var duration //显示时长
            = 100
    private val windowManager: WindowManager
    private var removed //是否已移除
            = false

    /**
     * 顶层移除
     */
    fun dismiss() {
        removeFromWindow()
    }

    /**
     * 传入自定义动画并显示
     *
     * @param windowAnimations
     */
    fun setWindowAnimations(@StyleRes windowAnimations: Int) {
        params.windowAnimations = windowAnimations
        show()
    }

    /**
     * 显示Toast
     */
    fun show() {
        view?.apply {
            setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    clickListener?.onClick(v)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        // WindowManager throws when it is given a view that already has a parent, so an attached
        // view is removed first and then added again.
        if (view?.parent == null) {
            removed = false
            windowManager.addView(view, params)
        } else {
            windowManager.removeView(view)
            removed = false
            windowManager.addView(view, params)
        }
        scheduleDismiss()
    }

    /**
     * 一段时间后移除该window
     */
    private fun scheduleDismiss() {
        val delay = duration.toLong()

        view?.postDelayed(Runnable {
            removeFromWindow()
        }, delay)
    }

    /**
     * 执行完毕后移除该window
     */
    private fun removeFromWindow() {
        // Once the view is removed, a second removeViewImmediate would fail because the view is no
        // longer attached.
        if (removed) {
        } else {
            removed = true
            windowManager.removeViewImmediate(view)
        }
    }

    companion object {
        @JvmStatic
        fun make(context: Context, duration: Int): GuardToast {
            val toast = GuardToast(context)
            toast.view = LayoutInflater.from(context).inflate(R.layout.chat_room_guard_toast, null, false)
            toast.duration = duration
            return toast
        }
    }

    init {
        this.context = context
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSLUCENT
        params.windowAnimations = R.style.CommonDialogAnimation //动画
        // With gravity LEFT|TOP, y counts from the top: a 2000 px screen with a 285 px dimension
        // gives y = 1715.
        params.y = ScreenUtils.getAppScreenHeight() - context.resources.getDimension(R.dimen.dp_95_math)
            .toInt()
        params.x = context.resources.getDimension(R.dimen.dp_15_math)
            .toInt()
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL //子窗口类型
        params.gravity = Gravity.LEFT or Gravity.TOP
        params.title = "Toast"
        // Touches outside pass through to the windows behind, the window never takes focus, and
        // the screen stays on while it shows.
        params.flags =
            (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //窗口外的触摸事件交给后面的窗口
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
