/*
 * Binds one interaction row: the acting user's avatar and name, the action text, the text and
 * picture of the work it concerns, and the time. Any missing text shows as empty.
 */
package com.xm98.msg.ui.adapter

import com.xm98.common.ui.view.HeadLayout
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.msg.R
import com.xm98.msg.bean.Msg

/**
 * 互动消息: who did what, on which of my works (its text and picture), and when.
 */
class MsgInteractionAdapter : BaseAdapter<Msg>(R.layout.msg_recycle_item_msg_interaction) {

    override fun convert(helper: ViewHolder, item: Msg) {
        helper.getView<HeadLayout>(R.id.msg_hl_interaction_avatar).setAvatar(item.user?.photo)
        // The friendly text wins over the raw content, and an empty string is shown when both are
        // null.
        helper.setText(R.id.msg_tv_interaction_title, item.user?.nick_name ?: "")
            .setText(R.id.msg_tv_interaction_content, item.friendlyContent ?: item.content ?: "")
            .setText(R.id.msg_tv_interaction_vice_content, item.originContent?.content ?: "")
            .setText(R.id.msg_tv_interaction_time, item.timeString ?: "")
        // The work's picture wins; the message's own image is used only when the work has none.
        helper.setImage(R.id.msg_riv_interaction_image, item.originContent?.image?.path ?: item.image)
        // Avatar taps arrive through the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.msg_hl_interaction_avatar)
    }
}
