/*
 * Holds a room message with the count of chests left and a text line. It is decoded from raw bytes
 * by the superclass or passed through a Parcel as an int then a string after the superclass part.
 * It answers false to isShown.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * How many treasures are left in the room's chest.
 */
@MessageTag("CH:TreasureRemain")
public class TreasureRemainEntity extends ChatRoomMessageEntity {

    public int remain;
    public String content;

    public TreasureRemainEntity() {
    }

    public TreasureRemainEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected TreasureRemainEntity(Parcel in) {
        super(in);
        // remain is read before content, the same order writeToParcel uses; swapping them would
        // misread the Parcel.
        this.remain = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Returns content, or an empty string if it is null; remain is not part of the text.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(remain);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<TreasureRemainEntity> CREATOR = new Parcelable.Creator<TreasureRemainEntity>() {
        @Override
        public TreasureRemainEntity createFromParcel(Parcel source) {
            return new TreasureRemainEntity(source);
        }

        @Override
        public TreasureRemainEntity[] newArray(int size) {
            return new TreasureRemainEntity[size];
        }
    };
}
