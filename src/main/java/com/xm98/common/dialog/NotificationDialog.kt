/*
 * Shows a dialog that offers to open notification settings as soon as it is constructed. The open
 * button opens the settings and dismisses the dialog, and the cancel button only dismisses it.
 */
package com.xm98.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.xm98.common.R
import com.xm98.core.util.findView

class NotificationDialog(context: Context, dismissListener: DialogInterface.OnDismissListener) {

    init {
        val view = View.inflate(context, R.layout.common_dialog_notification_checker_home, null)

        val dialog = AlertDialog.Builder(context, R.style.dialog)
            .setView(view)
            .show()

        // Every dismissal, whether by either button or by cancelling, reaches the caller's
        // listener.
        dialog.setOnDismissListener(dismissListener)

        view.findView<View>(R.id.common_tv_notification_home_dialog_open)?.setOnClickListener(OpenSettingsListener(context, dialog))
        view.findView<View>(R.id.common_tv_notification_home_dialog_cancel)?.setOnClickListener(CancelClickListener(dialog))
    }
}
