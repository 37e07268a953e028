/*
 * Holds two icon strings for a room's guard medal, a light one and a grey one, with read-only
 * getters. Parceling writes light_icon, then grey_icon, and the Parcel constructor reads them back
 * in that order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 守护团勋章 of a room, lit when the guard is open, grey otherwise.
 */
public class ChatRoomGuardMedal implements Parcelable {

    public String light_icon;
    public String grey_icon;

    public ChatRoomGuardMedal() {
    }

    public String getLightIcon() {
        return light_icon;
    }

    public String getGreyIcon() {
        return grey_icon;
    }

    /**
     * Swapping these two reads would swap the lit and grey icons after a round trip through a
     * Parcel.
     */
    protected ChatRoomGuardMedal(Parcel in) {
        light_icon = in.readString();
        grey_icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(light_icon);
        dest.writeString(grey_icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatRoomGuardMedal> CREATOR = new Creator<ChatRoomGuardMedal>() {
        @Override
        public ChatRoomGuardMedal createFromParcel(Parcel source) {
            return new ChatRoomGuardMedal(source);
        }

        @Override
        public ChatRoomGuardMedal[] newArray(int size) {
            return new ChatRoomGuardMedal[size];
        }
    };
}
