/*
 * Holds one gift's data as a plain bean that can move between Android components as a Parcelable
 * or through Java serialization. Values arrive through setters or public fields. writeToParcel and
 * the Parcel constructor move eleven fields in one fixed order, and CREATOR uses that constructor
 * to rebuild a gift.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 礼物
 */
public class Gift implements Parcelable, java.io.Serializable {

    /**
     * 钻石
     */
    public static final int DIAMOND = 0;
    /**
     * 金币
     */
    public static final int COIN = 1;

    private int id;
    private String name;
    private String icon;
    private int price;
    /**
     * count and quantity start at 0 and are carried through the parcel.
     */
    public int count = 0;
    public int quantity = 0;
    public String animation;
    public int type = 0;
    public int display_type;
    private int value_type;
    private String corner_name;
    public String backpack_id;

    /**
     * unit, the hit fields and showHitAnimation are not written by writeToParcel, so a gift
     * rebuilt from a parcel has them at 0, null or false; type is likewise left at its default of
     * 0.
     */
    public int unit;
    public int hit_countdown;
    public ArrayList<Integer> hit_count_array;
    public boolean is_hit;
    public boolean showHitAnimation;

    public void setId(int onlineId) {
        this.id = onlineId;
    }

    public void setPrice(int onlinePrice) {
        this.price = onlinePrice;
    }

    public void setIcon(String assetsResId) {
        this.icon = assetsResId;
    }

    public void setName(String onlineName) {
        this.name = onlineName;
    }

    public int getDisplayType() {
        return display_type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two gifts are equal when their ids match, whatever their names, prices or counts; for
        // example gifts with id 7 and prices 10 and 20 compare equal. Any non-Gift, including
        // null, gives false.
        if (!(obj instanceof Gift)) return false;
        return id == ((Gift) obj).id;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getValueType() {
        return value_type;
    }

    /**
     * True only when value_type is exactly 2; every other value gives false.
     */
    public boolean isValueTypeTwo() {
        return value_type == 2;
    }

    public Gift() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; swapping two writes of the same type would put values into the wrong fields
        // without any error.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.price);
        dest.writeInt(this.count);
        dest.writeInt(this.quantity);
        dest.writeString(this.animation);
        dest.writeInt(this.display_type);
        dest.writeInt(this.value_type);
        dest.writeString(this.corner_name);
        dest.writeString(this.backpack_id);
    }

    public void setValueType(int value_type) {
        this.value_type = value_type;
    }

    public String getCornerName() {
        return corner_name;
    }

    protected Gift(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.price = in.readInt();
        this.count = in.readInt();
        this.quantity = in.readInt();
        this.animation = in.readString();
        this.display_type = in.readInt();
        this.value_type = in.readInt();
        this.corner_name = in.readString();
        this.backpack_id = in.readString();
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel source) {
            return new Gift(source);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };
}
