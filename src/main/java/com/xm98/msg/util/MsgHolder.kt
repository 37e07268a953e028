package com.xm98.msg.util

/**
 * Description：Message Holder
 *
 */
object MsgHolder
