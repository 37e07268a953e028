/*
 * A named hall holding an id, a name and a ChatRoom list, passed between components as a
 * Parcelable. The list is written with writeTypedList and read back with createTypedArrayList
 * using ChatRoom.CREATOR, so this round trip depends on ChatRoom staying Parcelable.
 */
package com.xm98.chatroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.common.bean.ChatRoom;

import java.util.List;

public class ChatRoomHall implements Parcelable {
    private String id;
    private String name;
    private List<ChatRoom> chat_room_list;

    /**
     * Leaves id, name and the list null for the setters to fill.
     */
    public ChatRoomHall() {

    }

    public void setId(String id){
        this.id=id;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList then
        // returns null, so a null list stays null after the round trip.
        parcel.writeTypedList(this.chat_room_list);
    }

    /**
     * The read order id, name, list must match writeToParcel.
     */
    protected ChatRoomHall(Parcel in) {
        id = in.readString();
        name = in.readString();
        chat_room_list = in.createTypedArrayList(ChatRoom.CREATOR);
    }

    public static final Creator<ChatRoomHall> CREATOR = new Creator<ChatRoomHall>() {
        @Override
        public ChatRoomHall createFromParcel(Parcel parcel) {
            return new ChatRoomHall(parcel);
        }

        @Override
        public ChatRoomHall[] newArray(int size) {
            return new ChatRoomHall[size];
        }
    };

    public List<ChatRoom> getChatRoomList() {
        return chat_room_list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChatRoomList(List<ChatRoom> chat_room_list) {
        this.chat_room_list = chat_room_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
