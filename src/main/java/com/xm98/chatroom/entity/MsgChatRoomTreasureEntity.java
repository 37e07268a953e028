/*
 * Chat-room message tagged "CH:Treasure" announcing a treasure box sponsored after a gift,
 * carrying a status and a ChatRoomTreasure. Its text thanks the gift's user, and for any gift
 * count other than 1 it also states the box's diamond total as that multiple of a single box. It
 * counts as shown only with status 0 and a treasure that has a user. Parcel fields follow the
 * superclass's, status before treasure.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.chatroom.bean.ChatRoomTreasure;
import com.xm98.im.entity.MessageFormatter;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageTag(value = "CH:Treasure")
public class MsgChatRoomTreasureEntity extends ChatRoomMessageEntity{
    public MsgChatRoomTreasureEntity(){}

    /**
     * Fills fields from the raw message bytes through the inherited decode.
     */
    public MsgChatRoomTreasureEntity(@NotNull byte[] data) {
        this.decode(data);
    }

    /**
     * Needs a non-null treasure with a non-null user. E.g. nickname N, 3 of gift G gives "系统消息： 感谢
     * N 打赏的3个 G，特赞助宝箱1个，此宝箱钻石总额是单个宝箱的3倍".
     */
    @Override
    @NotNull
    public String getMessageListContent(boolean isPush) {
        String message;
        if(treasure.getGiftNum() == 1){
            message = String.format("系统消息： 感谢 %s 打赏的%s，特赞助宝箱%s",  treasure.getUser().getNickName(),
                    treasure.getGiftNum() + "个 " + treasure.getGiftName(), "1个");
        } else {
            message = String.format("系统消息： 感谢 %s 打赏的%s，特赞助宝箱%s，此宝箱钻石总额是单个宝箱的%s",  treasure.getUser().getNickName(),
                    treasure.getGiftNum() + "个 " +  treasure.getGiftName(), "1个", treasure.getGiftNum() + "倍");
        }
        return MessageFormatter.Companion.wrapColor(message, "#50E3EF");
    }

    private String getColorText(String text) {
       return String.format("<font color='#ffc730'>%s</font>", text);
    }

    @Override
    public boolean isShown() {
        return status == 0 && getTreasure() != null && getTreasure().getUser() != null;
    }

    /**
     * Push text is the same string as the list text, built with isPush false.
     */
    @Nullable
    @Override
    public String getPushContent() {
        return getMessageListContent(false);
    }

    public int getStatus() {
        return status;
    }

    public ChatRoomTreasure getTreasure() {
        return treasure;
    }

    public void setTreasure(ChatRoomTreasure treasure) {
        this.treasure = treasure;
    }

    private int status;

    public static final Parcelable.Creator<MsgChatRoomTreasureEntity> CREATOR = new Parcelable.Creator<MsgChatRoomTreasureEntity>() {
        @Override public MsgChatRoomTreasureEntity createFromParcel(Parcel in) {
            return new MsgChatRoomTreasureEntity(in);
        }

        @Override public MsgChatRoomTreasureEntity[] newArray(int size) {
            return new MsgChatRoomTreasureEntity[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes status, then treasure; the Parcel constructor reads them back in this order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(status);
        dest.writeParcelable(this.treasure, flags);
    }


    protected MsgChatRoomTreasureEntity(Parcel in) {
        super(in);
        status = in.readInt();
        // Passes ChatRoomTreasure's class loader so the nested Parcelable can be recreated.
        treasure = in.readParcelable(ChatRoomTreasure.class.getClassLoader());
    }

    private ChatRoomTreasure treasure;
}
