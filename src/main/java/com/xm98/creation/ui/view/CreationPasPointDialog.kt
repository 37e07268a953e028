package com.xm98.creation.ui.view

import android.app.Dialog
import android.content.Context
import com.xm98.creation.R

/** Shows the score of a play-and-sing take, its digits rolling up to the value. */
class CreationPasPointDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_creation_pas_points)
    }

    fun show(points: Int) {
        show()
        findViewById<ScrollingDigitalAnimation>(R.id.sda_preview_points)!!.setNumber(points)
    }
}
