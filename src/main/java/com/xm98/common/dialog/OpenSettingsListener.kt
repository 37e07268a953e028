/*
 * Click handler that asks NotificationPermissionHelper to open the notification settings for the
 * given context and then dismisses the dialog it was built with.
 */
package com.xm98.common.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.xm98.common.util.NotificationPermissionHelper

internal class OpenSettingsListener(
    private val context: Context,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        NotificationPermissionHelper.openNotificationSettings(context)
        dialog.dismiss()
    }
}
