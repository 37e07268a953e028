/*
 * Implements DialogService by deferring showing-state, cancelable and show calls to the interface
 * defaults, while supplying its own fragment factory.
 */
package com.xm98.common.service.impl

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.xm98.common.service.DialogService

class DialogFragmentService : DialogService {

    /**
     * Returns a fresh plain Fragment on each call, with no layout or dialog of its own.
     */
    override fun createDialogFragment(): Fragment {
        return Fragment()
    }

    override fun isDialogShowing(): Boolean {
        return super.isDialogShowing()
    }

    override fun setDialogCancelable(cancelable: Boolean) {
        super.setDialogCancelable(cancelable)
    }

    override fun showDialog(context: Context, listener: DialogInterface.OnDismissListener) {
        super.showDialog(context, listener)
    }

}
