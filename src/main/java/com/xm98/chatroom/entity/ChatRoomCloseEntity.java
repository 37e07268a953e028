/*
 * IM message content for the room-close event, registered under the tag CH:Close. It carries one
 * optional text field and can travel between Android components as a Parcelable.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The host closed the room; the receiver leaves.
 */
@MessageTag("CH:Close")
public class ChatRoomCloseEntity extends ChatRoomMessageEntity {

    public String content;

    public ChatRoomCloseEntity() {
    }

    /**
     * Fills the fields from the raw message bytes through the inherited decode, after the implicit
     * no-arg super constructor has run.
     */
    public ChatRoomCloseEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected ChatRoomCloseEntity(Parcel in) {
        super(in);
        // Reads happen after the base class's fields, in the same order writeToParcel writes them.
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Null content becomes an empty string, so the list text is never null.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // Reports false, overriding the base default of true, so any filter on isShown skips this
        // event.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<ChatRoomCloseEntity> CREATOR = new Parcelable.Creator<ChatRoomCloseEntity>() {
        @Override
        public ChatRoomCloseEntity createFromParcel(Parcel source) {
            return new ChatRoomCloseEntity(source);
        }

        @Override
        public ChatRoomCloseEntity[] newArray(int size) {
            return new ChatRoomCloseEntity[size];
        }
    };
}
