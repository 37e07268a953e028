/*
 * Holds a single line of free text for the room's public screen. Its only field is content, which
 * can be set directly through the string constructor, decoded from raw bytes by the superclass, or
 * carried through a Parcel after the superclass's own fields.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A plain text line on the public screen.
 */
@MessageTag("CH:Text")
public class MsgChatRoomTextEntity extends ChatRoomMessageEntity {

    public String content;

    public MsgChatRoomTextEntity() {
    }

    /**
     * Lets local code build a line without going through decode; a null content is accepted and
     * later shown as an empty string.
     */
    public MsgChatRoomTextEntity(String content) {
        this.content = content;
    }

    public MsgChatRoomTextEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomTextEntity(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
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
        // The only field written after the superclass part, matching the single readString in the
        // Parcel constructor.
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomTextEntity> CREATOR = new Parcelable.Creator<MsgChatRoomTextEntity>() {
        @Override
        public MsgChatRoomTextEntity createFromParcel(Parcel source) {
            return new MsgChatRoomTextEntity(source);
        }

        @Override
        public MsgChatRoomTextEntity[] newArray(int size) {
            return new MsgChatRoomTextEntity[size];
        }
    };
}
