/*
 * Builds a cancelable prompt that asks the user to turn on notifications. The build method
 * inflates the layout and picks an image by tag. The left button only dismisses the dialog, and
 * the right button opens notification settings and then dismisses it. The setView override gives
 * every view set on the dialog a rounded white background.
 */
package com.xm98.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.xm98.common.R
import com.xm98.common.constant.Tabs
import com.xm98.common.util.NotificationPermissionHelper
import com.xm98.core.util.dpToPxAsFloat
import com.xm98.core.util.findView
import com.xm98.core.util.setRoundBackground

class NotificationCheckerDialog(context: Context) : AlertDialog(context, R.style.CommonDialogTheme) {

    companion object {
        @JvmStatic
        fun build(context: Context, @Tabs.Marker tag: Int): NotificationCheckerDialog {
            val dialog = NotificationCheckerDialog(context)
            val dialogLayout = View.inflate(context, R.layout.common_notification_checker_dialog,null)
            // This calls the overridden setView, so the inflated layout is rounded here, at build
            // time rather than on show.
            dialog.setView(dialogLayout)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // Lookups may return null. A view missing from the layout just skips its image or
            // click setup.
            val imageView: ImageView? = dialogLayout.findView(R.id.common_iv_notification_dialog_image) as ImageView?
            when(tag){
                0 ->{
                    imageView?.setImageResource(R.mipmap.common_ic_notification_attention)
                }
                1 ->{
                    imageView?.setImageResource(R.mipmap.common_ic_notification_comment)
                }
                2 ->{
                    imageView?.setImageResource(R.mipmap.common_ic_notification_chat)
                }
                3 ->{
                    imageView?.setImageResource(R.mipmap.common_ic_notification_chat_room)
                }
                4 -> {
                    imageView?.setImageResource(R.mipmap.common_ic_notification_guard)
                }
            }
            (dialogLayout.findView(R.id.common_tv_notification_dialog_left) as TextView?)?.setOnClickListener {
                dialog.dismiss()
            }
            (dialogLayout.findView(R.id.common_tv_notification_dialog_right) as TextView?)?.setOnClickListener {
                // Settings are opened with the context passed to build, before the dialog closes.
                NotificationPermissionHelper.openNotificationSettings(context)
                dialog.dismiss()
            }
            return dialog
        }
    }

    override fun setView(view: View) {
        super.setView(view)
        // The background is white with 10dp corners.
        view.setRoundBackground(Color.WHITE, 10.dpToPxAsFloat())
    }
}
