/*
 * Holds one chat room topic shown on the home page: an id, a name, a type and two colour strings
 * marking the start and end of its tag. Values come from setters or from a Parcel. writeToParcel
 * and the Parcel constructor share one order so CREATOR can rebuild the object.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页 聊天室话题
 */
public class HomeChatRoomTopic implements Parcelable {

    private int id;
    /**
     * The colour strings are stored exactly as given; nothing in this class parses or checks them.
     */
    private String tag_end_color;
    private String tag_start_color;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagEndColor() {
        return tag_end_color;
    }

    public String getTagStartColor() {
        return tag_start_color;
    }

    public int getType() {
        return type;
    }

    public HomeChatRoomTopic() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is id, name, end colour, start colour, type, which differs from the
        // field order. Both colour strings sit next to each other, so swapping them in only one of
        // the two methods would exchange the colours without any error.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tag_end_color);
        dest.writeString(this.tag_start_color);
        dest.writeInt(this.type);
    }

    protected HomeChatRoomTopic(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.tag_end_color = in.readString();
        this.tag_start_color = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<HomeChatRoomTopic> CREATOR = new Creator<HomeChatRoomTopic>() {
        @Override
        public HomeChatRoomTopic createFromParcel(Parcel source) {
            return new HomeChatRoomTopic(source);
        }

        @Override
        public HomeChatRoomTopic[] newArray(int size) {
            return new HomeChatRoomTopic[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public void setTagEndColor(String tag_end_color) {
        this.tag_end_color = tag_end_color;
    }

    public void setTagStartColor(String tag_start_color) {
        this.tag_start_color = tag_start_color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
