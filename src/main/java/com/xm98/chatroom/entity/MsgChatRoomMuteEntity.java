/*
 * Holds a room message that a given user's mute state changed: userId, a status int and a text
 * line. It can be created empty, decoded from raw bytes by the superclass, or restored from a
 * Parcel. In the Parcel the superclass part comes first, and the string, int, string sequence must
 * match writeToParcel.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A user was muted or unmuted in the room.
 */
@MessageTag("CH:Mute")
public class MsgChatRoomMuteEntity extends ChatRoomMessageEntity {

    public String userId;
    public int status;
    public String content;

    public MsgChatRoomMuteEntity() {
    }

    public MsgChatRoomMuteEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomMuteEntity(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.status = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Returns content, or an empty string when it is null, for sender and receiver alike.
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
        dest.writeString(userId);
        dest.writeInt(status);
        dest.writeString(content);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<MsgChatRoomMuteEntity> CREATOR = new Parcelable.Creator<MsgChatRoomMuteEntity>() {
        @Override
        public MsgChatRoomMuteEntity createFromParcel(Parcel source) {
            return new MsgChatRoomMuteEntity(source);
        }

        @Override
        public MsgChatRoomMuteEntity[] newArray(int size) {
            return new MsgChatRoomMuteEntity[size];
        }
    };
}
