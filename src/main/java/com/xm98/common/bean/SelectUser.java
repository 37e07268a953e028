/*
 * Extends User with a selection flag that is appended to the parcel after User's own fields.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * [可选择的用户]
 */

public class SelectUser extends User implements Parcelable {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag goes out as one byte after the superclass fields, and the Parcel constructor
        // reads it after super(in), so both sides must keep the superclass first.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    public SelectUser() {
    }

    protected SelectUser(Parcel in) {
        super(in);
        this.select = in.readByte() != 0;
    }

    public static final Creator<SelectUser> CREATOR = new Creator<SelectUser>() {
        @Override
        public SelectUser createFromParcel(Parcel source) {
            return new SelectUser(source);
        }

        @Override
        public SelectUser[] newArray(int size) {
            return new SelectUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
