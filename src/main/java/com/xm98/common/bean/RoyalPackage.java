/*
 * Describes one VIP purchase package with an id, original and current price, rebate, type and a
 * royal type value, and parcels those six fields in a fixed order. Prices and rebate are doubles
 * with no checks that tie them together.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * [VIP/SVIP/至尊VIP套餐]
 */

public class RoyalPackage implements Parcelable, Serializable {
    /**
     * 套餐id
     */
    private String package_id;
    /**
     * 原价
     */
    private double original_price;
    /**
     * 当前价格
     */
    private double price;
    /**
     * 折扣
     */
    private double rebate;
    /**
     * 类型
     */
    private int type;
    /**
     * 皇室会员类型的值
     */
    private int royal_type_value;

    /**
     * Returns the same CREATOR as the public static field, for callers that want to get it through
     * a method.
     */
    public static Creator<RoyalPackage> getCreator() {
        return CREATOR;
    }

    public void setPackageId(String packageId) {
        package_id = packageId;
    }

    public String getPackageId() {
        return package_id;
    }

    /**
     * The current price is returned as stored, and this class never works it out from
     * original_price and rebate.
     */
    public double getPrice() {
        return price;
    }

    public double getRebate() {
        return rebate;
    }

    public int getRoyalTypeValue() {
        return royal_type_value;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, original price, price, rebate, type, then royal type value. The Parcel
        // constructor reads in exactly this sequence, so swapping two doubles on only one side
        // would silently swap their values without any error.
        dest.writeString(this.package_id);
        dest.writeDouble(this.original_price);
        dest.writeDouble(this.price);
        dest.writeDouble(this.rebate);
        dest.writeInt(this.type);
        dest.writeInt(this.royal_type_value);
    }

    public RoyalPackage() {
    }

    protected RoyalPackage(Parcel in) {
        this.package_id = in.readString();
        this.original_price = in.readDouble();
        this.price = in.readDouble();
        this.rebate = in.readDouble();
        this.type = in.readInt();
        this.royal_type_value = in.readInt();
    }

    public static final Creator<RoyalPackage> CREATOR = new Creator<RoyalPackage>() {
        @Override
        public RoyalPackage createFromParcel(Parcel source) {
            return new RoyalPackage(source);
        }

        @Override
        public RoyalPackage[] newArray(int size) {
            return new RoyalPackage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public double getOriginalPrice() {
        return original_price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public void setOriginalPrice(double originalPrice) {
        original_price = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoyalTypeValue(int royalTypeValue) {
        royal_type_value = royalTypeValue;
    }
}
