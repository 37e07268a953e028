/*
 * Pairs a count with a list of User entries and passes both through a Parcel, count first.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FollowList implements Parcelable {

    /**
     * count is stored separately and is not derived from list.size(), so the two can differ.
     */
    private int count;
    private List<User> list;

    public int getCount() {
        return count;
    }

    public List<User> getList() {
        return list;
    }

    public FollowList() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
        parcel.writeTypedList(this.list);
    }

    protected FollowList(Parcel in) {
        this.count = in.readInt();
        // Reads count and then the list, matching the write order. User.CREATOR rebuilds each
        // element, and a list written as null comes back null.
        this.list = in.createTypedArrayList(User.CREATOR);
    }

    public static final Creator<FollowList> CREATOR = new Creator<FollowList>() {
        @Override
        public FollowList createFromParcel(Parcel in) {
            return new FollowList(in);
        }

        @Override
        public FollowList[] newArray(int size) {
            return new FollowList[size];
        }
    };

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<User> list) {
        this.list = list;
    }
}
