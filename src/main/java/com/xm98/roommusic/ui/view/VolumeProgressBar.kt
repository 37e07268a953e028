package com.xm98.roommusic.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import com.xm98.roommusic.R

/** A small panel showing the mixing volume for a moment after the volume keys are pressed. */
class VolumeProgressBar(context: Context, private val onVolumeChanged: (Int) -> Unit) : Dialog(context) {

    private val hideTask = Runnable { dismiss() }

    init {
        setContentView(R.layout.music_inflate_volume_progress_bar)
        window?.setGravity(Gravity.TOP)
    }

    fun setVolume(volume: Int) {
        findViewById<ProgressBar>(R.id.music_volume_progress)!!.progress = volume
        findViewById<TextView>(R.id.music_tv_volume)!!.text = volume.toString()
        show()
        window?.decorView?.apply {
            removeCallbacks(hideTask)
            postDelayed(hideTask, 1500)
        }
    }
}
