/*
 * Shows a bottom sheet titled with the topic tag and the topic count, for example "等待聊(3)" for
 * three topics. onViewCreated wires the close button, sets the title through refreshWaitNum, and
 * then calls initData. initData either shows the empty hint or places a WaitChatFragment holding
 * the topics into the frame. Both the topics and the click listener are read at that point, so
 * they must be set before the view is created.
 */
package com.xm98.chatroom.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.chatroom.ui.fragment.WaitChatFragment

/**
 * Bottom sheet with the room's topic queue ("等待聊"): the queued topics in a WaitChatFragment, or
 * an empty hint; subclasses show other topic lists in the same frame.
 */
open class WaitChatTopicDialog<T> : BottomSheetDialogFragment() {

    open var topicTag: String = "等待聊"

    var topics: List<T>? = null
        private set

    /**
     * initData reads this when the list is not empty, and reading it before it is set throws. It
     * must therefore be set before a non-empty dialog is shown.
     */
    lateinit var topicListener: WaitChatFragment.OnTopicItemClickListener

    fun setTopics(topics: List<T>) {
        this.topics = topics
    }

    fun setOnTopicItemClickListener(listener: WaitChatFragment.OnTopicItemClickListener) {
        topicListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.chat_room_wait_chat_top_list_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.topic_tv_close)?.setOnClickListener { dismiss() }
        // A null topic list counts as zero and takes the empty path.
        val size = topics?.size ?: 0
        refreshWaitNum(size.toString())
        initData(topicTag, size == 0)
    }

    open fun refreshWaitNum(sizeText: String) {
        view?.findViewById<TextView>(R.id.topic_tv_title)?.text = "$topicTag($sizeText)"
    }

    @Suppress("UNCHECKED_CAST")
    open fun initData(title: String, empty: Boolean) {
        view?.findViewById<View>(R.id.topic_empty)?.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) return
        val fragment = WaitChatFragment.newInstance(true).apply {
            // The cast is unchecked: the list is handed over as ChatRoomTopic items whatever T is.
            setData(topics as List<ChatRoomTopic>)
            mTopicListener = topicListener
        }
        // Allowing state loss lets the swap go through even after state has been saved, but then
        // it is not restored.
        childFragmentManager.beginTransaction().replace(R.id.topic_fragmentLayout, fragment).commitAllowingStateLoss()
    }
}
