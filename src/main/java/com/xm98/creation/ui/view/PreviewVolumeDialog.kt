/*
 * Shows a bottom-sheet dialog in one of two modes, chosen once by volumeAdjust: a pair of
 * background and original-track volume sliders, or an alignment-offset slider plus a voice volume
 * slider. Slider moves are written straight into shared singletons: MultipleVoicePlayerManager in
 * volume mode, VoiceEditManager in the other mode. The constructor builds everything, wires only
 * the controls for its mode, and locks the sliders when editable is false. show() then places each
 * floating value label over its thumb once the views have real widths.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.creation.R
import com.xm98.creation.manager.MultipleVoicePlayerManager
import com.xm98.creation.manager.VoiceEditManager

/**
 * ostVolume and bgmVolume seed the volume-mode sliders and then track every slider change, so the
 * getters report the latest values.
 */
class PreviewVolumeDialog(
        context: Context,
        private val volumeAdjust: Boolean = true,
        private val editable: Boolean = true,
        private var ostVolume: Int = 100,
        private var bgmVolume: Int = 60
) : BottomSheetDialog(context) {

    private var listener: OnValueChangeListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_preview_adjust_volume, null)
        setContentView(view)
        // BottomSheetDialog wraps the inflated view in its own FrameLayout, which
        // BottomSheetBehavior.from needs.
        val root = view.parent as FrameLayout

        BottomSheetBehavior.from(root).apply {
            // 让下拉过程中自动展开至完整视图
            setBottomSheetCallback(ExpandOnDragCallback(this))
        }
        findViewById<Group>(R.id.group_pas)!!.setVisible(volumeAdjust)
        findViewById<Group>(R.id.group_fvoice)!!.setVisible(!volumeAdjust)
        // A failure here is only printed, so the dialog still builds with the container's default
        // background.
        try {
            (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returning true consumes every touch, so the thumbs cannot be dragged even if some view
        // ignores isEnabled.
        if (!editable) {
            findViewById<SeekBar>(R.id.sb_fvoice_align)!!.setOnTouchListener { _, _ -> true }
            findViewById<SeekBar>(R.id.sb_fvoice_volume)!!.setOnTouchListener { _, _ -> true }
            findViewById<SeekBar>(R.id.sb_volume_adjust_bgm)!!.setOnTouchListener { _, _ -> true }
            findViewById<SeekBar>(R.id.sb_volume_adjust_ost)!!.setOnTouchListener { _, _ -> true }
        }
        findViewById<SeekBar>(R.id.sb_fvoice_align)!!.isEnabled = editable
        findViewById<SeekBar>(R.id.sb_fvoice_volume)!!.isEnabled = editable
        findViewById<SeekBar>(R.id.sb_volume_adjust_bgm)!!.isEnabled = editable
        findViewById<SeekBar>(R.id.sb_volume_adjust_ost)!!.isEnabled = editable
        // The tip is shown only in read-only mode.
        findViewById<RadiusTextView>(R.id.tv_preview_tips)!!.setVisible(!editable)
        if (volumeAdjust) {
            initVolumeControls()
        } else {
            initFvoiceControls()
        }
    }

    // 下拉时自动展开为完整视图
    private class ExpandOnDragCallback(
        private val behavior: BottomSheetBehavior<FrameLayout>
    ) : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * As soon as a drag starts, the sheet is set back to expanded, so a drag cannot leave it
         * part-way or collapsed.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private fun initFvoiceControls() {
        findViewById<SeekBar>(R.id.sb_fvoice_align)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val p  = progress
                // Progress 50 is zero, and each step is worth 10. For example, progress 30 gives
                // -200, shown with the "advance" prefix as 200, and progress 62 gives 120, shown
                // with the "delay" prefix.
                val m = (p - 50) * 10 // 以 50 为零点换算偏移量
                val msStr = StringBuilder().apply {
                    when {
                        m == 0 -> append("0”")
                        m < 0 -> {
                            append("提前")
                            append(0 - m)
                            append("”")
                        }
                        else -> {
                            append("延迟")
                            append(m)
                            append("”")
                        }
                    }
                }
                findViewById<TextView>(R.id.tv_fvoice_align_value)!!.text = msStr.toString()
                // This writes into the shared edit state on every change, including the seeding
                // below.
                VoiceEditManager.getInstance().info.alignOffset = m.toLong()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        findViewById<SeekBar>(R.id.sb_fvoice_volume)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                VoiceEditManager.getInstance().setVolume(progress)
                findViewById<TextView>(R.id.tv_fvoice_volume_value)!!.text = progress.toString()
                // Runs on every change, so the label follows the thumb while it is dragged.
                positionIndicator(seekBar, findViewById<TextView>(R.id.tv_fvoice_volume_value)!!)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // Seeded once the listeners are attached, so the labels show the starting values.
        findViewById<SeekBar>(R.id.sb_fvoice_align)!!.apply {
            // This is the inverse of the mapping above. An offset of 200 gives progress 70. A
            // fractional result is truncated by toInt, so -15 gives 48.5 and then 48.
            setProgress((50 + VoiceEditManager.getInstance().info.alignOffset / 10f).toInt())
        }
        findViewById<SeekBar>(R.id.sb_fvoice_volume)!!.apply {
            setProgress(VoiceEditManager.getInstance().info.volume)
        }
    }

    /**
     * Unlike the other mode, progress is set before the listeners are attached, so the starting
     * values are not pushed to MultipleVoicePlayerManager, and the labels are filled by hand.
     */
    private fun initVolumeControls() {
        findViewById<SeekBar>(R.id.sb_volume_adjust_bgm)!!.apply {
            setProgress(bgmVolume)
        }
        findViewById<SeekBar>(R.id.sb_volume_adjust_ost)!!.apply {
            setProgress(ostVolume)
        }
        findViewById<TextView>(R.id.tv_volume_adjust_bgm)!!.text = findViewById<SeekBar>(R.id.sb_volume_adjust_bgm)!!.progress.toString()
        findViewById<TextView>(R.id.tv_volume_adjust_ost)!!.text = findViewById<SeekBar>(R.id.sb_volume_adjust_ost)!!.progress.toString()
        findViewById<SeekBar>(R.id.sb_volume_adjust_bgm)!!
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    findViewById<TextView>(R.id.tv_volume_adjust_bgm)!!.text = progress.toString()
                    // The player volume and this dialog's own field are updated together, so
                    // getBgmVolume matches what is playing.
                    MultipleVoicePlayerManager.getInstance().setBgmVolume(progress)
                    setBgmVolume(progress)
                    positionIndicator(seekBar,findViewById<TextView>(R.id.tv_volume_adjust_bgm)!!)
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {}
                override fun onStopTrackingTouch(p0: SeekBar?) {}
            })
        findViewById<SeekBar>(R.id.sb_volume_adjust_ost)!!
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    findViewById<TextView>(R.id.tv_volume_adjust_ost)!!.text = progress.toString()
                    MultipleVoicePlayerManager.getInstance().setOstVolume(progress)
                    setOstVolume(progress)
                    positionIndicator(seekBar,findViewById<TextView>(R.id.tv_volume_adjust_ost)!!)
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {}
                override fun onStopTrackingTouch(p0: SeekBar?) {}
            })
    }

    fun setOstVolume(volume: Int) {
        this.ostVolume = volume
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    private fun positionIndicator(
        sb: SeekBar?,
        indicator: TextView
    ) {
        // Centres the label on the thumb. The track is taken as the SeekBar width minus 15dp
        // padding on each side, and the label is shifted left by half its width. For example, with
        // left 0, width 330px, dpToPx(15) = 45, max 100, progress 50 and a 40px label, x = 0 - 20
        // + 45 + 240/100*50 = 145.
        sb ?: return
        val offset = indicator.width / 2

        val x = (sb.left - offset +
                dpToPx(15) +
                (sb.width.toFloat() - dpToPx(15) * 2) / sb.max * sb.progress)
        indicator.x = x
    }

    /**
     * The views have no width until layout, so positioning is posted to run after the sheet is
     * laid out. Otherwise the offsets computed from width would be zero.
     */
    override fun show() {
        super.show()
        if (volumeAdjust) {
        findViewById<TextView>(R.id.tv_volume_adjust_bgm)!!.post {
            positionIndicator(findViewById<SeekBar>(R.id.sb_volume_adjust_bgm), findViewById<TextView>(R.id.tv_volume_adjust_bgm)!!)
        }
        findViewById<TextView>(R.id.tv_volume_adjust_ost)!!.post {
            positionIndicator(findViewById<SeekBar>(R.id.sb_volume_adjust_ost), findViewById<TextView>(R.id.tv_volume_adjust_ost)!!)
        }
        } else {
            // Only the label for the voice slider is positioned in this mode; the alignment label
            // keeps its place in the layout.
            findViewById<TextView>(R.id.tv_fvoice_volume_value)?.post {
                positionIndicator(findViewById<SeekBar>(R.id.sb_fvoice_volume), findViewById<TextView>(R.id.tv_fvoice_volume_value)!!)
            }
        }
    }


    fun setBgmVolume(volume: Int) {
        this.bgmVolume = volume
    }


    /**
     * Returns the constructor value (60 by default) until the background slider moves; in the
     * other mode it never changes.
     */
    fun getBgmVolume(): Int {
        return bgmVolume
    }

    fun getOstVolume(): Int {
        return ostVolume
    }

    fun isVolumeAdjust(): Boolean {
        return volumeAdjust
    }

    interface OnValueChangeListener {
        fun onValueChanged(value: Float)
    }
}
