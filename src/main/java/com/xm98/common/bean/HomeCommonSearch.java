/*
 * Holds one block of a common search result: a name, a type, a list of users, a list of chat
 * rooms, a list of history strings and two flags. Setters fill it and getters read it back.
 * writeToParcel and the Parcel constructor pass all seven fields in the same order, so CREATOR can
 * restore the object.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 通用搜索 结果 模型
 */
public class HomeCommonSearch implements Parcelable {

    private String name;
    private boolean show_more;
    private List<User> user_list;
    private List<ChatRoom> chatroom_list;
    private int type;
    private List<String> mHistoryList;
    private boolean visitMode;

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getHistoryList() {
        return mHistoryList;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<User> getUserList() {
        return user_list;
    }

    public boolean isShowMore() {
        return show_more;
    }

    public boolean isVisitMode() {
        return visitMode;
    }

    public HomeCommonSearch() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.show_more ? (byte) 1 : (byte) 0);
        // writeTypedList writes a null list as a marker, so a list that was null before parcelling
        // is null again afterwards, not empty.
        dest.writeTypedList(this.user_list);
        dest.writeTypedList(this.chatroom_list);
        dest.writeInt(this.type);
        dest.writeStringList(this.mHistoryList);
        dest.writeByte(this.visitMode ? (byte) 1 : (byte) 0);
    }

    protected HomeCommonSearch(Parcel in) {
        this.name = in.readString();
        this.show_more = in.readByte() != 0;
        // User.CREATOR and ChatRoom.CREATOR rebuild each element, and the lists come back as
        // ArrayList instances.
        this.user_list = in.createTypedArrayList(User.CREATOR);
        this.chatroom_list = in.createTypedArrayList(ChatRoom.CREATOR);
        this.type = in.readInt();
        // createStringArrayList pairs with writeStringList and must stay between the type int and
        // the visitMode byte to keep positions aligned.
        this.mHistoryList = in.createStringArrayList();
        this.visitMode = in.readByte() != 0;
    }

    public static final Creator<HomeCommonSearch> CREATOR = new Creator<HomeCommonSearch>() {
        @Override
        public HomeCommonSearch createFromParcel(Parcel source) {
            return new HomeCommonSearch(source);
        }

        @Override
        public HomeCommonSearch[] newArray(int size) {
            return new HomeCommonSearch[size];
        }
    };

    public List<ChatRoom> getChatroomList() {
        return chatroom_list;
    }

    public void setHistoryList(List<String> mHistoryList) {
        this.mHistoryList = mHistoryList;
    }

    public void setUserList(List<User> user_list) {
        this.user_list = user_list;
    }

    public void setChatroomList(List<ChatRoom> chatroom_list) {
        this.chatroom_list = chatroom_list;
    }

    public void setVisitMode(boolean visitMode) {
        this.visitMode = visitMode;
    }

    public void setShowMore(boolean show_more) {
        this.show_more = show_more;
    }

    public void setType(int type) {
        this.type = type;
    }
}
