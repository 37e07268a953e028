package com.xm98.chatroom.ui.floats

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jess.arms.integration.AppManager

/**
 * The float window built by [FloatWindow.B]: its view floats on top of the current activity's
 * content (the app's own screens, never the desktop) at the configured width.
 */
open class IFloatWindowImpl : FloatWindowHandle() {

    private var mB: FloatWindow.B? = null

    private val mFloatView = FloatView()

    private var showing = false

    open fun getLifecycleListener(): FloatLifecycleListener? = null

    internal fun attach(b: FloatWindow.B) {
        mB = b
        mFloatView.init()
        mFloatView.setView(b.view)
    }

    /** Shows the window on the topmost screen that is not closing. */
    override fun show() {
        val activity = AppManager.getAppManager().activityList.lastOrNull { !it.isFinishing } ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        mFloatView.attachTo(content, mB)
        showing = true
        getLifecycleListener()?.onShow()
    }

    override fun hide() {
        mFloatView.detach()
        if (showing) getLifecycleListener()?.onHide()
        showing = false
    }

    /** The app went to the background: a window that may not show on the desktop goes away. */
    fun onTabBackToDesktop() {
        if (mB?.desktopShow != true) hide()
    }

    private class FloatView {
        private var view: View? = null

        fun init() {
            detach()
        }

        fun setView(view: View?) {
            this.view = view
        }

        fun attachTo(parent: ViewGroup, b: FloatWindow.B?) {
            val v = view ?: return
            if (v.parent === parent) return
            (v.parent as? ViewGroup)?.removeView(v)
            val width = if (b == null || b.widthRatio <= 0f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (parent.resources.displayMetrics.widthPixels * b.widthRatio).toInt()
            parent.addView(v, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, b?.gravity ?: Gravity.TOP))
        }

        fun detach() {
            view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
    }
}
