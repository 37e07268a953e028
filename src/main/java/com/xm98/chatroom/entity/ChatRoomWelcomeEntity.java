/*
 * Text message registered under the tag CH:Welcome, either built locally with a greeting or
 * decoded from IM bytes. The list shows its content as it is, and the object can be passed between
 * components as a Parcelable.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Greeting line shown on the public screen when the user enters.
 */
@MessageTag("CH:Welcome")
public class ChatRoomWelcomeEntity extends ChatRoomMessageEntity {

    public String content;

    public ChatRoomWelcomeEntity() {
    }

    public ChatRoomWelcomeEntity(String content) {
        // Local construction takes only the text, so every base-class field keeps its default
        // value.
        this.content = content;
    }

    public ChatRoomWelcomeEntity(@NotNull byte[] data) {
        // Uses the inherited decode to fill content from the received message bytes.
        decode(data);
    }

    protected ChatRoomWelcomeEntity(Parcel in) {
        super(in);
        // Read after the base fields, in the order writeToParcel writes them.
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // A null greeting shows as an empty string.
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
        // Must stay the last write so that it matches the single read in the Parcel constructor.
        dest.writeString(content);
    }

    public static final Parcelable.Creator<ChatRoomWelcomeEntity> CREATOR = new Parcelable.Creator<ChatRoomWelcomeEntity>() {
        @Override
        public ChatRoomWelcomeEntity createFromParcel(Parcel source) {
            return new ChatRoomWelcomeEntity(source);
        }

        @Override
        public ChatRoomWelcomeEntity[] newArray(int size) {
            return new ChatRoomWelcomeEntity[size];
        }
    };
}
