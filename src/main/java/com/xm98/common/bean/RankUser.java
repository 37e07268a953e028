/*
 * Extends User with a rank number and a rank value string, and appends both to the parcel after
 * the fields User writes.
 */
package com.xm98.common.bean;

import android.os.Parcel;

/**
 * [榜单用户实体类]
 */

public class RankUser extends User {
    /**
     * 排名
     */
    private int rank;
    /**
     * 排名的值
     */
    private String rank_value;

    public void setRankValue(String rankValue) {
        rank_value = rankValue;
    }

    public int getRank() {
        return rank;
    }

    public String getRankValue() {
        return rank_value;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, and the Parcel constructor reads super(in), then rank,
        // then rank_value, so the two sides must stay in the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rank);
        dest.writeString(this.rank_value);
    }

    public RankUser() {
    }

    protected RankUser(Parcel in) {
        super(in);
        this.rank = in.readInt();
        this.rank_value = in.readString();
    }

    public static final Creator<RankUser> CREATOR = new Creator<RankUser>() {
        @Override
        public RankUser createFromParcel(Parcel source) {
            return new RankUser(source);
        }

        @Override
        public RankUser[] newArray(int size) {
            return new RankUser[size];
        }
    };

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors in the parcel.
        return 0;
    }
}
