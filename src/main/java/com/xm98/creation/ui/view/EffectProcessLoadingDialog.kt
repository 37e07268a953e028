package com.xm98.creation.ui.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.xm98.creation.R

/** Shown while a voice effect is being applied; it can't be dismissed by the user. */
class EffectProcessLoadingDialog(context: Context) : AlertDialog(context) {

    init {
        setView(layoutInflater.inflate(R.layout.dialog_creation_effect_loading, null))
        setCancelable(false)
    }
}
