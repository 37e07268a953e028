package com.xm98.im.entity

/**
 * A message that is not an [AbsMessageEntity] but still gives its list text; the text may hold
 * format placeholders for the sender name.
 */
interface IMessageEntity {
    fun getMessageListContent(isReceiver: Boolean): String
}
