/*
 * Renders a service-application message in the chat list, choosing between action buttons and a
 * result label from the entity's status code. layout() supplies the item layout and convertContent
 * fills it on each bind.
 */
package com.xm98.msg.call.util

import android.view.View
import android.widget.TextView
import com.xm98.core.base.ViewHolder
import com.xm98.msg.R
import com.xm98.msg.entity.MsgServiceEntity
import io.rong.imlib.model.Message

class ServiceMsgProvider(itemType: Int) :
    BaseMessageProvider<MsgServiceEntity>(itemType) {
    override fun layout(): Int {
        return R.layout.msg_include_service_msg_receive
    }

    override fun convertContent(holder: ViewHolder, entity: MsgServiceEntity, message: Message) {
        val tvRefuseOrAgree = holder.getView<TextView>(R.id.msg_tv_service_refuse_or_agree)
        // Status 1 (pending) shows the apply group and hides the result label. Both button ids are
        // registered as click targets on the holder, and only in this branch, so refuse and accept
        // are clickable only while the request is pending.
        if (entity.status == 1) {  //待处理的服务申请，显示拒绝和同意按钮
            holder.getView<View>(R.id.msg_group_apply).visibility = View.VISIBLE
            tvRefuseOrAgree.visibility = View.GONE
            holder.addOnClickListener(R.id.msg_tv_refuse)
                .addOnClickListener(R.id.msg_tv_accept)

        } else {
            holder.getView<View>(R.id.msg_group_apply).visibility = View.GONE
            tvRefuseOrAgree.visibility = View.VISIBLE

            // Status 3 shows the refused text unselected and status 2 shows the agreed text
            // selected, so the selected state can drive the label's styling. Any other status
            // shows the label without setting its text or selection here.
            if (entity.status == 3) {
                //已拒绝
                tvRefuseOrAgree.isSelected = false
                tvRefuseOrAgree.text = tvRefuseOrAgree.context.getString(R.string.you_refuse)
            } else if (entity.status == 2) {
                //已同意
                tvRefuseOrAgree.isSelected = true
                tvRefuseOrAgree.text = tvRefuseOrAgree.context.getString(R.string.you_agree)
            }
        }
    }


}
