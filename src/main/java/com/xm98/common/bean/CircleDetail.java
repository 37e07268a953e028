/*
 * Adds a play count string and an int status to WorksEntity and keeps the result Parcelable, so
 * CircleCollection can carry a list of these entries.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Goes through the parcel as WorksEntity writes it, followed by play_cnt and status.
 */
public class CircleDetail extends WorksEntity implements Parcelable {

    public String play_cnt;
    public int status;

    public CircleDetail() {
    }


    /**
     * super(in) has to take WorksEntity's part of the stream first; reading play_cnt before it
     * would consume bytes that belong to the parent.
     */
    protected CircleDetail(Parcel in) {
        super(in);
        play_cnt = in.readString();
        status = in.readInt();
    }

    public static final Creator<CircleDetail> CREATOR = new Creator<CircleDetail>() {
        @Override
        public CircleDetail createFromParcel(Parcel source) {
            return new CircleDetail(source);
        }

        @Override
        public CircleDetail[] newArray(int size) {
            return new CircleDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the parent first keeps the layout that the constructor and CREATOR expect when
        // CircleCollection rebuilds its list.
        super.writeToParcel(dest, flags);
        dest.writeString(play_cnt);
        dest.writeInt(status);
    }


}
