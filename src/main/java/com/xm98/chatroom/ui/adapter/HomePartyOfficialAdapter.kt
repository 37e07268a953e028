/*
 * Binds each ChatRoom into a card with a square cover, host info, a gradient tag, live or
 * start-time state and a lock icon. Tapping the card opens the party room and reports the click to
 * Sensors analytics. When a room has no topic, or its topic lacks either gradient color, a default
 * pair of tag colors is filled in before the gradient is built. Setting mHeaderMode forces a fixed
 * 164dp width. In a grid, header, footer and empty views take a full row.
 */
package com.xm98.chatroom.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm98.chatroom.R
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.HomeChatRoomTopic
import com.xm98.common.router.RouterManager
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.core.util.loadMogr

class HomePartyOfficialAdapter(layoutResId: Int = R.layout.home_item_party_offical) : BaseQuickAdapter<ChatRoom, ViewHolder>(layoutResId) {

    /**
     * Two columns share the screen minus three 15dp gaps; on a 1080px screen where 15dp is 45px
     * this gives (1080 - 135) / 2 = 472px.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth() - dpToPx(15) * 3) / 2

    /**
     * Only the item width depends on this flag, and it must be set before items bind to take
     * effect.
     */
    var mHeaderMode = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header, footer and empty views take the full span count; rooms take one
                    // cell.
                    return if (getItemViewType(position) == HEADER_VIEW) layoutManager.spanCount else if (getItemViewType(position) == FOOTER_VIEW) layoutManager.spanCount else if (getItemViewType(position) == EMPTY_VIEW) layoutManager.spanCount else 1
                }
            })
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun convert(helper: ViewHolder, item: ChatRoom) {

        if (mHeaderMode) {
            helper.itemView.layoutParams.width = dpToPx(164)
        }


        //可能没有话题
        var topic = item.topic
        if (topic == null) {
            topic = HomeChatRoomTopic()
            topic.name = item.chatroomTypeName
            topic.setTagStartColor("#FF60E5F0")
            topic.setTagEndColor("#FF8CEDB5")
        } else if (TextUtils.isEmpty(topic.tagEndColor) || TextUtils.isEmpty(topic.tagStartColor)) {
            topic.setTagStartColor("#FF60E5F0")
            topic.setTagEndColor("#FF8CEDB5")
        }

        // itemWidth is passed both as the load size and to setSize in the callback, so the cover
        // is requested as a square.
        helper.getView<ImageView>(R.id.home_iv_chat_room_photo).loadMogr(item.imageCover, itemWidth) {
            it.setSize(itemWidth, itemWidth)
        }

        //开播时间，如果主播没开始就取默认的时间
        val timeStartAt = if (item.startAt == 0L) "未开播" else {
            // startAt is in milliseconds and 0 means not live yet; a time today shows as HH:mm,
            // and any other time gets the 明天 prefix.
            TimeUtils.millis2String(item.startAt, if (TimeUtils.isToday(item.startAt)) "HH:mm" else "明天 HH:mm")
        }

        val live = item.isLive
        // Live state needs a host, and it switches between heat, start time and the animated
        // badge.
        val showLive = live && item.hostUser != null

        helper.setImage(R.id.home_iv_chat_room_avatar, item.hostUser?.photo)
                .setText(R.id.home_tv_chat_room_user_name, item.hostUser?.nick_name)
                .setText(R.id.home_tv_chat_room_heat, item.heat.toString())
                .setText(R.id.home_tv_chat_room_subject, item.name)
                .setText(R.id.home_tv_chat_room_start_time, timeStartAt)
                .setVisible(R.id.home_tv_chat_room_heat, showLive)
                .setVisible(R.id.home_tv_chat_room_start_time, !showLive)
                .setVisible(R.id.home_iv_chat_room_lock, item.isLock)
                .setText(R.id.home_tv_chat_room_tag, if (item.isTypeSupported) item.chatroomTypeName else topic.name)

        helper.getView<View>(R.id.home_ll_chat_room_tag).run {
            // parseColor throws IllegalArgumentException on a malformed string; the defaults above
            // only guard against empty values.
            val colors = intArrayOf(Color.parseColor(topic.tagStartColor), Color.parseColor(topic.tagEndColor))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            // A radius far larger than the view's height rounds both ends into a pill shape.
            gradientDrawable.cornerRadius = 500f
            background = gradientDrawable
        }

        //房间正在直播展示gif
        helper.getView<SimpleDraweeView>(R.id.home_lav_chat_room_tag).run {

            // Visibility is set in both branches because recycled holders keep state from earlier
            // items.
            visibility = if (showLive) View.VISIBLE else View.GONE
            if (showLive) {
                val uri = Uri.parse("res://com.xm98.dolphin/${R.mipmap.home_ic_chat_room_live}")
                val config = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).setOldController(controller).build()
                controller = config
            }
        }

        // Each tap opens the party room and then reports the click to analytics.
        helper.itemView.setOnClickListener { v: View? ->
            RouterManager.getInstance().homeNavigator.openPartyRoom(item.id, "派对")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


}
