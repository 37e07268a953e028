/*
 * Holds three decoration flags and a list of RoomDress entries, and is parcelable for passing
 * between components. Both the write and the read side use one order: three flag bytes, then the
 * typed list.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class DressHallInfo implements Parcelable {

    private boolean has_chatroom_decoration_data;
    private boolean has_new_chatroom_decoration;
    private boolean has_new_head_decoration;
    /**
     * May be null: the no-argument constructor leaves it unset, and a null list written with
     * writeTypedList comes back null from createTypedArrayList.
     */
    private ArrayList<RoomDress> mRoomDresses;

    public void setHasChatroomDecorationData(boolean has_chatroom_decoration_data) {
        this.has_chatroom_decoration_data = has_chatroom_decoration_data;
    }

    public boolean isHasChatroomDecorationData() {
        return has_chatroom_decoration_data;
    }

    public boolean isHasNewChatroomDecoration() {
        return has_new_chatroom_decoration;
    }

    public boolean isHasNewHeadDecoration() {
        return has_new_head_decoration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.has_chatroom_decoration_data ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.has_new_chatroom_decoration ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.has_new_head_decoration ? (byte) 1 : (byte) 0);
        // Writes a length and then each RoomDress through its own writeToParcel, so RoomDress must
        // stay Parcelable with a CREATOR for the read side to match.
        parcel.writeTypedList(this.mRoomDresses);
    }

    protected DressHallInfo(Parcel in) {
        this.has_chatroom_decoration_data = in.readByte() != 0;
        this.has_new_chatroom_decoration = in.readByte() != 0;
        this.has_new_head_decoration = in.readByte() != 0;
        // RoomDress.CREATOR rebuilds each element. The list must be read after the three flags to
        // match the write order.
        this.mRoomDresses = in.createTypedArrayList(RoomDress.CREATOR);

    }

    public static final Creator<DressHallInfo> CREATOR = new Creator<DressHallInfo>() {
        @Override
        public DressHallInfo createFromParcel(Parcel in) {
            return new DressHallInfo(in);
        }

        @Override
        public DressHallInfo[] newArray(int size) {
            return new DressHallInfo[size];
        }
    };

    /**
     * The list is stored by reference, so later changes to the caller's list show up here.
     */
    public void setRoomDresses(@NotNull ArrayList<RoomDress> mRoomDresses) {
        this.mRoomDresses = mRoomDresses;
    }

    public void setHasNewChatroomDecoration(boolean has_new_chatroom_decoration) {
        this.has_new_chatroom_decoration = has_new_chatroom_decoration;
    }


    public void setHasNewHeadDecoration(boolean has_new_head_decoration) {
        this.has_new_head_decoration = has_new_head_decoration;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<RoomDress> getRoomDresses() {
        return mRoomDresses;
    }

    public DressHallInfo() {

    }
}
