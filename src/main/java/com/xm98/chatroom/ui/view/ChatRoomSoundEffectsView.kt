/*
 * Horizontal strip of sound effects. setData replaces the row with one inflated item per effect,
 * showing its icon and title, and a tap hands that effect to ChatRoomManager.playSoundEffect.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.bean.SoundEffect
import com.xm98.chatroom.databinding.ChatItemSoundEffectsBinding
import com.xm98.core.util.load

/**
 * Row of sound effects shown to a user on a mic seat; a tap plays the effect into the room.
 */
class ChatRoomSoundEffectsView(context: Context) : HorizontalScrollView(context) {

    /**
     * The single child the HorizontalScrollView holds; all items go into it.
     */
    private val row = LinearLayout(context)

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    fun setData(list: List<SoundEffect>) {
        // Old items are removed first, so repeated setData calls do not stack items.
        row.removeAllViews()
        list.forEach { effect ->
            val item = ChatItemSoundEffectsBinding.inflate(LayoutInflater.from(context), row, false)
            item.chatItemSoundEffectsImg.load(effect.icon)
            item.chatItemSoundEffectsName.text = effect.title
            item.root.setOnClickListener { ChatRoomManager.playSoundEffect(effect) }
            row.addView(item.root)
        }
    }
}
