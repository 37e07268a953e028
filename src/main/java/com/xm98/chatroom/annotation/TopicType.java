package com.xm98.chatroom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is a topic type of the room's topic cards.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TopicType {
}
