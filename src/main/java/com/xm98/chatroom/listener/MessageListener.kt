package com.xm98.chatroom.listener

import io.rong.imlib.model.Message

/**
 * 消息监听
 */
interface MessageListener : BaseListener {

    /**
     * 收到消息
     */
    fun onMessage(message: Message)

    /**
     * 消息被修改
     */
    fun onMessageUpdated(message: Message?)

    /**
     * 计数改变
     */
    fun onStatusCountChanged(count: Int)

    /**
     * 免打扰开关被修改
     */
    fun onSilentChanged(silent: Boolean)

}
