/*
 * Hook called for each received message with a remaining count; it returns a Boolean verdict.
 */
package com.xm98.im.message

import io.rong.imlib.model.Message

interface MessageFilter {

    fun onReceived(message: Message, left: Int): Boolean
}
