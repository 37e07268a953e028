package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A seat changed hands; carries the seat position for the seat list.
 */
@MessageTag("CH:MikePosition")
public class ChatRoomMikePositionEntity extends ChatRoomMessageEntity {

    public int position;
    public String content;

    public ChatRoomMikePositionEntity() {
    }

    public ChatRoomMikePositionEntity(@NotNull byte[] data) {
        // Runs the no-arg super constructor, then lets the inherited decode fill position and
        // content from the message bytes.
        decode(data);
    }

    protected ChatRoomMikePositionEntity(Parcel in) {
        super(in);
        // The int must be read before the string to match writeToParcel; swapping either side
        // misreads both fields.
        this.position = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Null content is returned as an empty string rather than null.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // False overrides the base class's true, so this seat update is not treated as a shown
        // line.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<ChatRoomMikePositionEntity> CREATOR = new Parcelable.Creator<ChatRoomMikePositionEntity>() {
        @Override
        public ChatRoomMikePositionEntity createFromParcel(Parcel source) {
            return new ChatRoomMikePositionEntity(source);
        }

        @Override
        public ChatRoomMikePositionEntity[] newArray(int size) {
            return new ChatRoomMikePositionEntity[size];
        }
    };
}
