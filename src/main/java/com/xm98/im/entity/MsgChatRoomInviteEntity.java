/*
 * Carries a chat room invitation as a RongIM message registered under the tag "JB:ChatRoomInvite"
 * with flag 3. It holds the room's icon, name, ids, invitation text and a task id. It shows the
 * fixed text "[聊天室邀请]" both in the message list and as push content. The Parcel constructor reads
 * the same six strings that writeToParcel writes, in the same order and after the superclass's own
 * data, so the two must change together.
 */
package com.xm98.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * 聊天室邀请: invites the receiver into a chat room, sent privately under "JB:ChatRoomInvite".
 */
@MessageTag(value = "JB:ChatRoomInvite", flag = 3)
public class MsgChatRoomInviteEntity extends AbsMessageEntity {

    private String roomIcon;
    private String roomName;
    private String roomId;
    private String houseId;
    private String chatroomTxt;
    private String taskId;

    /**
     * Sets five fields, and taskId stays null until setTaskId is called.
     */
    public MsgChatRoomInviteEntity(String roomIcon, String roomName, String roomId, String houseId, String chatroomTxt) {
        this.roomIcon = roomIcon;
        this.roomName = roomName;
        this.roomId = roomId;
        this.houseId = houseId;
        this.chatroomTxt = chatroomTxt;
    }

    /**
     * Leaves the raw bytes to AbsMessageEntity, and this constructor sets none of the invite
     * fields itself.
     */
    public MsgChatRoomInviteEntity(byte[] data) {
        super(data);
    }

    /**
     * Reads in the exact order writeToParcel writes: superclass data first, then roomIcon through
     * taskId.
     */
    protected MsgChatRoomInviteEntity(Parcel in) {
        super(in);
        this.roomIcon = in.readString();
        this.roomName = in.readString();
        this.roomId = in.readString();
        this.houseId = in.readString();
        this.chatroomTxt = in.readString();
        this.taskId = in.readString();
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getChatroomTxt() {
        return chatroomTxt;
    }

    public void setChatroomTxt(String chatroomTxt) {
        this.chatroomTxt = chatroomTxt;
    }

    /** The create-room task the invitation belongs to (carried in the message body). */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.roomIcon);
        dest.writeString(this.roomName);
        dest.writeString(this.roomId);
        dest.writeString(this.houseId);
        dest.writeString(this.chatroomTxt);
        dest.writeString(this.taskId);
    }

    /**
     * Lets Android rebuild the message from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MsgChatRoomInviteEntity> CREATOR = new Parcelable.Creator<MsgChatRoomInviteEntity>() {
        @Override
        public MsgChatRoomInviteEntity createFromParcel(Parcel source) {
            return new MsgChatRoomInviteEntity(source);
        }

        @Override
        public MsgChatRoomInviteEntity[] newArray(int size) {
            return new MsgChatRoomInviteEntity[size];
        }
    };

    /**
     * Gives the same text whether or not the message is the user's own.
     */
    @Override
    public String getMessageListContent(boolean self) {
        return "[聊天室邀请]";
    }

    @Override
    public String getPushContent() {
        return "[聊天室邀请]";
    }
}
