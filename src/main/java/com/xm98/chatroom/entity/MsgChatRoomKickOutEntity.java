/*
 * Holds a room message naming the user who was removed, plus text to show for it. Instances come
 * empty, from raw bytes via the inherited decode, or from a Parcel. In the Parcel the superclass's
 * fields come first, then userId and content, in that order for both read and write.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A user was kicked out of the room.
 */
@MessageTag("CH:KickOut")
public class MsgChatRoomKickOutEntity extends ChatRoomMessageEntity {

    public String userId;
    public String content;

    public MsgChatRoomKickOutEntity() {
    }

    public MsgChatRoomKickOutEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomKickOutEntity(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // With no content set, the list line is an empty string rather than null.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in step with the Parcel constructor: two strings, userId before content.
        dest.writeString(userId);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomKickOutEntity> CREATOR = new Parcelable.Creator<MsgChatRoomKickOutEntity>() {
        @Override
        public MsgChatRoomKickOutEntity createFromParcel(Parcel source) {
            return new MsgChatRoomKickOutEntity(source);
        }

        @Override
        public MsgChatRoomKickOutEntity[] newArray(int size) {
            return new MsgChatRoomKickOutEntity[size];
        }
    };
}
