/*
 * IM message content for a room ban, registered under the tag CH:Prohibition, with the ban text in
 * content. It is shown in the list, decoded from message bytes and passed between components as a
 * Parcelable.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The room was banned by the platform; content is the reason.
 */
@MessageTag("CH:Prohibition")
public class ChatRoomProhibitionEntity extends ChatRoomMessageEntity {

    public String content;

    public ChatRoomProhibitionEntity() {
    }

    public ChatRoomProhibitionEntity(@NotNull byte[] data) {
        // Field values come from the inherited decode applied to the raw message bytes.
        decode(data);
    }

    protected ChatRoomProhibitionEntity(Parcel in) {
        super(in);
        // Read after the base fields and in the same order writeToParcel writes them; the two
        // methods must change together.
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Falls back to an empty string when no content was sent.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // Returns true, the same as the base class, so the ban notice stays in the list.
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<ChatRoomProhibitionEntity> CREATOR = new Parcelable.Creator<ChatRoomProhibitionEntity>() {
        @Override
        public ChatRoomProhibitionEntity createFromParcel(Parcel source) {
            return new ChatRoomProhibitionEntity(source);
        }

        @Override
        public ChatRoomProhibitionEntity[] newArray(int size) {
            return new ChatRoomProhibitionEntity[size];
        }
    };
}
