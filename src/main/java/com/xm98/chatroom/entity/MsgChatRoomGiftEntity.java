/*
 * Represents a received chat-room gift message, tagged "CH:Gift" for the RongCloud IM library,
 * built either from raw bytes or from a Parcel. getMessageListContent builds the display text:
 * treasure-box gifts (giftType 1) read differently for empty boxes and for gifts to oneself, while
 * ordinary gifts differ for all-mic rewards (isAll 1). The Parcel constructor and writeToParcel
 * must keep the same field order, both after the superclass's own fields.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.xm98.im.entity.MessageFormatter;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 接收到礼物消息
 */
@MessageTag("CH:Gift")
public class MsgChatRoomGiftEntity extends ChatRoomMessageEntity {


    public int displayType;

    /**
     * 礼物类型， 1宝箱，0普通礼物
     */
    public int giftType;

    /**
     * 宝箱是否为空
     */
    public int isEmpty;

    /**
     * 打开宝箱的礼物名称
     */
    public String treasureGiftName;

    public int reverseIndex;
    /**
     * 是否命中
     */
    public boolean isHit;
    /**
     * 礼物发送者昵称 ， 主要用于宝箱消息类型使用
     */
    @Nullable
    public String senderName;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass consumes
     * its part; isHit comes from a single byte, any nonzero value meaning true.
     */
    protected MsgChatRoomGiftEntity(Parcel in) {
        super(in);
        giftName = in.readString();
        giftId = in.readString();
        targetName = in.readString();
        giftIcon = in.readString();
        targetId = in.readString();
        giftCount = in.readInt();
        animation = in.readString();
        chatRoomName = in.readString();
        isAll = in.readInt();
        displayType = in.readInt();
        giftType = in.readInt();
        isEmpty = in.readInt();
        treasureGiftName = in.readString();
        reverseIndex = in.readInt();
        isHit = in.readByte() != 0;
        senderName = in.readString();
    }

    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public MsgChatRoomGiftEntity(){}

    /**
     * Fills fields by passing the raw message bytes to the inherited decode.
     */
    public MsgChatRoomGiftEntity(@NotNull byte[] data) {
        decode(data);
    }

    /**
     * Picks a template by giftType, isEmpty and isAll, then colors the whole string; isPush does
     * not change the result.
     */
    @Override @NotNull public String getMessageListContent(boolean isPush) {
        String giftString = "";
        if(giftType==1){
            // True when the target and sender names match; TextUtils.equals also treats two nulls
            // as equal.
            boolean self = TextUtils.equals(targetName, senderName);
            if(isEmpty ==1 ){
                // Empty box, e.g. treasure name B sent to target T by someone else gives
                // "送给&nbsp;T B，很遗憾是个空蛋蛋"; to oneself gives "给自己开了个&nbsp;B ，真遗憾是个空蛋蛋".
                giftString=self?"给自己开了个&nbsp;"+treasureGiftName+" ，真遗憾是个空蛋蛋":"送给&nbsp;" + targetName + " " + treasureGiftName +"，很遗憾是个空蛋蛋";
            } else {
                // The first argument is the literal "%s", so the result keeps a %s placeholder
                // where the opener's name would go. E.g. box B, gift G, count 3, target T gives
                // "恭喜 %s 打开 B，为 T 开出Gx3".
                giftString = String.format("恭喜 %s 打开 %s，为 %s 开出%sx%s", "%s", treasureGiftName, self ? "自己" : targetName, giftName, giftCount);
            }
        }else{
            // Ordinary gift: isAll 1 with 2 of G gives "全麦打赏 2个 G"; any other isAll with target T
            // gives "打赏 T2个 G".
            giftString = isAll == 1 ? "全麦打赏 " + giftCount + "个 " + giftName : "打赏 " + targetName + giftCount + "个 " + giftName;
        }
        // Every branch goes through the same color wrap.
        return MessageFormatter.Companion.wrapColor(giftString, "#50E3EF");
    }

    @NotNull @Override public String getPushContent() {
        return "";
    }

    @Override public int getMessageType() {
        return 0;
    }

    /**
     * Returns true unconditionally, regardless of field values.
     */
    @Override public boolean isShown() {
        return true;
    }

    public String getAnimation() {
        return animation;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    private String giftName;

    private String giftId;

    private String targetName;

    private String giftIcon;

    private String targetId;

    private int giftCount;

    private String animation;

    /**
     * Value 1 selects the all-mic wording in getMessageListContent; any other value names the
     * single target.
     */
    public int isAll;

    /**
     * Parcelable factory that rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MsgChatRoomGiftEntity> CREATOR = new Parcelable.Creator<MsgChatRoomGiftEntity>() {
        @Override public MsgChatRoomGiftEntity createFromParcel(Parcel in) {
            return new MsgChatRoomGiftEntity(in);
        }

        @Override public MsgChatRoomGiftEntity[] newArray(int size) {
            return new MsgChatRoomGiftEntity[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    public String chatRoomName;

    /**
     * Write order must mirror the Parcel constructor exactly; a new field has to go at the same
     * position in both, or every later field is read wrongly.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(giftName);
        dest.writeString(giftId);
        dest.writeString(targetName);
        dest.writeString(giftIcon);
        dest.writeString(targetId);
        dest.writeInt(giftCount);
        dest.writeString(animation);
        dest.writeString(chatRoomName);
        dest.writeInt(isAll);
        dest.writeInt(displayType);
        dest.writeInt(giftType);
        dest.writeInt(isEmpty);
        dest.writeString(treasureGiftName);
        dest.writeInt(reverseIndex);
        // Boolean stored as one byte, 1 or 0, matching the readByte in the constructor.
        dest.writeByte(isHit?(byte) 1:(byte) 0);
        dest.writeString(senderName);
    }

}
