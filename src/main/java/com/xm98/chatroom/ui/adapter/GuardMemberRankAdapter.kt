/*
 * Binds rows of a guard member ranking list, where rank display depends only on list position: the
 * first three rows show a rank image, later rows a number equal to position plus one. Each row
 * also shows avatar, name, intimacy points and an optional medal, and hides its divider on the
 * last row.
 */
package com.xm98.chatroom.ui.adapter

import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder

class GuardMemberRankAdapter : BaseAdapter<GuardInfo.GuardMembersVoBean>(R.layout.chat_guard_member_rank_item) {

    private fun loadRankIco(helper: ViewHolder, item: GuardInfo.GuardMembersVoBean?) {
        // Positions 0, 1 and 2 map to the three rank images; any later position sets no image
        // here.
        when (helper.adapterPosition) {
            0 -> helper.setImageResource(R.id.chat_iv_guard_member_rank_ic, R.mipmap.chat_ic_guard_rank_1)
            1 -> helper.setImageResource(R.id.chat_iv_guard_member_rank_ic, R.mipmap.chat_ic_guard_rank_2)
            2 -> helper.setImageResource(R.id.chat_iv_guard_member_rank_ic, R.mipmap.chat_ic_guard_rank_3)
        }
        // Toggling both views on every bind keeps a recycled row from showing image and number at
        // once; position 3, for example, shows the text "4".
        if (helper.adapterPosition > 2) {
            helper.setVisible(R.id.chat_iv_guard_member_rank_ic, false)
            helper.setVisible(R.id.chat_tv_guard_member_rank, true)
        } else {
            helper.setVisible(R.id.chat_iv_guard_member_rank_ic, true)
            helper.setVisible(R.id.chat_tv_guard_member_rank, false)
        }
    }

    override fun convert(helper: ViewHolder, item: GuardInfo.GuardMembersVoBean?) {
        loadRankIco(helper, item)
        helper.getView<HeadLayout>(R.id.chat_iv_guard_member_rank_head).loadAvatar(item?.photo?:"")
        helper.getView<NickNameTextView>(R.id.chat_iv_guard_member_rank_nick).setNickName(item?.name?:"")
        helper.setText(R.id.chat_iv_guard_member_rank_point, item?.intimacy?.toString() + " 亲密度")
        helper.setText(R.id.chat_tv_guard_member_rank, (helper.adapterPosition + 1).toString())
        // The medal icon is hidden when its URL is null or empty, so a reused row drops a medal
        // shown earlier.
        if(item?.medal?.imageUrl.isNullOrEmpty()){
            helper.setVisible(R.id.chat_iv_guard_member_rank_point_ic,false)
        }else {
            helper.setImage(R.id.chat_iv_guard_member_rank_point_ic, item?.medal?.imageUrl)
            helper.setVisible(R.id.chat_iv_guard_member_rank_point_ic, true)
        }

        if (helper.adapterPosition == itemCount - 1) {
            helper.setVisible(R.id.lin, false)
        } else {
            helper.setVisible(R.id.lin, true)
        }
    }
}
