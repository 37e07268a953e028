/*
 * Bottom bar of the room, inflated through a view binding into this ConstraintLayout. The init
 * block wires each button to one Listener method. The room supplies that listener with
 * setMListener, and taps before then do nothing. The bar changes only one piece of state by
 * itself, the mic icon: it starts from ChatRoomHelper.isMicEnabled and after each tap shows what
 * ChatRoomManager.toggleMic returns. validate reads the host and on-seat flags from ChatRoomHelper
 * and switches five view groups to match.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.chatroom.databinding.ChatRoomLayoutBottomWidgetsBinding

/**
 * Bottom bar of the room: input, expressions, gifts, messages and more for everybody; the mic
 * buttons and the queue count change with the user's place (host, on a seat, listener).
 */
class ChatRoomBottomWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /** What the buttons of the bar ask the room for. */
    interface Listener {
        fun openPublicScreen()

        fun openGiftWithoutUser()

        fun toggleMike(isSelected: Boolean)

        fun moreClick(view: View)

        fun btnClick(view: View)

        fun refreshRoomData()

        fun requestMikeList()

        fun requestMikeListLoad()

        fun requestQueueSync()

        fun clearSelectedMike()

        fun refreshGuardState()
    }

    /**
     * The two-argument inflate adds the binding's views straight into this layout.
     */
    private val binding = ChatRoomLayoutBottomWidgetsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setMListener; the ?. calls make earlier taps no-ops.
     */
    private var mListener: Listener? = null

    init {
        binding.chatRoomTvInput.setOnClickListener { mListener?.openPublicScreen() }
        binding.chatRoomHomeIvGift.setOnClickListener { mListener?.openGiftWithoutUser() }
        binding.chatRoomHomeIvExpression.setOnClickListener {
            // The expression button flips its own selected state and passes the new state to
            // toggleMike.
            it.isSelected = !it.isSelected
            mListener?.toggleMike(it.isSelected)
        }
        binding.bottomWidgetIvMore.setOnClickListener { mListener?.moreClick(it) }
        binding.chatRoomHomeIvMessage.setOnClickListener { mListener?.btnClick(it) }
        // Which button calls which listener method is fixed only by these lines.
        binding.chatRoomTvNormalMike.setOnClickListener { mListener?.refreshRoomData() }
        binding.chatRoomTvHostMike.setOnClickListener { mListener?.requestMikeList() }
        binding.chatRoomTvUnMike.setOnClickListener { mListener?.refreshGuardState() }
        binding.chatRoomTvQueue.setOnClickListener { mListener?.requestQueueSync() }
        binding.chatRoomHomeTvTakeOrder.setOnClickListener { mListener?.requestMikeListLoad() }
        binding.chatRoomHomeTvTestTone.setOnClickListener { mListener?.clearSelectedMike() }
        // The icon starts from the current mic state, not from a stored default.
        showMic(ChatRoomHelper.isMicEnabled())
        // The icon follows toggleMic's return value, so it shows the state after the toggle.
        binding.chatRoomBaseIvSpeak.setOnClickListener { showMic(ChatRoomManager.toggleMic()) }
    }

    /** The bar's mic icon: on or off. */
    private fun showMic(on: Boolean) =
        binding.chatRoomBaseIvSpeak.setImageResource(if (on) R.mipmap.chat_room_ic_mike else R.mipmap.chat_room_ic_mike_un_use)

    fun setMListener(listener: Listener) {
        mListener = listener
    }

    /** Shows the buttons that fit the user's place in the room. */
    fun validate(needFresh: Boolean) {
        // A host gets the host group and the host queueing group. A listener on a seat gets the
        // user group and the user mike group. A listener off a seat gets the user group, the user
        // queueing group and the host queueing group.
        val host = ChatRoomHelper.isSelectedUserCurrent()
        val onMic = ChatRoomHelper.isSelectedUserActive()
        binding.chatRoomHostGroup.visibility = if (host) View.VISIBLE else View.GONE
        binding.chatRoomUserGroup.visibility = if (host) View.GONE else View.VISIBLE
        binding.chatRoomUserMikeGroup.visibility = if (!host && onMic) View.VISIBLE else View.GONE
        binding.chatRoomUserQueueingGroup.visibility = if (!host && !onMic) View.VISIBLE else View.GONE
        binding.chatRoomHostQueueingGroup.visibility = if (host || !onMic) View.VISIBLE else View.GONE
        // refresh passes true to also request a new layout pass.
        if (needFresh) requestLayout()
    }

    fun refresh() = validate(true)

    /**
     * Sets the queue button's text exactly as given.
     */
    fun setMQueueing(text: String) {
        binding.chatRoomTvQueue.text = text
    }

    fun showMoreNotice(show: Boolean) {
        binding.chatRoomMoreDot.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onMuteChanged(visible: Boolean) {
        binding.chatRoomIvSpeaker.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
