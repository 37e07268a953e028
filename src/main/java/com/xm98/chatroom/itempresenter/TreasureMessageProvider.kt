/*
 * Renders treasure messages as text rows with an icon span. onAppendSpecialContent resolves a
 * mipmap named by the entity's icon and reports one span over the last character, which the base
 * bind applies before calling bindExtra.
 */
package com.xm98.chatroom.itempresenter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.MsgChatRoomMsgTreasureEntity
import com.xm98.chatroom.ui.adapter.SpanData
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getMipmapIdentifier
import com.xm98.im.emoji.EmoticonSpan
import io.rong.imlib.model.MessageContent

class TreasureMessageProvider : TextProvider() {

    override fun typeHashCode(): Int = MsgChatRoomMsgTreasureEntity::class.hashCode()

    override fun onAppendSpecialContent(
        context: Context,
        content: MessageContent,
        specialContent: SpannableStringBuilder,
        result: (data: SpanData?) -> Unit
    ) {
        val entity = content as MsgChatRoomMsgTreasureEntity
        val id: Int = context.getMipmapIdentifier(entity.icon.toString())
        // A zero id falls back to the mini diamond icon.
        val diamond = if (id == 0) R.mipmap.chat_room_ic_mini_diamond else id
        // The span covers only the final character, for example 11 to 12 for twelve characters of
        // text; empty text would give a start of -1.
        result(
            SpanData(
                EmoticonSpan(
                    context,
                    diamond,
                    dpToPx(13f),
                    2
                ),
                specialContent.length - 1,
                specialContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        )
    }
}
