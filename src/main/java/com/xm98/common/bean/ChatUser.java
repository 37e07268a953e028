/*
 * Extends User with a user's state inside one chat room: the room id, an embedded ChatRoom, a role
 * name, forbidden and mute flags, and a list of skill icon strings. Parceling builds on User: the
 * superclass fields come first, then these fields in one fixed order shared by the constructor and
 * writeToParcel.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChatUser extends User implements Parcelable {

    private String chatroom_id;
    /**
     * ChatRoom itself holds ChatUser objects for its host and creator, so a parceled user can
     * carry a room that in turn carries users.
     */
    private ChatRoom chatroom;
    private String role_name;
    private boolean is_forbidden;
    private boolean is_mute;
    private List<String> skill_icons;


    public void setChatroomId(String chatroomId) {
        chatroom_id = chatroomId;
    }

    public void setRoleName(String roleName) {
        role_name = roleName;
    }

    public void setChatroom(ChatRoom chatroom) {
        this.chatroom = chatroom;
    }

    public void setSkillIcons(List<String> skillIcons) {
        skill_icons = skillIcons;
    }

    public ChatRoom getChatroom() {
        return chatroom;
    }

    public String getChatroomId() {
        return chatroom_id;
    }

    public String getRoleName() {
        return role_name;
    }

    public List<String> getSkillIcons() {
        return skill_icons;
    }

    public boolean isForbidden() {
        return is_forbidden;
    }

    public boolean isMute() {
        return is_mute;
    }

    /**
     * Answers the superclass query from the same is_mute flag that isMute reads.
     */
    @Override
    public boolean isMuted() {
        return is_mute;
    }

    public void setForbidden(boolean forbidden) {
        is_forbidden = forbidden;
    }

    public void setMute(boolean mute) {
        is_mute = mute;
    }

    public long timeout_millis;//用户禁言剩余时长

    public ChatUser() {
    }

    /**
     * super(in) must run first because User's fields come first in the stream; the reads below
     * follow the order used in writeToParcel.
     */
    protected ChatUser(Parcel in) {
        super(in);
        chatroom_id = in.readString();
        chatroom = in.readParcelable(ChatRoom.class.getClassLoader());
        role_name = in.readString();
        is_forbidden = in.readByte() != 0;
        is_mute = in.readByte() != 0;
        skill_icons = in.createStringArrayList();
    }

    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel source) {
            return new ChatUser(source);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching the super(in) call in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(chatroom_id);
        dest.writeParcelable(chatroom, flags);
        dest.writeString(role_name);
        dest.writeByte((byte) (is_forbidden ? 1 : 0));
        dest.writeByte((byte) (is_mute ? 1 : 0));
        dest.writeStringList(skill_icons);
    }

}
