/*
 * Binds guard ranking rows much like the member ranking: the first three positions show a rank
 * image, later ones a text rank, plus avatar, name, rank value, a medal image and a divider hidden
 * on the last row. Unlike the member list, the text rank comes from the item's own rank field
 * rather than from position.
 */
package com.xm98.chatroom.ui.adapter

import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardRankItem
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder

class GuardRankAdapter : BaseAdapter<GuardRankItem>(R.layout.chat_guard_rank_item) {

    private fun loadRankIco(helper: ViewHolder, item: GuardRankItem?) {
        // Only positions past 2 write the text rank, since only they display it.
        when (helper.adapterPosition) {
            0 -> helper.setImageResource(R.id.chat_iv_guard_rank_ic, R.mipmap.chat_ic_guard_rank_1)
            1 -> helper.setImageResource(R.id.chat_iv_guard_rank_ic, R.mipmap.chat_ic_guard_rank_2)
            2 -> helper.setImageResource(R.id.chat_iv_guard_rank_ic, R.mipmap.chat_ic_guard_rank_3)
            else -> helper.setText(R.id.chat_tv_guard_rank_ic, item?.rank)
        }
        if (helper.adapterPosition > 2) {
            helper.setVisible(R.id.chat_iv_guard_rank_ic, false)
            helper.setVisible(R.id.chat_tv_guard_rank_ic, true)
        } else {
            helper.setVisible(R.id.chat_iv_guard_rank_ic, true)
            helper.setVisible(R.id.chat_tv_guard_rank_ic, false)
        }
    }

    override fun convert(helper: ViewHolder, item: GuardRankItem?) {
        loadRankIco(helper, item)
        helper.getView<HeadLayout>(R.id.chat_iv_guard_rank_head).loadAvatar(item?.photo ?: "")
        helper.getView<NickNameTextView>(R.id.chat_iv_guard_rank_nick).setNickName(item?.name)
        helper.setText(R.id.chat_tv_guard_rank_point, item?.rankValue)
        helper.setImage(R.id.chat_iv_guard_rank_point_ic, item?.medal)
        // Comparing with itemCount leaves the final row without a divider below it.
        if (helper.adapterPosition == itemCount - 1) {
            helper.setVisible(R.id.lin, false)
        } else {
            helper.setVisible(R.id.lin, true)
        }
    }
}
