/*
 * Constructing this class shows a dialog at once. Both buttons dismiss it, so the caller's dismiss
 * listener runs either way. One button also opens supervision through the wallet navigator.
 */
package com.xm98.mine.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.xm98.common.router.Navigator
import com.xm98.core.util.findView
import com.xm98.mine.R

/**
 * 青少年模式弹窗
 */
class TeenagerModeDialog(context: Context, listener: DialogInterface.OnDismissListener) {

    init {
        val view = View.inflate(context, R.layout.mine_dialog_teenager_mode, null)
        val dialog = AlertDialog.Builder(context, R.style.dialog)
            .setView(view)
            .show()
        // It is set after show(), yet it still covers every later dismissal, including the ones
        // from both buttons.
        dialog.setOnDismissListener(listener)


        view.findView<View>(R.id.mine_tv_open_supervision)?.setOnClickListener {
            dialog.dismiss()
            Navigator.getInstance().walletNavigator.openSupervision(false)
        }
        view.findView<View>(R.id.mine_tv_iKnow)?.setOnClickListener { dialog.dismiss() }
    }

}
