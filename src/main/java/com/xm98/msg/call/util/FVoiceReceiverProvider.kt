/*
 * Binds a received voice share card. The title and icon come from the entity and the body is a
 * fixed string. The card root is registered as a child click for the adapter.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ImageLoader
import com.xm98.msg.R
import com.xm98.msg.entity.MsgFVoiceShareEntity
import io.rong.imlib.model.Message

class FVoiceReceiverProvider(itemType: Int) : BaseMessageProvider<MsgFVoiceShareEntity>(itemType) {
    override fun convertContent(holder: ViewHolder, entity: MsgFVoiceShareEntity, message: Message) {
        holder.getView<TextView>(R.id.msg_tv_title).apply {
            text = entity.getTitle()
        }
        holder.setText(R.id.msg_tv_content, "这声音是哪个绝世小可爱呀")
        ImageLoader.loadImage2(holder.getView(R.id.msg_iv_head), entity.getIcon())
        holder.addOnClickListener(R.id.layout_fvoice)
    }

    /**
     * The base class has already set its direction-based colour by the time this runs, so the
     * container here always ends up white.
     */
    override fun decorateShadow(shadowView: FrameLayout, isSend: Boolean, msg: Message) {
        shadowView.setBackgroundColor(Color.WHITE)
    }

    override fun layout(): Int {
        return R.layout.msg_include_fvoice_receiver
    }
}
