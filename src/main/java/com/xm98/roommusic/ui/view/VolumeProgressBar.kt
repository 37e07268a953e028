/*
 * A top-aligned dialog showing the mixing volume. The volume keys move the bar by 2 and report the
 * new value through onVolumeChanged. Each setVolume shows the dialog and restarts a 1.5-second
 * timer that dismisses it.
 */
package com.xm98.roommusic.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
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

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys other than volume up and down get the Dialog's own handling.
        val delta = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> 2
            KeyEvent.KEYCODE_VOLUME_DOWN -> -2
            else -> return super.onKeyDown(keyCode, event)
        }
        val bar = findViewById<ProgressBar>(R.id.music_volume_progress)!!
        // ProgressBar clamps progress to its range, so with a max of 100, volume up at 100 stays
        // 100, and that clamped value is what gets reported.
        bar.progress = bar.progress + delta
        setVolume(bar.progress)
        onVolumeChanged(bar.progress)
        return true
    }

    fun setVolume(volume: Int) {
        findViewById<ProgressBar>(R.id.music_volume_progress)!!.progress = volume
        findViewById<TextView>(R.id.music_tv_volume)!!.text = volume.toString()
        show()
        window?.decorView?.apply {
            // Dropping the pending dismissal first makes every press restart the 1500 ms countdown
            // instead of closing on the first press's timer.
            removeCallbacks(hideTask)
            postDelayed(hideTask, 1500)
        }
    }
}
