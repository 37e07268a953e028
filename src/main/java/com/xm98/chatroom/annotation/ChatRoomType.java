package com.xm98.chatroom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is a chat room type (the chatroomType of a room or party tab).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChatRoomType {
}
