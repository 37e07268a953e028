/*
 * Entry event registered under the tag CH:Enter, carrying a text, a day count and a flag. The list
 * always shows a fixed phrase, whatever the fields hold. The three fields pass through a Parcel in
 * a set order, with the flag stored as a byte.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A user entered the room; consecutive_day counts the days in a row, showWelcome shows the welcome button.
 */
@MessageTag("CH:Enter")
public class MsgChatRoomEnterEntity extends ChatRoomMessageEntity {

    public String content;
    public int consecutive_day;
    public boolean showWelcome;

    public MsgChatRoomEnterEntity() {
    }

    public MsgChatRoomEnterEntity(@NotNull byte[] data) {
        // The inherited decode fills content, consecutive_day and showWelcome from the message
        // bytes.
        decode(data);
    }

    protected MsgChatRoomEnterEntity(Parcel in) {
        super(in);
        this.content = in.readString();
        this.consecutive_day = in.readInt();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        this.showWelcome = in.readByte() != 0;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Ignores both content and isReceiver, so every entry message shows the same text.
        return "进入了房间";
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
        dest.writeString(content);
        dest.writeInt(consecutive_day);
        // A boolean is stored as a single byte, 1 for true, because the read side compares it
        // against zero.
        dest.writeByte((byte) (showWelcome ? 1 : 0));
    }

    public static final Parcelable.Creator<MsgChatRoomEnterEntity> CREATOR = new Parcelable.Creator<MsgChatRoomEnterEntity>() {
        @Override
        public MsgChatRoomEnterEntity createFromParcel(Parcel source) {
            return new MsgChatRoomEnterEntity(source);
        }

        @Override
        public MsgChatRoomEnterEntity[] newArray(int size) {
            return new MsgChatRoomEnterEntity[size];
        }
    };
}
