/*
 * A Parcelable container holding a CircleInfo, a focus flag, a focus_cnt count and a list of
 * CircleDetail entries. The constructor reads these four fields in the same order writeToParcel
 * writes them, with the boolean stored as one byte.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CircleCollection implements Parcelable {

    public CircleInfo circle_info_vo;
    public boolean focus;
    public int focus_cnt;
    public List<CircleDetail> user_sound_nest_list;

    public CircleCollection() {
    }


    protected CircleCollection(Parcel in) {
        circle_info_vo = in.readParcelable(CircleInfo.class.getClassLoader());
        focus = in.readByte() != 0;
        focus_cnt = in.readInt();
        // Uses CircleDetail.CREATOR, so each entry is rebuilt through CircleDetail's own
        // constructor. A list written as null reads back as null.
        user_sound_nest_list = in.createTypedArrayList(CircleDetail.CREATOR);
    }

    public static final Creator<CircleCollection> CREATOR = new Creator<CircleCollection>() {
        @Override
        public CircleCollection createFromParcel(Parcel source) {
            return new CircleCollection(source);
        }

        @Override
        public CircleCollection[] newArray(int size) {
            return new CircleCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(circle_info_vo, flags);
        dest.writeByte((byte) (focus ? 1 : 0));
        dest.writeInt(focus_cnt);
        dest.writeTypedList(user_sound_nest_list);
    }

}
