package com.xm98.chatroom.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xm98.chatroom.databinding.ChatRoomLayoutActiveBinding
import com.xm98.common.bean.Active
import com.xm98.common.util.UserViews
import com.xm98.core.util.load

/**
 * The room's current activity on the right edge: the picture of the first activity; a click
 * opens its page.
 */
class ChatRoomActiveView(context: Context) : FrameLayout(context) {

    private val binding = ChatRoomLayoutActiveBinding.inflate(LayoutInflater.from(context), this, true)

    fun setActiveDataList(list: List<Active>) {
        val active = list.firstOrNull() ?: return
        binding.chatRoomIvActiveImage.load(active.image)
        setOnClickListener { UserViews.navigateTo(active.redirectUrl) }
    }
}
