package com.xm98.common.ui.view.pas

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.xm98.common.databinding.ViewStrummingKeyBinding

/**
 * 弹唱的一个和弦键：键上显示和弦名，底色取和弦颜色；选中时显示指示标，按下时短暂加深颜色。
 */
class StrummingKeyView(context: Context) : FrameLayout(context) {

    interface OnChordClickListener {
        fun onChordClick(view: View, chord: String)
    }

    private val binding = ViewStrummingKeyBinding.inflate(LayoutInflater.from(context), this, true)
    private var chord = ""
    private var color = Color.GRAY
    private var strummingEnabled = true

    fun setStrummingEnabled(enabled: Boolean) {
        strummingEnabled = enabled
        binding.tvKeyIndicator.visibility = View.GONE
    }

    /**
     * [key] is the chord the key plays, [chordName] the name shown and [color] its "#rrggbb" colour.
     */
    fun bind(key: String, chordName: String, color: String) {
        chord = key
        this.color = Color.parseColor(color)
        binding.tvKeyName.text = chordName
        binding.tvKeyName.delegate.setBackgroundColor(this.color)
    }

    /** Shows [name] on the key, e.g. the transposed chord, while it keeps playing its own chord. */
    fun setChordName(name: String) {
        binding.tvKeyName.text = name
    }

    fun setOnKeyClickListener(listener: OnChordClickListener) {
        setOnClickListener { listener.onChordClick(it, chord) }
    }

    fun select() {
        isSelected = true
        // Only strumming mode marks the current key; fingering keys never show the indicator.
        if (strummingEnabled) binding.tvKeyIndicator.visibility = View.VISIBLE
    }

    fun deselect() {
        isSelected = false
        binding.tvKeyIndicator.visibility = View.GONE
    }

    fun press() {
        binding.tvKeyName.delegate.setBackgroundColor(ColorUtils.blendARGB(color, Color.BLACK, 0.2f))
        postDelayed({ binding.tvKeyName.delegate.setBackgroundColor(color) }, 150)
    }
}
