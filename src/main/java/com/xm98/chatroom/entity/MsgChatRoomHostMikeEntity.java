/*
 * Host-seat change message registered under the tag CH:HostMike, carrying an int status and a
 * text. Only the text is shown, and both fields pass through a Parcel after the base fields, int
 * first.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The host went up or down the host seat.
 */
@MessageTag("CH:HostMike")
public class MsgChatRoomHostMikeEntity extends ChatRoomMessageEntity {

    public int status;
    public String content;

    public MsgChatRoomHostMikeEntity() {
    }

    public MsgChatRoomHostMikeEntity(@NotNull byte[] data) {
        // Status and content are filled by the inherited decode of the message bytes.
        decode(data);
    }

    protected MsgChatRoomHostMikeEntity(Parcel in) {
        super(in);
        // Status is read before content, the order writeToParcel uses.
        this.status = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Status is not used for display; null content becomes an empty string.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // Returns true, the same as the base class, so the change appears in the list.
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Keep int then string here in step with the Parcel constructor, or both fields misread.
        dest.writeInt(status);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomHostMikeEntity> CREATOR = new Parcelable.Creator<MsgChatRoomHostMikeEntity>() {
        @Override
        public MsgChatRoomHostMikeEntity createFromParcel(Parcel source) {
            return new MsgChatRoomHostMikeEntity(source);
        }

        @Override
        public MsgChatRoomHostMikeEntity[] newArray(int size) {
            return new MsgChatRoomHostMikeEntity[size];
        }
    };
}
