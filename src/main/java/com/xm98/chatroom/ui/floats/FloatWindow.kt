package com.xm98.chatroom.ui.floats

import android.content.Context
import android.view.Gravity
import android.view.View

/**
 * Float windows of the app by tag: [with] starts a builder, [get] finds a built window.
 */
class FloatWindow private constructor() {

    /** Builder of a float window; [build] registers it under its tag. */
    class B internal constructor(val context: Context) {
        var view: View? = null
            private set
        var widthRatio = 0f
            private set
        var tag = DEFAULT_TAG
            private set
        var desktopShow = false
            private set
        var moveType = 0
            private set
        var gravity = Gravity.TOP
            private set
        private var impl: IFloatWindowImpl? = null

        fun setView(view: View): B = apply { this.view = view }

        /** The width as a share of the screen width (the screen-type argument is kept for callers). */
        fun setWidth(screenType: Int, ratio: Float): B = apply { widthRatio = ratio }

        fun setTag(tag: String): B = apply { this.tag = tag }

        fun setDesktopShow(show: Boolean): B = apply { desktopShow = show }

        fun setMoveType(type: Int): B = apply { moveType = type }

        /** Where on the screen the window sits (a Gravity); at the top unless set. */
        fun setGravity(gravity: Int): B = apply { this.gravity = gravity }

        fun setFlowWindowIml(impl: IFloatWindowImpl): B = apply { this.impl = impl }

        fun build(): FloatWindowHandle {
            val window = impl ?: IFloatWindowImpl()
            window.attach(this)
            windows[tag] = window
            return window
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default_float_window_tag"

        private val windows = HashMap<String, FloatWindowHandle>()

        @JvmStatic
        fun with(context: Context): B = B(context.applicationContext)

        @JvmStatic
        fun get(tag: String): FloatWindowHandle? = windows[tag]
    }
}
