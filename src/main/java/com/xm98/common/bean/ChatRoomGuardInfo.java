/*
 * Holds the guard badge data of a room: an icon, a level and a text, all as strings with getters
 * and setters. The Parcel constructor reads the three strings in exactly the order writeToParcel
 * writes them, and CREATOR builds instances through that constructor.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 守护团信息 of a room: the guard badge shown for the room.
 */
public class ChatRoomGuardInfo implements Parcelable {

    public String guard_icon;
    public String guard_level;
    public String text;

    public ChatRoomGuardInfo() {
    }

    public String getGuardIcon() {
        return guard_icon;
    }

    public void setGuardIcon(String guardIcon) {
        this.guard_icon = guardIcon;
    }

    public String getGuardLevel() {
        return guard_level;
    }

    public void setGuardLevel(String guardLevel) {
        this.guard_level = guardLevel;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The read order must match writeToParcel: guard_icon, guard_level, text. A new field has to
     * go in at the same place in both methods, or the values shift into the wrong fields.
     */
    protected ChatRoomGuardInfo(Parcel in) {
        guard_icon = in.readString();
        guard_level = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guard_icon);
        dest.writeString(guard_level);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatRoomGuardInfo> CREATOR = new Creator<ChatRoomGuardInfo>() {
        @Override
        public ChatRoomGuardInfo createFromParcel(Parcel source) {
            return new ChatRoomGuardInfo(source);
        }

        @Override
        public ChatRoomGuardInfo[] newArray(int size) {
            return new ChatRoomGuardInfo[size];
        }
    };
}
