/*
 * Describes a background choice by id, name and image string, and is parcelable so it can travel
 * in Intents or Bundles. writeToParcel and the protected Parcel constructor handle id, name and
 * image in that same order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreationBackground implements Parcelable {




    private int id;
    private String name;
    private String image;

    public CreationBackground() {
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
    }

    /**
     * Must read id, name and image in the order writeToParcel wrote them, because Parcel values
     * carry no field names.
     */
    protected CreationBackground(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CreationBackground> CREATOR = new Creator<CreationBackground>() {
        @Override
        public CreationBackground createFromParcel(Parcel in) {
            return new CreationBackground(in);
        }

        @Override
        public CreationBackground[] newArray(int size) {
            return new CreationBackground[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
