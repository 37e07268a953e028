/*
 * Mode-switch notice registered under the tag CH:ModeChanged, carrying a text and an optional
 * colour. It is built locally with both values or decoded from IM bytes, and the list line is the
 * text wrapped in the chosen colour.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.MessageFormatter;
import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Notice that the room switched mode (radio or game).
 */
@MessageTag("CH:ModeChanged")
public class ModeChangedEntity extends ChatRoomMessageEntity {

    public String content;
    public String color;

    public ModeChangedEntity() {
    }

    public ModeChangedEntity(String content, String color) {
        // The local constructor sets only these two fields, and color may be left null to use the
        // default.
        this.content = content;
        this.color = color;
    }

    public ModeChangedEntity(@NotNull byte[] data) {
        // The inherited decode fills content and color from the received bytes.
        decode(data);
    }

    protected ModeChangedEntity(Parcel in) {
        super(in);
        // Content is read before color, the same order writeToParcel uses after the base fields.
        this.content = in.readString();
        this.color = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // A null color falls back to #50E3EF, so a message that arrives without a colour renders
        // like GuardSubscribeEntity. Otherwise the message's own colour string is passed to the
        // formatter.
        return color == null ? MessageFormatter.Companion.wrapColor(content, "#50E3EF") : MessageFormatter.Companion.wrapColor(content, color);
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
        // Color is written even when null, and the Parcel constructor reads it back as null.
        dest.writeString(color);
    }

    public static final Parcelable.Creator<ModeChangedEntity> CREATOR = new Parcelable.Creator<ModeChangedEntity>() {
        @Override
        public ModeChangedEntity createFromParcel(Parcel source) {
            return new ModeChangedEntity(source);
        }

        @Override
        public ModeChangedEntity[] newArray(int size) {
            return new ModeChangedEntity[size];
        }
    };
}
