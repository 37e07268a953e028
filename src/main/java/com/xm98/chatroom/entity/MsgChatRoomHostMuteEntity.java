/*
 * Holds a room message about the host changing a seat's mute state, as a seat position, a status
 * number and display text, built empty, from raw bytes through the inherited decode, or from a
 * Parcel. The Parcel constructor and writeToParcel must list the same fields in the same order,
 * after the superclass's part.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The host muted or unmuted a seat.
 */
@MessageTag("CH:HostMute")
public class MsgChatRoomHostMuteEntity extends ChatRoomMessageEntity {

    public int position;
    public int status;
    public String content;

    public MsgChatRoomHostMuteEntity() {
    }

    /**
     * Fields keep their defaults until the inherited decode assigns them.
     */
    public MsgChatRoomHostMuteEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomHostMuteEntity(Parcel in) {
        super(in);
        this.position = in.readInt();
        this.status = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Null content becomes an empty string to keep the NotNull return; isReceiver changes
        // nothing.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // Answers false, unlike the kick-out, seat and user-mute messages in this package.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeInt(status);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomHostMuteEntity> CREATOR = new Parcelable.Creator<MsgChatRoomHostMuteEntity>() {
        @Override
        public MsgChatRoomHostMuteEntity createFromParcel(Parcel source) {
            return new MsgChatRoomHostMuteEntity(source);
        }

        @Override
        public MsgChatRoomHostMuteEntity[] newArray(int size) {
            return new MsgChatRoomHostMuteEntity[size];
        }
    };
}
