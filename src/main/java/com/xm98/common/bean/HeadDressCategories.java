/*
 * Holds one headdress category as an id and a name, and moves both through a Parcel so it can be
 * passed between Android components.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 头饰分类
 */
public class HeadDressCategories implements Parcelable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public HeadDressCategories() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written before name, and the Parcel constructor reads them in the same order; a
        // new field must be added at the same position in both.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected HeadDressCategories(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * CREATOR is the static entry point Android uses to rebuild single instances and arrays of
     * this type from a parcel.
     */
    public static final Creator<HeadDressCategories> CREATOR = new Creator<HeadDressCategories>() {
        @Override
        public HeadDressCategories createFromParcel(Parcel source) {
            return new HeadDressCategories(source);
        }

        @Override
        public HeadDressCategories[] newArray(int size) {
            return new HeadDressCategories[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
