/*
 * Binds a mate invitation into the guild invite layout with the head image hidden, showing its
 * text and refuse/agree controls. State 0 is pending, and only then are the buttons renamed to
 * tv_perfect ids and made clickable. State 1 leaves only the agree side showing "已同意", and any
 * other state leaves only the left side showing "已拒绝". All three controls are first made visible
 * because a recycled holder may carry hidden views from its last row.
 */
package com.xm98.msg.call.util

import android.view.View
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setVisible
import com.xm98.msg.R
import com.xm98.msg.entity.PerfectMateEntity
import io.rong.imlib.model.Message

/**
 * @describe 邀请
 *
 */

class PerfectMateProvider(layoutId: Int) : BaseMessageProvider<PerfectMateEntity>(layoutId) {

    /**
     * Shares the guild invite layout; the guild head image is hidden below.
     */
    override fun layout(): Int = R.layout.msg_include_guild_invite

    override fun convertContent(holder: ViewHolder, entity: PerfectMateEntity, message: Message) {
        holder.getView<View>(R.id.msg_iv_guild_head).setVisible(false)
        holder.setText(R.id.msg_tv_guild_content, entity.content)
        holder.setViewVisibility(true, R.id.msg_tv_guild_left)
        holder.setViewVisibility(true, R.id.msg_tv_guild_right)
        holder.setViewVisibility(true, R.id.msg_v_guild_line_vertical)
        // Only 0 counts as pending; any value other than 0 or 1 is shown as refused.
        when (entity.state) {
            0 -> {
                holder.setText(R.id.msg_tv_guild_left, R.string.msg_refuse)
                holder.setText(R.id.msg_tv_guild_right, R.string.msg_agree)
                // The button ids are changed so the listeners registered next are keyed by
                // tv_perfect_refuse and tv_perfect_agree rather than the guild ids.
                holder.getView<View>(R.id.msg_tv_guild_left).id = R.id.tv_perfect_refuse
                holder.getView<View>(R.id.msg_tv_guild_right).id = R.id.tv_perfect_agree
                holder.addOnClickListener(R.id.tv_perfect_refuse)
                        .addOnClickListener(R.id.tv_perfect_agree)
            }
            1 ->    // 已同意
            {
                holder.setViewVisibility(false, R.id.msg_tv_guild_left)
                holder.setViewVisibility(false, R.id.msg_v_guild_line_vertical)
                holder.setText(R.id.msg_tv_guild_right, "已同意")
            }
            else -> {  // 已拒绝
                holder.setViewVisibility(false, R.id.msg_tv_guild_right)
                holder.setViewVisibility(false, R.id.msg_v_guild_line_vertical)
                holder.setText(R.id.msg_tv_guild_left, "已拒绝")
            }
        }
    }

}
