package com.xm98.common.service

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.xm98.core.util.ToastHelper

interface DialogService {

    fun getTeenModeFragment(): Fragment

    fun setTeenMode(isTeenMode:Boolean) {

    }

    fun isTeenMode(): Boolean {
        return false
    }

    fun showTeenModeDialog(context: Context, listener : DialogInterface.OnDismissListener) {
        ToastHelper.showToast("打开了青少年模式dialog")
    }
}
