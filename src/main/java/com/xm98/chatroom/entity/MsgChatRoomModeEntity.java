/*
 * Holds a room message telling clients the room switched to another mode, carrying the new mode
 * number and a text. Besides the inherited decode for raw bytes, it moves between components as a
 * Parcelable, writing its int before its string after the superclass's part.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The room mode changed; chatType is the new mode.
 */
@MessageTag("CH:Mode")
public class MsgChatRoomModeEntity extends ChatRoomMessageEntity {

    public int chatType;
    public String content;

    public MsgChatRoomModeEntity() {
    }

    public MsgChatRoomModeEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomModeEntity(Parcel in) {
        super(in);
        this.chatType = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Falls back to an empty string when content was never set, regardless of isReceiver.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // Answers false, like the host seat-mute and chest-count messages here.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(chatType);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomModeEntity> CREATOR = new Parcelable.Creator<MsgChatRoomModeEntity>() {
        @Override
        public MsgChatRoomModeEntity createFromParcel(Parcel source) {
            return new MsgChatRoomModeEntity(source);
        }

        @Override
        public MsgChatRoomModeEntity[] newArray(int size) {
            return new MsgChatRoomModeEntity[size];
        }
    };
}
