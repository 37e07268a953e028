/*
 * Chat room system message announcing that a user was promoted to a royal rank, registered under
 * the CH:Royal tag. Its list text, which also serves as the push text, combines a shortened
 * nickname with the rank name and is colored according to royalType through getColorByType. Fields
 * come from the inherited decode on raw bytes or from a Parcel read in writeToParcel's order.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import com.xm98.im.entity.MessageFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 贵族消息
 */
@MessageTag("CH:Royal")
public class ChatRoomRoyalMessage extends ChatRoomMessageEntity {

    public String royalIconUrl;
    public String nickName;
    public String royalName;
    /**
     * Held as a string code and matched against "1" to "5" in getColorByType.
     */
    public String royalType;

    public ChatRoomRoyalMessage(@NotNull byte[] data) {
        decode(data);
    }

    /**
     * Maps royalType "1" to "5" onto five fixed color strings, and any other value keeps the
     * default "#ffffff". For example, "3" yields "#c869ff" and "7" yields "#ffffff".
     */
    private String getColorByType() {
        String s = "#ffffff";
        switch (royalType) {
            case "1": {
                s = "#54cc77";
                break;
            }
            case "2": {
                s = "#5dbdf8";
                break;
            }
            case "3": {
                s = "#c869ff";
                break;
            }
            case "4": {
                s = "#ffab3e";
                break;
            }
            case "5": {
                s = "#fb4545";
                break;
            }
        }
        return s;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isTranslateMessage) {
        String nick = nickName;
        // A nickname longer than five characters keeps its first five plus "...". For example,
        // "abcdefg" becomes "abcde...", while "abcde" is left as it is.
        if (nick.length() > 5) {
            nick = nick.substring(0, 5) + "...";
        }
        // The shortened name is written back into nickName, so later parcels carry it. A second
        // call leaves it unchanged, because "abcde..." has length 8 and shortens to itself.
        nickName = nick;
        String content = String.format("系统消息： 恭喜“%s”在本厅晋升 @ %s贵族！", nick, royalName);
        return MessageFormatter.Companion.wrapColor(content, getColorByType());
    }

    @Nullable
    @Override
    public String getPushContent() {
        // Push text is the same colored list text, so building it also stores the shortened
        // nickname.
        return getMessageListContent(false);
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.royalIconUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.royalName);
        dest.writeString(this.royalType);
    }

    public ChatRoomRoyalMessage() {
    }

    protected ChatRoomRoyalMessage(Parcel in) {
        super(in);
        this.royalIconUrl = in.readString();
        this.nickName = in.readString();
        this.royalName = in.readString();
        this.royalType = in.readString();
    }

    public static final Parcelable.Creator<ChatRoomRoyalMessage> CREATOR = new Parcelable.Creator<ChatRoomRoyalMessage>() {
        @Override
        public ChatRoomRoyalMessage createFromParcel(Parcel source) {
            return new ChatRoomRoyalMessage(source);
        }

        @Override
        public ChatRoomRoyalMessage[] newArray(int size) {
            return new ChatRoomRoyalMessage[size];
        }
    };
}
