/*
 * Public-screen clear event, registered under the tag CH:Clear, holding an optional text. It is
 * visible in the list and serialises its single field after the base class's fields.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The host cleared the public screen.
 */
@MessageTag("CH:Clear")
public class MsgChatRoomClearEntity extends ChatRoomMessageEntity {

    public String content;

    public MsgChatRoomClearEntity() {
    }

    public MsgChatRoomClearEntity(@NotNull byte[] data) {
        // Content comes from the inherited decode of the raw message bytes.
        decode(data);
    }

    protected MsgChatRoomClearEntity(Parcel in) {
        super(in);
        // This single read must follow super(in) so that it lines up with writeToParcel.
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // An empty string stands in for missing content.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // Returns true, the same as the base class, so the clear notice itself is listed.
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The only write of this subclass; the base class writes its own fields first.
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomClearEntity> CREATOR = new Parcelable.Creator<MsgChatRoomClearEntity>() {
        @Override
        public MsgChatRoomClearEntity createFromParcel(Parcel source) {
            return new MsgChatRoomClearEntity(source);
        }

        @Override
        public MsgChatRoomClearEntity[] newArray(int size) {
            return new MsgChatRoomClearEntity[size];
        }
    };
}
