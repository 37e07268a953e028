/*
 * Shows a dialog that toggles a debug flag stored through a content provider, with a version line
 * and cancel and confirm buttons. Write permission on the provider URI is granted to the app's own
 * package while the dialog is open. It is revoked on dismiss, and confirming exits the app.
 */
package com.xm98.mine.tinker

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.xm98.common.service.AccountService
import com.xm98.core.util.findView
import com.xm98.mine.R

/**
 * 开发模式切换对话框
 */
class TinkerDebugDialog(context: Context) {

    init {

        // Nullable var so the cancel listener can reach the dialog that is assigned later from
        // show().
        var dialog: AlertDialog? = null

        val builder = AlertDialog.Builder(context)
                .setTitle("开发模式")

        val view = View.inflate(context, R.layout.tinker_debug_dialog, null)

        view.findView<TextView>(R.id.tv_version)?.let {
            // The layout's text acts as a format pattern filled with the version code.
            it.text = String.format(it.text.toString(), AccountService.versionCode())
        }

        val selector = view.findView<ImageView>(R.id.iv_selector)
        context.grantUriPermission(context.packageName, DebugProvider.CONTENT_URI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // The root view's selected state mirrors the stored flag.
        view.isSelected = DebugSettings.isEnabled(context.contentResolver)

        val listener = View.OnClickListener {
            // Flips the selection first, then writes the new value, granting permission again
            // before each write.
            view.isSelected = !view.isSelected
            context.grantUriPermission(context.packageName, DebugProvider.CONTENT_URI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            DebugSettings.setEnabled(context.contentResolver, view.isSelected)
        }

        view.setOnClickListener(listener)


        view.findView<View>(R.id.tv_cancel)?.setOnClickListener {
            dialog?.dismiss()
        }

        view.findView<View>(R.id.tv_confirm)?.setOnClickListener {
            AppUtils.exitApp()
        }

        // Any dismissal, including cancel, revokes the write permission.
        dialog = builder.setView(view).setOnDismissListener {
            context.revokeUriPermission(DebugProvider.CONTENT_URI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }.show()
    }

}
