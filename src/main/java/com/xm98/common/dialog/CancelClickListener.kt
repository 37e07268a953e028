/*
 * Click handler that does nothing except dismiss the AlertDialog it was built with.
 */
package com.xm98.common.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class CancelClickListener(
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
