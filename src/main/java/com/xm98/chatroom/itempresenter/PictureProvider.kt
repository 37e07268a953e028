/*
 * Shows picture messages as a text row whose special content is a clickable link. Tapping the link
 * opens a preview of the picture's path. The click reaches the span through the
 * ClickableSpanMovementMethod that TextProvider installs. This provider also registers the whole
 * text view with the holder's click handling.
 */
package com.xm98.chatroom.itempresenter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.ChatRoomPictureEntity
import com.xm98.chatroom.ui.adapter.SpanData
import com.xm98.common.bean.IMUser
import com.xm98.common.router.Navigator
import com.xm98.core.base.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class PictureProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return ChatRoomPictureEntity::class.java.hashCode()
    }

    /**
     * The superclass binds the text and movement method first. The extra listener only adds
     * child-click registration on top of that.
     */
    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        super.bindExtra(holder, user, content, message)
        holder.addOnClickListener(R.id.chat_room_item_content_text)
    }

    override fun onAppendSpecialContent(
            context: Context,
            content: MessageContent,
            specialContent: SpannableStringBuilder,
            result: (SpanData?) -> Unit) {
        val pictureEntity = content as ChatRoomPictureEntity

        // Covers the whole special content, from 0 to its length. SPAN_EXCLUSIVE_INCLUSIVE means
        // text inserted at the end of the span is also covered.
        result(SpanData(PictureClickSpan(content), 0, specialContent.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE))
    }

    /**
     * Keeps the message content and casts it only on click, so a non-picture content throws at tap
     * time.
     */
    class PictureClickSpan(private val content: MessageContent) : ClickableSpan() {

        override fun onClick(widget: View) {
            Navigator.getInstance()
                    .mediaNavigator
                    .previewPicture((content as ChatRoomPictureEntity).path)
        }

        /**
         * Draws the link in a fixed cyan with an underline, whatever the TextView's own text
         * colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#50E3EF")
            ds.isUnderlineText = true
        }
    }

}
