/*
 * Shows a bottom sheet that edits the music stream volume and holds a tone value. show sets the
 * tone control, loads the stream's current and maximum volume into the seek bar and, after layout,
 * places the percentage label over the thumb. Dragging updates the label live but writes the
 * volume only when the touch ends. Hardware volume keys pressed while the sheet has focus change
 * the stream and reload the bar. getToneValue reads the tone control back.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.core.util.dpToPx
import com.xm98.creation.R
import kotlinx.android.synthetic.main.dialog_creation_pas_change.*

class VolumeDialog(context: Context) : BottomSheetDialog(context) {

    // All reads and writes use STREAM_MUSIC, and the bar's max is that stream's maximum, so each
    // progress step is one volume step.
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_creation_pas_change, null)
        setContentView(contentView)
        try {
            (contentView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        window?.setDimAmount(0.5f)
        setOnKeyListener { _, keyCode, event ->
            var result = false
            // Both volume keys are consumed on every event, so the system's own handling is
            // suppressed; only ACTION_DOWN changes the volume, giving one step per down event.
            when (keyCode) {
                // 音量加
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (event.action == KeyEvent.ACTION_DOWN) adjustVolume(true); result = true
                }
                // 音量减
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (event.action == KeyEvent.ACTION_DOWN) adjustVolume(false); result = true
                }
                else -> {
                }
            }

            return@setOnKeyListener result
        }

        sb_pas_volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Percent of max, truncated: progress 7 of 15 gives 46.
                val volumeText = (progress * 100f / sb_pas_volume.max).toInt().toString()
                sb_pas_value.text = volumeText
                positionLabel(seekBar, sb_pas_value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.also {
                    // Written only on release, so one drag makes one volume change, with no sound
                    // or vibration.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it.progress, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                }
            }
        })
    }

    fun show(valuePoint: Int) {
        super.show()
        tcv_pas_tone_change.value = valuePoint
        setVolumeBar(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        // Posted so the label and bar have been measured before the label is placed.
        sb_pas_value.post {
            positionLabel(sb_pas_volume, sb_pas_value)
        }
    }

    fun getToneValue() = tcv_pas_tone_change.value

    private fun setVolumeBar(progress: Int, max: Int) {
        sb_pas_volume.max = max
        sb_pas_volume.progress = progress
    }

    private fun adjustVolume(up: Boolean) {
        if (up) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
        }
        // Reloads the bar from the stream so it matches what the system applied; setting progress
        // fires onProgressChanged, which moves the label.
        setVolumeBar(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
    }

    private fun positionLabel(seekBar: SeekBar?, label: TextView) {
        seekBar?.also {
            val labelWidth = label.width
            val startX = it.left.toFloat()
            val maxProgress = it.max
            val padding = dpToPx(15)
            // Track width excludes 15 dp of padding on each side; if that is 30 px, a 330 px bar
            // with max 15 gives a 20 px step.
            val step = (it.width.toFloat() - padding * 2) / maxProgress
            // Centers the label over the thumb: with the numbers above, progress 5 puts its center
            // at left + 30 + 100.
            label.x = startX - (labelWidth / 2) + padding + step * it.progress
        }
    }
}
