package com.xm98.chatroom.model.tags;

/**
 * Marker interface.
 */
public interface ModelTag {
}
