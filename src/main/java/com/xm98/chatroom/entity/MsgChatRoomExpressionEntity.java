/*
 * Expression message registered under the tag CH:Expression. Its fields are private and reached
 * through getters, and played and imageUrl are the only ones with setters. It is built locally
 * from type, result and url, or decoded from IM bytes. All five fields, including the local state
 * in played and imageUrl, travel through a Parcel, while the list always shows one fixed
 * placeholder.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An expression sent from a mic seat: emojiType is the Expression type, content the
 * result of a game expression (dice number, tiger names), url the picture of a normal one.
 */
@MessageTag("CH:Expression")
public class MsgChatRoomExpressionEntity extends ChatRoomMessageEntity {

    private String emojiType;
    private String content;
    private String url;
    /**
     * Set through setPlayed and carried in the Parcel, so a rebuilt copy keeps whether it was
     * already played.
     */
    private boolean played;
    private String imageUrl;

    public MsgChatRoomExpressionEntity() {
    }

    public MsgChatRoomExpressionEntity(String emojiType, String content, String url) {
        // Only three fields are set here, so played starts false and imageUrl starts null.
        this.emojiType = emojiType;
        this.content = content;
        this.url = url;
    }

    public MsgChatRoomExpressionEntity(@NotNull byte[] data) {
        // Fields are filled by the inherited decode of the message bytes.
        decode(data);
    }

    protected MsgChatRoomExpressionEntity(Parcel in) {
        super(in);
        this.emojiType = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        // A nonzero byte reads as true; the order matches writeToParcel exactly, with imageUrl
        // last.
        this.played = in.readByte() != 0;
        this.imageUrl = in.readString();
    }

    public String getEmojiType() {
        return emojiType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the content field under another name, the result of the expression.
     */
    public String getResult() {
        return content;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * One of only two mutable fields; the value is kept when the object is written to a Parcel.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // A fixed placeholder whatever the type, result or url.
        return "[表情]";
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
        dest.writeString(emojiType);
        dest.writeString(content);
        dest.writeString(url);
        // The boolean is written as 1 or 0, placed between url and imageUrl to match the read
        // order.
        dest.writeByte((byte) (played ? 1 : 0));
        dest.writeString(imageUrl);
    }

    public static final Parcelable.Creator<MsgChatRoomExpressionEntity> CREATOR = new Parcelable.Creator<MsgChatRoomExpressionEntity>() {
        @Override
        public MsgChatRoomExpressionEntity createFromParcel(Parcel source) {
            return new MsgChatRoomExpressionEntity(source);
        }

        @Override
        public MsgChatRoomExpressionEntity[] newArray(int size) {
            return new MsgChatRoomExpressionEntity[size];
        }
    };
}
