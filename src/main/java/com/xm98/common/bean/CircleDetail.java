package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only play_cnt and status go through the parcel; nothing from WorksEntity is written or read
 * here, so inherited fields come back at their defaults.
 */
public class CircleDetail extends WorksEntity implements Parcelable {

    public String play_cnt;
    public int status;

    public CircleDetail() {
    }


    protected CircleDetail(Parcel in) {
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

    /**
     * Must stay in step with the order read by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(play_cnt);
        dest.writeInt(status);
    }


}
