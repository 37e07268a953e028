/*
 * Shows a modal progress dialog that covers one or two stages of 0–100 each, with the text showing
 * the overall percentage.
 */
package com.xm98.creation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.appcompat.app.AlertDialog
import com.xm98.creation.R

class VoiceProcessLoadingDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

    init {
        setView(layoutInflater.inflate(R.layout.dialog_creation_publish_loading, null))
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int, content: String, @IntRange(from = 1, to = 2) progressCount: Int = 1) {
        // Negative progress is clamped to 0, and values above 100 are ignored.
        var value = progress
        if (value < 0) value = 0
        if (value > 100) return
        findViewById<ProgressBar>(R.id.pb_creation_loading)!!.max = progressCount * 100
        // A value below the bar's current progress is taken to be the second stage, so 100 is
        // added. For example, with two stages, the bar at 90 and progress 10, it shows 110, and
        // the text says 55%.
        if (value < findViewById<ProgressBar>(R.id.pb_creation_loading)!!.progress) value += 100
        findViewById<ProgressBar>(R.id.pb_creation_loading)!!.progress = value
        findViewById<TextView>(R.id.tv_creation_loading_content)!!.text = "$content（${value / progressCount}%）"
    }

}
