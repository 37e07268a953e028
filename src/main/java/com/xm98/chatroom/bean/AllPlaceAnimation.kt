package com.xm98.chatroom.bean

/**
 * An animation queued for the all-site banner (high-value gift, level up, royal enter): the queue
 * orders by [getPriority], the banner shows its texts and drops it some time after [getReceiveTime].
 */
interface AllPlaceAnimation {

    fun getPriority(): Int

    fun getReceiveTime(): Long = System.currentTimeMillis()

    fun getNickName(): String? = null

    fun getImageUrl(): String? = null

    fun setPrimaryText(text: String) {}

    fun setSecondaryText(text: String) {}
}
