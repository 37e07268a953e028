/*
 * Carries the room id plus the id and name of two topic levels after a chat room is created, and
 * moves them between components as a Parcelable. writeToParcel and the Parcel constructor handle
 * the five strings in the same order, and CREATOR depends on that order to rebuild the object.
 */
package com.xm98.chatroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建直播间返回后直播间信息
 */
public class ChatRoomCreateInfo implements Parcelable {

    public String chatroomId;//直播间ID
    public String topicId;//直播间一级ID
    public String topic;//直播间一级名称
    public String topicDetailId;//直播间二级ID
    public String topicDetail;//直播间二级名称


    public ChatRoomCreateInfo(String chatroomId, String topicId, String topic, String topicDetailId, String topicDetail) {
        this.chatroomId = chatroomId;
        this.topicId = topicId;
        this.topic = topic;
        this.topicDetailId = topicDetailId;
        this.topicDetail = topicDetail;
    }


    /**
     * Reads must follow the order of writeToParcel exactly: chatroomId, topicId, topic,
     * topicDetailId, topicDetail. Changing one side alone shifts every later field into the wrong
     * slot.
     */
    protected ChatRoomCreateInfo(Parcel in) {
        chatroomId = in.readString();
        topicId = in.readString();
        topic = in.readString();
        topicDetailId = in.readString();
        topicDetail = in.readString();
    }

    /**
     * Parcelable requires this; createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates.
     */
    public static final Creator<ChatRoomCreateInfo> CREATOR = new Creator<ChatRoomCreateInfo>() {
        @Override
        public ChatRoomCreateInfo createFromParcel(Parcel in) {
            return new ChatRoomCreateInfo(in);
        }

        @Override
        public ChatRoomCreateInfo[] newArray(int size) {
            return new ChatRoomCreateInfo[size];
        }
    };

    /**
     * Leaves all five fields null for the caller to fill.
     */
    public ChatRoomCreateInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chatroomId);
        parcel.writeString(this.topicId);
        parcel.writeString(this.topic);
        parcel.writeString(this.topicDetailId);
        parcel.writeString(this.topicDetail);
    }
}
