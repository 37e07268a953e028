/*
 * Handles a PickDialog button click by passing the dialog to the callback, which must then dismiss
 * it itself, or by dismissing it when no callback was given.
 */
package com.xm98.common.dialog

import android.view.View

internal class ButtonClickListener(
    private val dialog: PickDialog,
    private val text: String?,
    private val listener: ((PickDialog) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (null != listener) {
            listener.invoke(dialog)
        } else {
            dialog.dismiss()
        }
    }

}
