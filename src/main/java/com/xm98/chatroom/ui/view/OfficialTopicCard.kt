package com.xm98.chatroom.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm98.chatroom.databinding.ChatRoomTopicCardBinding

/**
 * Card with the room's official topic; users who may edit the room (auth) are shown the button
 * to change it.
 */
class OfficialTopicCard(context: Context) : ConstraintLayout(context) {

    private val binding = ChatRoomTopicCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.topicNextGroup.visibility = View.GONE
        binding.topicIvHead.visibility = View.GONE
    }

    fun setContent(content: String?) {
        binding.topicTvTopic.text = content
    }

    fun setAuth(auth: Boolean) {
        binding.topicTvClose.visibility = if (auth) View.VISIBLE else View.GONE
    }
}
