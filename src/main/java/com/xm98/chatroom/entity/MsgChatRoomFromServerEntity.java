/*
 * Server notice registered under the tag CH:FromServer, holding one text shown in the list as it
 * is. It is decoded from IM bytes or rebuilt from a Parcel, with its single field after the base
 * fields.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A notice pushed by the server into the room.
 */
@MessageTag("CH:FromServer")
public class MsgChatRoomFromServerEntity extends ChatRoomMessageEntity {

    public String content;

    public MsgChatRoomFromServerEntity() {
    }

    public MsgChatRoomFromServerEntity(@NotNull byte[] data) {
        // The inherited decode fills content from the raw bytes.
        decode(data);
    }

    protected MsgChatRoomFromServerEntity(Parcel in) {
        super(in);
        // Read after super(in), matching the single write in writeToParcel.
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Returns an empty string when the server sent no content.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // True, the same as the base default, keeps server notices visible.
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must remain the only write after the base fields so that the Parcel constructor reads it
        // correctly.
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomFromServerEntity> CREATOR = new Parcelable.Creator<MsgChatRoomFromServerEntity>() {
        @Override
        public MsgChatRoomFromServerEntity createFromParcel(Parcel source) {
            return new MsgChatRoomFromServerEntity(source);
        }

        @Override
        public MsgChatRoomFromServerEntity[] newArray(int size) {
            return new MsgChatRoomFromServerEntity[size];
        }
    };
}
