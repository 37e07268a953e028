/*
 * A message formatter that also yields notice text for sender or receiver.
 */
package com.xm98.msg.entity

import com.xm98.im.entity.MessageFormatter

interface INotifyEntity : MessageFormatter {

    fun getMessage(isReceiver: Boolean): String

}
