/*
 * Holds one group of room decorations, made of a list of Dress items with a type and a title, and
 * passes it between components as a Parcelable.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * [房间形象]
 */

public class RoomDress implements Parcelable {
    /**
     * 房间装扮列表
     */
    private ArrayList<Dress> decoration_list;
    /**
     * 装扮类型
     */
    private int decoration_type;
    /**
     * 标题
     */
    private String title;

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object.
     */
    public ArrayList<Dress> getDecorationList() {
        return decoration_list;
    }

    public int getDecorationType() {
        return decoration_type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each Dress through its own write method, or
        // a null marker when the list is null. createTypedArrayList in the Parcel constructor
        // reads it back with Dress.CREATOR and returns null again for a null list.
        dest.writeTypedList(this.decoration_list);
        dest.writeInt(this.decoration_type);
        dest.writeString(this.title);
    }

    public RoomDress() {
    }

    protected RoomDress(Parcel in) {
        this.decoration_list = in.createTypedArrayList(Dress.CREATOR);
        this.decoration_type = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<RoomDress> CREATOR = new Creator<RoomDress>() {
        @Override
        public RoomDress createFromParcel(Parcel source) {
            return new RoomDress(source);
        }

        @Override
        public RoomDress[] newArray(int size) {
            return new RoomDress[size];
        }
    };

    public void setDecorationList(ArrayList<Dress> decorationList) {
        decoration_list = decorationList;
    }

    public void setDecorationType(int decorationType) {
        decoration_type = decorationType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
