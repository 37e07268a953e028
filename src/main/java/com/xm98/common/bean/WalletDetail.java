/*
 * Holds one wallet entry as strings, an in/out flag and two integer status codes, and carries it
 * between Android components inside a Parcel. The accessors store and return values with no
 * checks. writeToParcel flattens the nine fields in one fixed sequence. CREATOR hands a Parcel to
 * the protected constructor, which reads the fields back in that same sequence.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletDetail implements Parcelable {
    private String in_out_str;

    public String getInOutStr() {
        return in_out_str;
    }

    public void setInOutStr(String in_out_str) {
        this.in_out_str = in_out_str;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOrderId() {
        return order_id;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getStatusStr() {
        return status_str;
    }

    public void setStatusStr(String status_str) {
        this.status_str = status_str;
    }

    public String getTimeString() {
        return time_string;
    }

    public void setTimeString(String time_string) {
        this.time_string = time_string;
    }

    private String mark;
    private String order_id;
    private String ordertype;
    private String status_str;
    private String time_string;
    private boolean is_in;

    public boolean isIn() {
        return is_in;
    }

    public void setIn(boolean in) {
        is_in = in;
    }

    public int getWithdrawStatus() {
        return withdraw_status;
    }

    public void setWithdrawStatus(int withdraw_status) {
        this.withdraw_status = withdraw_status;
    }

    public int getSkillStatus() {
        return skill_status;
    }

    public void setSkillStatus(int skill_status) {
        this.skill_status = skill_status;
    }

    private int withdraw_status;
    private int skill_status;

    /**
     * The no-argument constructor leaves every string null, is_in false and both status codes 0.
     */
    public WalletDetail() {

    }

    /**
     * The write order differs from the declaration order above. The Parcel constructor must read
     * exactly this sequence, because a Parcel holds values by position, and one swapped or missing
     * read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.in_out_str);
        // A boolean is sent as one byte, 1 for true and 0 for false.
        dest.writeByte(this.is_in ? (byte) 1 : (byte) 0);
        dest.writeString(this.mark);
        dest.writeString(this.order_id);
        dest.writeString(this.ordertype);
        dest.writeInt(this.skill_status);
        dest.writeString(this.status_str);
        dest.writeString(this.time_string);
        dest.writeInt(this.withdraw_status);
    }

    /**
     * Zero states that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected WalletDetail(Parcel in) {
        this.in_out_str = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written above comes back unchanged.
        this.is_in = in.readByte() != 0;
        this.mark = in.readString();
        this.order_id = in.readString();
        this.ordertype = in.readString();
        this.skill_status = in.readInt();
        this.status_str = in.readString();
        this.time_string = in.readString();
        this.withdraw_status = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays, whose
     * slots all start null.
     */
    public static final Creator<WalletDetail> CREATOR = new Creator<WalletDetail>() {
        @Override
        public WalletDetail createFromParcel(Parcel source) {
            return new WalletDetail(source);
        }

        @Override
        public WalletDetail[] newArray(int size) {
            return new WalletDetail[size];
        }
    };
}
