/*
 * Holds a user's count of one gift, a display string for that count, the present's id, an order
 * source code and the full Gift object, and moves them between Android components through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order: the int count,
 * three strings, then the nested Gift last.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UserGift implements Parcelable, java.io.Serializable {

    private int count;
    private String count_string;
    private String present_id;
    private String order_source;

    public int getCount() {
        return count;
    }

    public void setOrderSource(String orderSource) {
        order_source = orderSource;
    }

    public void setPresentId(String present_id) {
        this.present_id = present_id;
    }

    public void setPresent(Gift present) {
        this.present = present;
    }

    public Gift getPresent() {
        return present;
    }

    public String getPresentId() {
        return present_id;
    }

    /**
     * True only when order_source equals the string "2"; TextUtils.equals treats two nulls as
     * equal, but the literal is never null, so a null order_source returns false here.
     */
    public boolean isOrderSourceTwo() {
        return TextUtils.equals("2", this.order_source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.count_string);
        dest.writeString(this.present_id);
        dest.writeString(this.order_source);
        // writeParcelable stores the Gift's class name before its contents, so reading it back
        // needs Gift's class loader, as the Parcel constructor passes.
        dest.writeParcelable(this.present, flags);
    }

    public UserGift() {
    }

    protected UserGift(Parcel in) {
        this.count = in.readInt();
        this.count_string = in.readString();
        this.present_id = in.readString();
        this.order_source = in.readString();
        this.present = in.readParcelable(Gift.class.getClassLoader());
    }

    public static final Creator<UserGift> CREATOR = new Creator<UserGift>() {
        @Override
        public UserGift createFromParcel(Parcel source) {
            return new UserGift(source);
        }

        @Override
        public UserGift[] newArray(int size) {
            return new UserGift[size];
        }
    };

    public void setCount(int count) {
        this.count = count;
    }

    public String getCountString() {
        return count_string;
    }

    public String getOrderSource() {
        return order_source;
    }

    /**
     * The nested gift; null is allowed, since writeParcelable records a null marker and
     * readParcelable then returns null.
     */
    private Gift present;

    public void setCountString(String count_string) {
        this.count_string = count_string;
    }
}
