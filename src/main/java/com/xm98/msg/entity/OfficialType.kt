package com.xm98.msg.entity

/**
 * Holds the integer codes kept in OfficialMessageEntity.officialType that pick its avatar.
 */
object OfficialType {

    /**
     * 系统消息
     */
    const val SYSTEM = 0

    /**
     * 互动消息
     */
    const val INTERACTION = 1

    /**
     * 其他
     */
    const val OTHER = 2
}
