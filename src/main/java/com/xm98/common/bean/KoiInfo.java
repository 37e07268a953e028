/*
 * Carries a count pair, two text fields and a User, and moves them between Android components as a
 * Parcelable. Writing and reading go through writeToParcel and the Parcel constructor, which
 * CREATOR calls; both must touch the fields in the same order, or every later value is read from
 * the wrong slot.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KoiInfo implements Parcelable {

    private int fish_num;
    private int fish_remain;
    private String time_string;
    private String update_at;

    private User user;

    public int getFishNum() {
        return fish_num;
    }

    public int getFishRemain() {
        return fish_remain;
    }

    public String getTimeString() {
        return time_string;
    }

    public String getUpdateAt() {
        return update_at;
    }

    public User getUser() {
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is fish_num, fish_remain, time_string, update_at, user; the Parcel
        // constructor reads in exactly this sequence.
        dest.writeInt(this.fish_num);
        dest.writeInt(this.fish_remain);
        dest.writeString(this.time_string);
        dest.writeString(this.update_at);
        dest.writeParcelable(this.user, flags);
    }

    public KoiInfo() {
    }

    protected KoiInfo(Parcel in) {
        this.fish_num = in.readInt();
        this.fish_remain = in.readInt();
        this.time_string = in.readString();
        this.update_at = in.readString();
        // readParcelable needs a class loader that can find User; a null user written by
        // writeParcelable comes back as null.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public void setFishNum(int fish_num) {
        this.fish_num = fish_num;
    }

    public void setFishRemain(int fish_remain) {
        this.fish_remain = fish_remain;
    }

    public void setTimeString(String time_string) {
        this.time_string = time_string;
    }

    public void setUpdateAt(String update_at) {
        this.update_at = update_at;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static final Parcelable.Creator<KoiInfo> CREATOR = new Parcelable.Creator<KoiInfo>() {
        @Override
        public KoiInfo createFromParcel(Parcel source) {
            return new KoiInfo(source);
        }

        @Override
        public KoiInfo[] newArray(int size) {
            return new KoiInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
