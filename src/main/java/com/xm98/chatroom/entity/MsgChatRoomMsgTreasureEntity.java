/*
 * Builds the room line announcing that someone opened a chest and what they got. Unlike its
 * siblings it stores no display text: getMessageListContent formats one from targetName and count
 * on each call and hands it to MessageFormatter to be wrapped in one fixed color. The three string
 * fields are private, reached through accessors, and travel through a Parcel in the order icon,
 * count, targetName.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.MessageFormatter;
import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Line telling the room that somebody took a treasure: targetName got count of the
 * prize drawn as icon (a mipmap name).
 */
@MessageTag("CH:TreasureMsg")
public class MsgChatRoomMsgTreasureEntity extends ChatRoomMessageEntity {

    /**
     * Kept and parcelled but not part of the list text.
     */
    private String icon;
    private String count;
    private String targetName;

    public MsgChatRoomMsgTreasureEntity() {
    }

    public MsgChatRoomMsgTreasureEntity(@NotNull byte[] data) {
        decode(data);
    }

    protected MsgChatRoomMsgTreasureEntity(Parcel in) {
        super(in);
        this.icon = in.readString();
        this.count = in.readString();
        this.targetName = in.readString();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Example: targetName "Ann" and count "3" give "恭喜 Ann 打开宝箱获得 3 " with its trailing space,
        // then wrapColor with #50E3EF; a null field is printed by String.format as the word null.
        return MessageFormatter.Companion.wrapColor(String.format("恭喜 %s 打开宝箱获得 %s ", targetName, count), "#50E3EF");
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
        dest.writeString(icon);
        dest.writeString(count);
        dest.writeString(targetName);
    }

    public static final Parcelable.Creator<MsgChatRoomMsgTreasureEntity> CREATOR = new Parcelable.Creator<MsgChatRoomMsgTreasureEntity>() {
        @Override
        public MsgChatRoomMsgTreasureEntity createFromParcel(Parcel source) {
            return new MsgChatRoomMsgTreasureEntity(source);
        }

        @Override
        public MsgChatRoomMsgTreasureEntity[] newArray(int size) {
            return new MsgChatRoomMsgTreasureEntity[size];
        }
    };
}
