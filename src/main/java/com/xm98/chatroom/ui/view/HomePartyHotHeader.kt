/*
 * Shows one chat room as a card over a background picture, and opens that room on tap. bindRoom
 * fills the cover, host avatar, host name, subject, heat and tags, and switches between a live
 * look and a not-live look. setBackground only loads the background image, so the two calls can
 * come in any order.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.xm98.chatroom.databinding.HomeHeaderPartyHotBinding
import com.xm98.common.bean.ChatRoom
import com.xm98.common.router.Navigator
import com.xm98.core.util.load
import com.xm98.core.util.loadAvatar

/**
 * Champion card at the top of the hot tab: the first hot room on the tab's background picture.
 */
class HomePartyHotHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = HomeHeaderPartyHotBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindRoom(room: ChatRoom?) {
        // A null room leaves the card as it was, including any earlier click listener.
        room ?: return
        // The live look needs both the live flag and a host. For example, isLive true with no
        // hostUser still shows the start time and hides the heat and the live tag.
        val isLive = room.isLive && room.hostUser != null
        binding.homeIvChatRoomPhoto.load(room.imageCover)
        binding.homeIvChatRoomAvatar.loadAvatar(room.hostUser?.photo)
        binding.homeTvChatRoomUserName.text = room.hostUser?.nick_name
        binding.homeTvChatRoomSubject.text = room.name
        binding.homeTvChatRoomHeat.text = room.heat.toString()
        binding.homeTvChatRoomHeat.visibility = if (isLive) View.VISIBLE else View.GONE
        binding.homeTvChatRoomStartTime.visibility = if (isLive) View.GONE else View.VISIBLE
        binding.homeLavChatRoomTag.visibility = if (isLive) View.VISIBLE else View.GONE
        binding.homeTvChatRoomTag.text = room.chatroomTypeName
        binding.tvRoomTag.text = room.roomTagName
        // Each bind replaces the click listener, so a tap joins the room that was bound last.
        setOnClickListener { Navigator.getInstance().homeNavigator.joinChatRoom(room.id, "派对") }
    }

    fun setBackground(url: String?) {
        binding.homeIvPartyHotBackground.load(url)
    }
}
