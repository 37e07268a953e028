/*
 * Message registered under the tag CH:GuardSubscribe whose list text is its content wrapped in a
 * fixed colour by MessageFormatter. Instances are decoded from IM bytes or rebuilt from a Parcel.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.MessageFormatter;
import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Somebody joined the host's guard team.
 */
@MessageTag("CH:GuardSubscribe")
public class GuardSubscribeEntity extends ChatRoomMessageEntity {

    public String content;

    public GuardSubscribeEntity() {
    }

    public GuardSubscribeEntity(@NotNull byte[] data) {
        // Fills content through the inherited decode of the message bytes.
        decode(data);
    }

    protected GuardSubscribeEntity(Parcel in) {
        super(in);
        // The base fields are read first, then content, matching writeToParcel.
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Null content is turned into an empty string before wrapping, so the formatter always
        // gets a string. The colour is the same fixed value for every message of this type.
        return MessageFormatter.Companion.wrapColor(content == null ? "" : content, "#50E3EF");
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        // True keeps this notice visible, the same as the base default.
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<GuardSubscribeEntity> CREATOR = new Parcelable.Creator<GuardSubscribeEntity>() {
        @Override
        public GuardSubscribeEntity createFromParcel(Parcel source) {
            return new GuardSubscribeEntity(source);
        }

        @Override
        public GuardSubscribeEntity[] newArray(int size) {
            return new GuardSubscribeEntity[size];
        }
    };
}
