/*
 * Sets out what a chat-style screen must offer a presenter that works on a list of RongIM
 * messages: its current data and input component, changes to that list one message or many at a
 * time, and control of input, keyboard, menu, emoji and scrolling.
 */
package com.xm98.msg.contract

import android.app.Activity
import com.xm98.core.base.BaseListView
import com.xm98.msg.emoji.Emoji
import com.xm98.msg.ui.plugin.InputComponent
import io.rong.imlib.model.Message

/**
 * Description：Extension for list views like [ChatContract.ChatRoomView]:
 * for all the views that work with a List of Message
 *
 *
 */
interface MessageListView : BaseListView<Message> {

    val data : List<Message>

    val inputComponent : InputComponent

    fun getActivity(): Activity

    fun replaceMessages(messages: List<Message>)

    fun addMessages(messages: List<Message>)

    fun addMessage(message: Message)

    fun removeMessage(message: Message)

    fun updateMessage(message: Message)

    fun showMenu(title: String?, type: Int)

    fun hideKeyboard()

    override fun hideLoading()

    fun showEmptyView()

    fun resetInput()

    fun scrollToLatest()

    fun insertEmoji(emoji: Emoji)

    fun clearInput()

    fun onAttached(message: Message)
}
