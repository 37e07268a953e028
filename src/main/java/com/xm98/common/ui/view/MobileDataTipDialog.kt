/*
 * Top-of-screen tip that appears as soon as it is constructed. A blurred, rounded layout with a
 * text and a close icon is set as an AlertDialog's view and shown with no dim. Tapping it runs the
 * callback and then dismisses it; otherwise an Rx interval dismisses it after about three seconds.
 * The interval's disposable is cleared both by the dismiss listener and by dismiss(), so the timer
 * stops whichever way the dialog closes.
 */
package com.xm98.common.ui.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.xm98.common.R
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.util.dpToPx
import com.xm98.core.util.dpToPxAsFloat
import com.xm98.core.util.getContextColor
import com.xm98.core.util.getViewColor
import com.xm98.core.widget.BlurLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MobileDataTipDialog(val activity: Activity, val callback: View.OnClickListener) {

    private var dialog: AlertDialog? = null
    private var countdownDisposable: Disposable? = null

    init {
        buildAndShow()
    }

    private fun buildAndShow() {
        val layout = BlurLayout(activity).apply {
            setFilterColor(getViewColor(R.color.transparent_white_50))
            cornerRadius = dpToPxAsFloat(8)
        }

        val textView = TextView(layout.context).apply {
            textSize = 13F
            setTextColor(context.getContextColor(R.color.colorTextPrimary))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dpToPx(10), dpToPx(15), dpToPx(14), dpToPx(15))
            text = "当前正在使用流量播放"
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.chat_mobile_net_dialog_close,
                0
            )
        }

        layout.addView(textView)

        val dialog1 = AlertDialog.Builder(activity, R.style.dialog)
            .setView(layout)
            .create()
        dialog = dialog1
        dialog1.show()
        // Stops the auto-dismiss timer however the dialog was closed, including by a tap.
        dialog1.setOnDismissListener {
            countdownDisposable?.dispose()
        }

        val size16 = dpToPx(16)
        // Read after show() so the layout is attached; the 16dp side margins inset it from the
        // screen edges.
        val parent = layout.parent as View
        val lp = parent.layoutParams as FrameLayout.LayoutParams
        lp.apply {
            leftMargin = size16
            rightMargin = size16
        }

        val window = dialog1.window
        if (window != null) {
            val windowParams = window.attributes
            windowParams.dimAmount = 0F
            windowParams.gravity = Gravity.TOP
            // Places the dialog 8dp below the top edge.
            windowParams.y = size16 / 2
            // Makes the window full width and 45dp tall.
            window.setLayout(-1, dpToPx(45F))
            window.attributes = windowParams
        }

        layout.setOnClickListener {
            callback.onClick(it)
            // The callback runs before the dialog is dismissed.
            dialog1.dismiss()
        }

        startAutoDismiss(dialog1)
    }

    private fun startAutoDismiss(dialog: AlertDialog) {
        countdownDisposable =
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4)
                .compose(ResponseTransformer())
                .subscribe(NoOpTickConsumer, NoOpErrorConsumer, DismissAction(dialog))
    }

    fun dismiss() {
        // Only dismisses a dialog that is still showing, so a second call, or a call after a tap,
        // leaves the dialog alone.
        dialog?.takeIf(AlertDialog::isShowing)?.dismiss()
        countdownDisposable?.dispose()
    }

}
