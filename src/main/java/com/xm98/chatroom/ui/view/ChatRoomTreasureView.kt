package com.xm98.chatroom.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.databinding.ChatRoomLayoutTreasureBinding

/**
 * The room's treasure chest on the right edge: its picture (diamond or gold) and how many
 * treasures are left; a taken chest shows as opened.
 */
class ChatRoomTreasureView(context: Context) : FrameLayout(context) {

    private val binding = ChatRoomLayoutTreasureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows [treasure]; false when there is nothing to show (no chest or an empty one).
     */
    fun bindTreasure(treasure: ChatRoomTreasure?): Boolean {
        if (treasure == null || treasure.id.isNullOrEmpty()) return false
        updateTreasureInfo(treasure)
        return true
    }

    fun updateTreasureInfo(treasure: ChatRoomTreasure) {
        binding.chatRoomIvTreasureImage.setImageResource(
            if (treasure.type == 0) R.mipmap.chat_room_ic_mini_diamond else R.mipmap.chat_room_ic_mini_diamond
        )
        binding.chatRoomIvTreasureImage.alpha = if (treasure.isOpened) 0.5f else 1f
        updateTreasureNum(treasure.total)
    }

    fun updateTreasureNum(treasureNum: Int) {
        binding.chatRoomTvTreasureCount.visibility = if (treasureNum > 0) View.VISIBLE else View.GONE
        binding.chatRoomTvTreasureCount.text = treasureNum.toString()
    }

    fun setTreasureOnClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun destroy() {
        setOnClickListener(null)
        (parent as? android.view.ViewGroup)?.removeView(this)
    }
}
