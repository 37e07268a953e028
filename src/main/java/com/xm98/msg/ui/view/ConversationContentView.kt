package com.xm98.msg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.xm98.core.util.dpToPx
import com.xm98.msg.R

/**
 * One message row's bubble: the content layout in [container], with the failed / sending marks on
 * the side facing the middle of the screen.
 */
class ConversationContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var container: ViewGroup? = FrameLayout(context)

    private val status = FrameLayout(context)

    private val failView = ImageView(context).apply {
        id = R.id.msg_iv_send_fail
        setImageResource(android.R.drawable.stat_notify_error)
    }

    private val sendingView = ProgressBar(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = 20.dpToPx()
        status.addView(failView, FrameLayout.LayoutParams(size, size))
        status.addView(sendingView, FrameLayout.LayoutParams(size, size))
        setSendStatus(false, false)
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(status, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** mode 1: the layout's root is a merge tag and its children go straight into the container; otherwise the container is the bubble (msg_container) the row's menu opens from. */
    fun setContentLayout(mode: Int, layoutResId: Int) {
        val parent = container ?: return
        parent.removeAllViews()
        parent.id = if (mode == 1) View.NO_ID else R.id.msg_container
        if (mode == 1) {
            LayoutInflater.from(context).inflate(layoutResId, parent, true)
        } else {
            parent.addView(LayoutInflater.from(context).inflate(layoutResId, parent, false))
        }
    }

    /** Sent messages sit on the right with the marks before them, received ones on the left. */
    fun setDirection(isSend: Boolean) {
        (layoutParams as? LinearLayout.LayoutParams)?.gravity = if (isSend) Gravity.END else Gravity.START
        removeView(status)
        addView(status, if (isSend) 0 else childCount)
    }

    fun setSendStatus(failed: Boolean, sending: Boolean) {
        failView.visibility = if (failed) View.VISIBLE else View.GONE
        sendingView.visibility = if (sending) View.VISIBLE else View.GONE
    }
}
