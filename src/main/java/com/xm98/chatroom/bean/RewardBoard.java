/*
 * Carries a reward board summary with nested user and weekly detail lists, and passes it between
 * Android components as a Parcelable. A Parcel has no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. The two lists are written as typed
 * lists and read back through RankUser.CREATOR and RewardWeek.CREATOR.
 */
package com.xm98.chatroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.common.bean.RankUser;

import java.util.List;

public class RewardBoard implements Parcelable {

    public int amount;
    public boolean live;
    public int user_count;
    public String day;
    public String day_string;
    public List<RankUser> users;
    public String begin_day;
    public String end_day;
    public String total;
    public List<RewardWeek> details;
    public int total_time;
    public int total_count;
    public int host_time;

    public RewardBoard() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        // A boolean is sent as one byte: 1 for true, 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(live ? (byte) 1 : (byte) 0);
        dest.writeInt(user_count);
        dest.writeString(day);
        dest.writeString(day_string);
        dest.writeTypedList(users);
        dest.writeString(begin_day);
        dest.writeString(end_day);
        dest.writeString(total);
        dest.writeTypedList(details);
        dest.writeInt(total_time);
        dest.writeInt(total_count);
        dest.writeInt(host_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Adding a field means inserting it
     * at the same position in both methods, or every later field is read from the wrong bytes.
     */
    protected RewardBoard(Parcel in) {
        amount = in.readInt();
        live = in.readByte() != 0;
        user_count = in.readInt();
        day = in.readString();
        day_string = in.readString();
        users = in.createTypedArrayList(RankUser.CREATOR);
        begin_day = in.readString();
        end_day = in.readString();
        total = in.readString();
        details = in.createTypedArrayList(RewardWeek.CREATOR);
        total_time = in.readInt();
        total_count = in.readInt();
        host_time = in.readInt();
    }

    /**
     * The Parcelable contract requires this field. The framework uses it to rebuild single
     * instances and arrays.
     */
    public static final Creator<RewardBoard> CREATOR = new Creator<RewardBoard>() {
        @Override
        public RewardBoard createFromParcel(Parcel in) {
            return new RewardBoard(in);
        }

        @Override
        public RewardBoard[] newArray(int size) {
            return new RewardBoard[size];
        }
    };
}
