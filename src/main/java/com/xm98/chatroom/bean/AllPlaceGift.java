/*
 * Gift event that adds to the Gift fields the sending and receiving IMUser, the chat room id and
 * name, and a receive timestamp. It exposes these through AllPlaceAnimation with a priority of 99,
 * and both text setters ignore their argument. equals treats two events as the same when the icon,
 * sender id and target id match.
 */
package com.xm98.chatroom.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.xm98.common.bean.Gift;
import com.xm98.common.bean.IMUser;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *@Description :直播间全服飞屏礼物
 * </pre>
 */
public class AllPlaceGift extends Gift implements AllPlaceAnimation {
    /**
     * Subclasses can change the priority; ChatRoomGift overrides getPriority to return 98.
     */
    public final static int PRIORITY = 99;
    public boolean isToAll;//是否全麦
    /**
     * 接收的时间戳
     */
    public long receiveTime;

    @SerializedName("chatroom_id")
    public String chatRoomId;

    @SerializedName("chatroom_name")
    public String chatRoomName;

    @SerializedName("from_user")
    public IMUser sendUser;
    @SerializedName("to_user")
    public IMUser targetUser;
    public int reverseIndex;

    @Override
    public void setPrimaryText(@NotNull String primaryText) {
    }

    @Override
    public void setSecondaryText(@NotNull String secondaryText) {
    }

    @Override
    public long getReceiveTime() {
        return receiveTime;
    }

    @Override
    public int getPriority() {
        return PRIORITY;
    }

    /**
     * 获取送出礼物者的昵称
     */
    @NotNull
    @Override
    public String getNickName() {
        // Requires sendUser to be set; a null sendUser throws NullPointerException here.
        return sendUser.getNickName();
    }

    /**
     * 获取礼物图标
     */
    @NotNull
    @Override
    public String getImageUrl() {
        return getIcon();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof also accepts subclasses such as ChatRoomGift and ChatRoomGift instances, and
        // returns false for null.
        if (!(obj instanceof AllPlaceGift)) return false;

        AllPlaceGift gift = (AllPlaceGift) obj;
        // Only the icon and the two user ids are compared, so receiveTime, the room and other Gift
        // fields are ignored. For example, the same sender giving the same icon to the same target
        // in two rooms counts as equal. TextUtils.equals treats two null strings as equal. Both
        // objects need non-null sendUser and targetUser.
        return TextUtils.equals(getIcon(), gift.getIcon()) &&
                TextUtils.equals(sendUser.getUserId(), gift.sendUser.getUserId()) &&
                TextUtils.equals(targetUser.getUserId(), gift.targetUser.getUserId());
    }
}
