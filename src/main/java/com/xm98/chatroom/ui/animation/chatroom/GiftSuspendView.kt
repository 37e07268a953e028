package com.xm98.chatroom.ui.animation.chatroom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm98.chatroom.databinding.ChatGiftSuspendBinding

/**
 * Floating gift line of the room (sender → receiver, gift picture) whose combo count pops up each
 * time [play] is called.
 */
class GiftSuspendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding = ChatGiftSuspendBinding.inflate(LayoutInflater.from(context), this)

    private val countView = TextView(context).also { binding.giftCountLayout.addView(it) }

    fun play(count: Int) {
        countView.text = "x$count"
        binding.giftCountLayout.scaleX = 1.5f
        binding.giftCountLayout.scaleY = 1.5f
        binding.giftCountLayout.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }
}
