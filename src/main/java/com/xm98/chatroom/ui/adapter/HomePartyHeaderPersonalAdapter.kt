/*
 * Binds each ChatRoom into a card 182dp wide. The card shows the host avatar, a background picked
 * by position, the topic, heat, user count and up to three customer avatars. Taps on the host
 * avatar go to UserClickListener and open the host's profile. Taps anywhere else on the card open
 * the party room, and both paths report the click to Sensors analytics. In a GridLayoutManager,
 * header, footer and empty views fill a whole row while each room takes one span.
 */
package com.xm98.chatroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm98.chatroom.R
import com.xm98.common.bean.ChatRoom
import com.xm98.common.router.RouterManager
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx

/**
 * 派对-头部个人推荐适配器
 */
class HomePartyHeaderPersonalAdapter(layoutResId: Int = R.layout.home_item_party_header_personal, data: List<ChatRoom>?) : BaseQuickAdapter<ChatRoom, ViewHolder>(layoutResId, data) {


    /**
     * Backgrounds are cycled by position, so positions 0, 3 and 6 share the first image, 1 and 4
     * the second, and so on.
     */
    private val bgs = arrayOf(R.mipmap.home_ic_party_recommend_user_0, R.mipmap.home_ic_party_recommend_user_1, R.mipmap.home_ic_party_recommend_user_2)


    override fun convert(helper: ViewHolder, item: ChatRoom) {
        // The width is forced on every bind, whatever the item layout XML declares.
        helper.itemView.layoutParams.width = dpToPx(182)
        // indexOf matches by equals, so two equal rooms both get the index of the first match and
        // therefore the same background.
        val position = data.indexOf(item)
        val photos = item.customers
        val customerSize = photos?.size ?: 0
        var topic = ""
        // With empty card content the plain topicDetail is shown; content "音乐" would instead show
        // "正在聊：音乐".
        if (StringUtils.isEmpty(item.topicCardContent)) {
            topic = item.topicDetail
        } else {
            topic = "正在聊：${item.topicCardContent}"
        }
        // The three photo slots are flagged by customerSize, so with two customers slots 1 and 2
        // get true and slot 3 gets false.
        helper
                .setImage(R.id.home_iv_party_header_personal, item.hostUser.photo)
                .setImageResource(R.id.home_iv_party_header_personal_bg, bgs[position % bgs.size])
                .setText(R.id.home_tv_party_header_personal_name, item.hostUser.nick_name)
                .setText(R.id.home_tv_party_header_personal_topic, topic)
                .setText(R.id.home_tv_party_header_personal_info, item.heat.toString())
                .setText(R.id.home_tv_party_header_personal_count, "${item.countUser}人热聊中")
                .setGone(R.id.home_iv_party_header_personal_photo_1, customerSize > 0)
                .setGone(R.id.home_iv_party_header_personal_photo_2, customerSize > 1)
                .setGone(R.id.home_iv_party_header_personal_photo_3, customerSize > 2)
                .setOnClickListener(R.id.home_iv_party_header_personal, UserClickListener(item))
        //如果有用户头像则赋值
        photos?.forEachIndexed { index, s ->
            when (index) {
                // Only indices 0 to 2 are bound; any further customer photos are ignored.
                0 -> helper.setImage(R.id.home_iv_party_header_personal_photo_1, s)
                1 -> helper.setImage(R.id.home_iv_party_header_personal_photo_2, s)
                2 -> helper.setImage(R.id.home_iv_party_header_personal_photo_3, s)
            }
        }

        // This listener covers the whole card, but the host avatar has its own listener set above,
        // so taps on the avatar go to the profile instead.
        helper.itemView.setOnClickListener { v: View? ->
            RouterManager.getInstance().homeNavigator.openPartyRoom(item.id, "派对")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header, footer and empty views span the full row, so they never sit beside a
                    // room cell.
                    return if (getItemViewType(position) == HEADER_VIEW) layoutManager.spanCount else if (getItemViewType(position) == FOOTER_VIEW) layoutManager.spanCount else if (getItemViewType(position) == EMPTY_VIEW) layoutManager.spanCount else 1
                }
            })
        }
        // The lookup is installed before the base class sees the RecyclerView.
        super.onAttachedToRecyclerView(recyclerView)
    }


    private inner class UserClickListener(private val chatRoom: ChatRoom) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.home_iv_party_header_personal -> {
                    // The host's user_id is passed through a safe call, so a missing host sends
                    // null to the navigator.
                    RouterManager.getInstance().profileNavigator.openUserHomeDefault(chatRoom.hostUser?.user_id)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
}
