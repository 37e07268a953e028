/*
 * Binds a guild invitation: logo, push text, and a pair of refuse/agree buttons whose state
 * depends on the invite status. All three button views are first made visible because holders are
 * recycled and a previous row may have hidden them. Status 1 leaves only the right label, status 2
 * only the left, and every other value shows both buttons with click listeners.
 */
package com.xm98.msg.call.util

import android.widget.ImageView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.loadAvatar
import com.xm98.msg.R
import com.xm98.msg.entity.GuildInviteEntity
import io.rong.imlib.model.Message

/**
 * @describe 公会邀请
 *
 */

class GuildInviteProvider(layoutId: Int) : BaseMessageProvider<GuildInviteEntity>(layoutId) {

    override fun layout(): Int = R.layout.msg_include_guild_invite

    override fun convertContent(holder: ViewHolder, entity: GuildInviteEntity, message: Message) {
        holder.getView<ImageView>(R.id.msg_iv_guild_head).loadAvatar(entity.logo)
        holder.setText(R.id.msg_tv_guild_content, entity.pushContent)
        holder.setViewVisibility(true, R.id.msg_tv_guild_left)
        holder.setViewVisibility(true, R.id.msg_tv_guild_right)
        holder.setViewVisibility(true, R.id.msg_v_guild_line_vertical)
        // 1 and 2 are final states; any other status is treated as still awaiting an answer.
        when (entity.status) {
            1 ->    // 已同意
            {
                holder.setViewVisibility(false, R.id.msg_tv_guild_left)
                holder.setViewVisibility(false, R.id.msg_v_guild_line_vertical)
                holder.setText(R.id.msg_tv_guild_right, "已同意")
            }
            2 -> {  // 已拒绝
                holder.setViewVisibility(false, R.id.msg_tv_guild_right)
                holder.setViewVisibility(false, R.id.msg_v_guild_line_vertical)
                holder.setText(R.id.msg_tv_guild_left, "已拒绝")
            }
            else -> {
                holder.setText(R.id.msg_tv_guild_left, R.string.msg_refuse)
                holder.setText(R.id.msg_tv_guild_right, R.string.msg_agree)
                // Clicks are registered only in the pending branch, so answered invites show plain
                // labels.
                holder
                        .addOnClickListener(R.id.msg_tv_guild_left)
                        .addOnClickListener(R.id.msg_tv_guild_right)
            }
        }
    }
}
