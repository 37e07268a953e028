/*
 * Holds a room message about a mic seat changing hands: which seat, its new status and a text
 * line. It is filled from raw bytes by the inherited decode or rebuilt from a Parcel, whose read
 * order in the protected constructor mirrors writeToParcel.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A user went up or down a mic seat.
 */
@MessageTag("CH:Mike")
public class MsgChatRoomMikeEntity extends ChatRoomMessageEntity {

    public int position;
    /** The seat's status after the change (MikeUser's: 3 taken, 0 free). */
    public int status;
    public String content;

    public MsgChatRoomMikeEntity() {
    }

    public MsgChatRoomMikeEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomMikeEntity(Parcel in) {
        // Reads the superclass's fields first, then position, status and content as two ints and a
        // string; any change here needs the same change in writeToParcel.
        super(in);
        this.position = in.readInt();
        this.status = in.readInt();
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
        // No push text is produced for seat changes.
        return null;
    }

    @Override
    public boolean isShown() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeInt(status);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<MsgChatRoomMikeEntity> CREATOR = new Parcelable.Creator<MsgChatRoomMikeEntity>() {
        @Override
        public MsgChatRoomMikeEntity createFromParcel(Parcel source) {
            return new MsgChatRoomMikeEntity(source);
        }

        @Override
        public MsgChatRoomMikeEntity[] newArray(int size) {
            return new MsgChatRoomMikeEntity[size];
        }
    };
}
