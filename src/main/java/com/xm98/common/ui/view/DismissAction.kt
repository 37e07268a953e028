/*
 * Rx completion action that dismisses the given dialog when a stream completes.
 */
package com.xm98.common.ui.view

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

class DismissAction(private val dialog: AlertDialog) : Action {
    override fun run() {
        dialog.dismiss()
    }
}
