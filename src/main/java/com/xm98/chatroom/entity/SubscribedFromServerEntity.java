/*
 * Holds a server-sent room message that a subscription happened, carrying only a text line.
 * Instances come empty, from raw bytes through the inherited decode, or from a Parcel where
 * content follows the superclass's fields.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The server tells the room that somebody followed it.
 */
@MessageTag("CH:SubscribedFromServer")
public class SubscribedFromServerEntity extends ChatRoomMessageEntity {

    public String content;

    public SubscribedFromServerEntity() {
    }

    public SubscribedFromServerEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected SubscribedFromServerEntity(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Gives content as the list line, or an empty string when nothing was set.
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

    public static final Parcelable.Creator<SubscribedFromServerEntity> CREATOR = new Parcelable.Creator<SubscribedFromServerEntity>() {
        // Rebuilds an instance through the protected Parcel constructor, so the reading order
        // lives in one place.
        @Override
        public SubscribedFromServerEntity createFromParcel(Parcel source) {
            return new SubscribedFromServerEntity(source);
        }

        @Override
        public SubscribedFromServerEntity[] newArray(int size) {
            return new SubscribedFromServerEntity[size];
        }
    };
}
