/*
 * Describes a royal membership level: its name, type, images, experience multiple, first-purchase
 * and renewal packages, and its permissions list with owned and total counts. It can travel
 * through an Android Parcel or Java serialization. The parcel write method and the Parcel
 * constructor must keep the same field order. The nested RoyalPackage and RoyalPermission objects
 * are parceled by their own classes.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * [皇室会员]
 */

public class Royal implements Parcelable, Serializable {
    /**
     * 等级名称
     */
    private String name;
    /**
     * 会员类型
     */
    private int royal_type;
    /**
     * 等级图片地址
     */
    private String image_url;
    /**
     * 等级icon
     */
    private String icon_url;
    /**
     * 经验加成
     */
    private double multiple=1;
    /**
     * 首次购买的数据
     */
    private RoyalPackage first_package;
    /**
     * 续费套餐
     */
    private RoyalPackage renew_package;
    /**
     * 当前等级对应的权益
     */
    private List<RoyalPermission> permissions;
    /**
     * 已拥有的权益数量
     */
    private int owned_permissions;
    /**
     * 权益总数
     */
    private int total_permissions;

    public void setIconUrl(String iconUrl) {
        icon_url = iconUrl;
    }

    public void setRoyalType(int royalType) {
        royal_type = royalType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The multiple starts at 1, not 0, so an object built with the no-arg constructor and never
     * filled gives 1. A value read from a parcel replaces it.
     */
    public double getMultiple() {
        return multiple;
    }

    public String getName() {
        return name;
    }

    public int getOwnedPermissions() {
        return owned_permissions;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that change it also change
     * this object.
     */
    public List<RoyalPermission> getPermissions() {
        return permissions;
    }

    public RoyalPackage getRenewPackage() {
        return renew_package;
    }

    public int getRoyalType() {
        return royal_type;
    }

    public int getTotalPermissions() {
        return total_permissions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.royal_type);
        dest.writeString(this.image_url);
        dest.writeString(this.icon_url);
        dest.writeDouble(this.multiple);
        // writeParcelable records the class name before the package's fields, and readParcelable
        // uses the RoyalPackage class loader to find that class again. A null package comes back
        // as null.
        dest.writeParcelable(this.first_package, flags);
        dest.writeParcelable(this.renew_package, flags);
        // The permissions list is written as a typed list, and createTypedArrayList reads it back
        // as an ArrayList whatever List type was set, or as null if null was written.
        dest.writeTypedList(this.permissions);
        // owned_permissions and total_permissions are stored counts, not worked out from the
        // permissions list, and nothing here keeps them in line with that list.
        dest.writeInt(this.owned_permissions);
        dest.writeInt(this.total_permissions);
    }

    public Royal() {
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    public void setImageUrl(String imageUrl) {
        image_url = imageUrl;
    }

    public String getImageUrl() {
        return image_url;
    }

    protected Royal(Parcel in) {
        this.name = in.readString();
        this.royal_type = in.readInt();
        this.image_url = in.readString();
        this.icon_url = in.readString();
        this.multiple = in.readDouble();
        this.first_package = in.readParcelable(RoyalPackage.class.getClassLoader());
        this.renew_package = in.readParcelable(RoyalPackage.class.getClassLoader());
        this.permissions = in.createTypedArrayList(RoyalPermission.CREATOR);
        this.owned_permissions = in.readInt();
        this.total_permissions = in.readInt();
    }

    public RoyalPackage getFirstPackage() {
        return first_package;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public void setTotalPermissions(int totalPermissions) {
        total_permissions = totalPermissions;
    }

    public void setPermissions(List<RoyalPermission> permissions) {
        this.permissions = permissions;
    }

    public void setRenewPackage(RoyalPackage renewPackage) {
        renew_package = renewPackage;
    }

    public void setOwnedPermissions(int ownedPermissions) {
        owned_permissions = ownedPermissions;
    }

    public void setFirstPackage(RoyalPackage firstPackage) {
        first_package = firstPackage;
    }

    public static final Creator<Royal> CREATOR = new Creator<Royal>() {
        @Override
        public Royal createFromParcel(Parcel source) {
            return new Royal(source);
        }

        @Override
        public Royal[] newArray(int size) {
            return new Royal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
