/*
 * Holds a room prompt inviting the user to subscribe, whose only state is the isSubscribe flag.
 * Its list text is fixed and ignores the flag; the flag travels through a Parcel as one byte after
 * the superclass's fields.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Local reminder asking the user to follow the room; isSubscribe turns true once followed.
 */
@MessageTag("CH:SubscribeMention")
public class SubscribeMentionEntity extends ChatRoomMessageEntity {

    public boolean isSubscribe;

    public SubscribeMentionEntity() {
    }

    public SubscribeMentionEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected SubscribeMentionEntity(Parcel in) {
        super(in);
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        this.isSubscribe = in.readByte() != 0;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // The same constant text for every instance and for both sides, whatever isSubscribe
        // holds.
        return "喜欢这个房间就订阅一下吧";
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
        dest.writeByte((byte) (isSubscribe ? 1 : 0));
    }

    public static final Parcelable.Creator<SubscribeMentionEntity> CREATOR = new Parcelable.Creator<SubscribeMentionEntity>() {
        @Override
        public SubscribeMentionEntity createFromParcel(Parcel source) {
            return new SubscribeMentionEntity(source);
        }

        @Override
        public SubscribeMentionEntity[] newArray(int size) {
            return new SubscribeMentionEntity[size];
        }
    };
}
