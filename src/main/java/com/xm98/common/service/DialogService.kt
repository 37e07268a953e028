/*
 * Declares the teen-mode and dialog hooks behind AccountService.service. The fragment getters all
 * end in createDialogFragment. showDialog, showTeenagerDialog, isTeenagerModeEnabled and
 * setTeenagerMode forward to the teen-mode members.
 */
package com.xm98.common.service

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.xm98.core.util.ToastHelper

interface DialogService {

    fun getTeenModeFragment(): Fragment = createDialogFragment()

    fun setTeenMode(isTeenMode:Boolean) {

    }

    fun isTeenMode(): Boolean {
        return false
    }

    /**
     * The default shows a toast and never calls listener, so a caller waiting for the dismiss gets
     * no callback.
     */
    fun showTeenModeDialog(context: Context, listener : DialogInterface.OnDismissListener) {
        ToastHelper.showToast("打开了青少年模式dialog")
    }

    /**
     * A new empty Fragment on each call.
     */
    fun createDialogFragment(): Fragment = Fragment()

    fun createMineFragment(): Fragment = createDialogFragment()

    fun isDialogShowing(): Boolean = false

    fun setDialogCancelable(cancelable: Boolean) {
    }

    fun showDialog(context: Context, listener: DialogInterface.OnDismissListener) {
        showTeenModeDialog(context, listener)
    }

    fun isTeenagerModeEnabled(): Boolean = isTeenMode()

    fun setTeenagerMode(value: Boolean) {
        setTeenMode(value)
    }

    fun showTeenagerDialog(context: Context, listener: DialogInterface.OnDismissListener) {
        showTeenModeDialog(context, listener)
    }
}
