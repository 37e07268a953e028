/*
 * Holds a topic message posted into the room, whose sole payload is a text line. It is decoded
 * from raw bytes by the inherited decode or restored from a Parcel, and it reports no push text.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A topic sent by the officials into the room.
 */
@MessageTag("CH:OfficialTopic")
public class OfficialTopicEntity extends ChatRoomMessageEntity {

    public String content;

    public OfficialTopicEntity() {
    }

    public OfficialTopicEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected OfficialTopicEntity(Parcel in) {
        // Superclass fields are read before content because writeToParcel writes them in that
        // order.
        super(in);
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Returns content, or an empty string if it is null, so callers never receive null.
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
        dest.writeString(content);
    }

    public static final Parcelable.Creator<OfficialTopicEntity> CREATOR = new Parcelable.Creator<OfficialTopicEntity>() {
        @Override
        public OfficialTopicEntity createFromParcel(Parcel source) {
            return new OfficialTopicEntity(source);
        }

        @Override
        public OfficialTopicEntity[] newArray(int size) {
            return new OfficialTopicEntity[size];
        }
    };
}
