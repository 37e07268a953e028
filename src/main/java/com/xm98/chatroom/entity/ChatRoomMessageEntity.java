package com.xm98.chatroom.entity;

import android.os.Parcel;

import com.xm98.im.entity.AbsMessageEntity;

/**
 * Base of the room's public-screen messages: an IM message content (user and JSON body handled
 * by AbsMessageEntity) that the room list can format and filter.
 */
public abstract class ChatRoomMessageEntity extends AbsMessageEntity implements IChatRoomMsgEntity {

    public ChatRoomMessageEntity() {
        super();
    }

    public ChatRoomMessageEntity(byte[] data) {
        super(data);
    }

    public ChatRoomMessageEntity(Parcel in) {
        super(in);
    }

    @Override
    public boolean isShown() {
        return true;
    }
}
