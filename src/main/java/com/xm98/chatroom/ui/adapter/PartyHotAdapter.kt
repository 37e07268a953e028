/*
 * Multi-type adapter for the hot party list, where view type 0 is a champion header, 1 is a room
 * card and 2 is a banner strip. convert sends each non-null item to the binder for its holder's
 * view type. Room cards get a topic tag with default gradient colours, a cover sized to a
 * two-column cell, host details, either heat or start time depending on live state, an animated
 * live badge, and a click that joins the room. The cell size sw is computed once, when the adapter
 * is built.
 */
package com.xm98.chatroom.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.HotPartyInfo
import com.xm98.chatroom.ui.view.HomeBanner
import com.xm98.chatroom.ui.view.HomePartyHotHeader
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.HomeChatRoomTopic
import com.xm98.common.router.Navigator
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.core.util.loadMogr

/**
 * 热门派对适配器
 */
class PartyHotAdapter : BaseMultiItemQuickAdapter<HotPartyInfo, ViewHolder>(null) {

    /**
     * Screen width minus three 15dp gaps, halved. For example, 1080px with 15dp equal to 45px
     * gives (1080 - 135) / 2 = 472.
     */
    private val sw = (ScreenUtils.getScreenWidth() - dpToPx(15) * 3) / 2

    init {
        addItemType(0, R.layout.item_party_hot_champion)
        addItemType(1, R.layout.home_item_party_offical)
        addItemType(2, R.layout.item_party_hot_banner)
    }

    override fun convert(helper: ViewHolder, info: HotPartyInfo?) {
        // A null item binds nothing and leaves the recycled views as they were.
        info?.apply {
            when (helper.itemViewType) {
                0 -> headerConvert(helper, this)
                1 -> chatRoomConvert(helper, this)
                2 -> bannerConvert(helper, this)
            }
        }
    }

    private fun bannerConvert(helper: ViewHolder, info: HotPartyInfo) {
        info.run {
            helper.getView<HomeBanner>(R.id.banner_party_hot).also { banner ->
                banner.setData(dataSource = info.banners, playAble = false)
                // The suffix is the item's index in data divided by 9 using integer division.
                // Indexes 0 to 8 give 0, and 9 to 17 give 1.
                banner.positionName = "热门Banner展示位${this@PartyHotAdapter.data.indexOf(info) / 9}"
            }
        }
    }

    private fun chatRoomConvert(helper: ViewHolder, info: HotPartyInfo) {
        val chatRoom: ChatRoom = info.info
        // If the room already has a topic and either colour is empty, both colours are overwritten
        // on that same topic object.
        val topic = chatRoom.topic?.also {
            if (it.tagEndColor.isNullOrEmpty() || it.tagStartColor.isNullOrEmpty()) {
                it.apply {
                    tagStartColor = "#FF60E5F0"
                    tagEndColor = "#FF8CEDB5"
                }
            }
        } ?: HomeChatRoomTopic().apply {
            name = chatRoom.chatroomTypeName
            tagStartColor = "#FF60E5F0"
            tagEndColor = "#FF8CEDB5"
        }

        helper.getView<ImageView>(R.id.home_iv_chat_room_photo).loadMogr(chatRoom.imageCover) { request ->
            request.setSize(sw, sw)
        }

        val startTime = chatRoom.startAt
        val timeFormat: String = when {
            // A start time of 0 shows the not-started text instead of a time.
            startTime == 0L -> {
                "未开播"
            }
            TimeUtils.isToday(startTime) -> {
                TimeUtils.millis2String(startTime, "HH:mm")
            }
            else -> {
                // Any other non-zero time uses a pattern with fixed text before HH:mm, whatever
                // day it falls on.
                TimeUtils.millis2String(startTime, "明天 HH:mm")
            }
        }
        // A room counts as live only if it has a host. This decides whether heat or the start time
        // is shown.
        val isLive = chatRoom.isLive && (chatRoom.hostUser != null)

        helper.setImage(R.id.home_iv_chat_room_avatar, chatRoom.hostUser?.photo)
            .setText(R.id.home_tv_chat_room_user_name, chatRoom.hostUser?.nick_name)
            .setText(R.id.home_tv_chat_room_heat, chatRoom.heat.toString())
            .setText(
                R.id.home_tv_chat_room_subject,
                chatRoom.name
            )
            .setText(
                R.id.tv_room_tag,
                chatRoom.roomTagName
            )
            .setText(R.id.home_tv_chat_room_start_time, timeFormat)
            .setVisible(R.id.home_tv_chat_room_heat, isLive)
            .setVisible(R.id.tv_room_tag, true)
            .setVisible(R.id.home_tv_chat_room_start_time, !isLive)
            .setVisible(R.id.home_iv_chat_room_lock, chatRoom.isLock)
            .setText(
                R.id.home_tv_chat_room_tag,
                if (chatRoom.isTypeSupported) chatRoom.chatroomTypeName else topic.name
            )

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(topic.tagStartColor), Color.parseColor(topic.tagEndColor))
        )

        // The large radius rounds the ends of the tag into a pill shape.
        gradientDrawable.cornerRadius = 500f
        helper.getView<View>(R.id.home_ll_chat_room_tag).background = gradientDrawable
        val liveTag = helper.getView<SimpleDraweeView>(R.id.home_lav_chat_room_tag)
        liveTag.visibility = if (isLive) View.VISIBLE else View.GONE
        // The animated controller is built only for live rooms and passes on the previous
        // controller for reuse.
        if (isLive) {
            val uri = Uri.parse("res://com.xm98.dolphin/" + R.mipmap.home_ic_chat_room_live)
            liveTag.controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(liveTag.controller)
                .build()
        }
        // The click joins the room by its id.
        helper.itemView.setOnClickListener(RoomClickListener(chatRoom))
    }

    /**
     * The header gets the room from info.info and its background from imgBg.
     */
    private fun headerConvert(helper: ViewHolder, info: HotPartyInfo) {
        helper.getView<HomePartyHotHeader>(R.id.champion_party_hot).also { header ->
            header.bindRoom(info.info)
            header.setBackground(info.imgBg)
        }
    }


    private class RoomClickListener(private val room: ChatRoom) : View.OnClickListener {
        override fun onClick(v: View) {
            Navigator.getInstance()
                .homeNavigator.joinChatRoom(room.id, "派对")
        }
    }
}
