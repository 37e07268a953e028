package com.xm98.msg.contract

import android.view.View
import com.xm98.msg.emoji.Emoji
import io.rong.imlib.model.Message

/**
 * What [com.xm98.msg.presenter.BaseConversationPresenter] asks of a conversation screen on top of
 * the message list: up-fetch state, emoji and voice input, and in-place updates.
 */
interface BaseConversationView : MessageListView {

    fun getContentView(): View?

    fun hideComponent()

    fun addEmoji(emoji: Emoji)

    fun delEmoji()

    fun addVoice(path: String?, voiceLength: Int)

    fun startFetching()

    fun endFetching()

    fun disableFetchUp()

    fun fetchMessageSuccess(list: List<Message>)

    fun addMessageData(messages: List<Message>)

    fun update(msg: Message)

    fun moveToLast(message: Message)

    fun notifyDataAll()
}
