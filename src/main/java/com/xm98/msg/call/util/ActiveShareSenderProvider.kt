/*
 * Renders a share card in a chat bubble. The title is forced onto one 13sp line in the primary
 * text colour and cut with an ellipsis. The body text is always shown, and the image loads into
 * the head view. The card reuses the fvoice sender layout and registers its root as a child click
 * for the adapter's listener.
 */
package com.xm98.msg.call.util

import android.text.TextUtils
import android.widget.TextView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getViewColor
import com.xm98.core.util.ImageLoader
import com.xm98.core.util.setVisible
import com.xm98.msg.R
import com.xm98.msg.entity.MsgActiveShareEntity
import io.rong.imlib.model.Message
import android.widget.ImageView

class ActiveShareSenderProvider(itemType: Int) : BaseMessageProvider<MsgActiveShareEntity>(itemType) {
    override fun convertContent(holder: ViewHolder, entity: MsgActiveShareEntity, message: Message) {
        holder.getView<TextView>(R.id.msg_tv_title).apply {
            text = entity.share_title

            textSize = 13f

            setTextColor(getViewColor(R.color.colorTextPrimary))

            setLines(1)

            ellipsize = TextUtils.TruncateAt.END
        }

        holder.getView<TextView>(R.id.msg_tv_open).apply {
            text = "点击查看"
            // The label and the divider use the same test, so both hide together when share_url is
            // null or empty.
            setVisible(!entity.share_url.isNullOrEmpty())
        }
        holder.setVisible(R.id.msg_divider, !entity.share_url.isNullOrEmpty())

        holder.getView<TextView>(R.id.msg_tv_content)
                .apply {
                    text = entity.share_content

                    setVisible(true)
                }

        ImageLoader.loadImage2(holder.getView(R.id.msg_iv_head), entity.share_image)


        holder.addOnClickListener(R.id.layout_fvoice)

    }

    override fun layout() = R.layout.msg_include_fvoice_sender


}
