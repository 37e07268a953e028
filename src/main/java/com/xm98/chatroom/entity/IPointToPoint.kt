/*
 * Marks message content sent one to one rather than posted to the whole room.
 */
package com.xm98.chatroom.entity

import com.xm98.im.entity.MessageFormatter

interface IPointToPoint : MessageFormatter
