package com.xm98.chatroom.bean;

import com.google.gson.annotations.SerializedName;
import com.xm98.common.bean.User;

/**
 * One gift given in the room: who sent it to whom, the gift, its diamond value and when.
 */
public class RewardDetail {
    @SerializedName("sender")
    private User sender;
    @SerializedName("receiver")
    private User receiver;
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("diamond")
    private String diamond;
    @SerializedName("time")
    private String time;

    public User getSender() {
        return sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getTime() {
        return time;
    }
}
