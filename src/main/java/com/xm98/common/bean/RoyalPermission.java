/*
 * Describes one membership permission with an id, name, remark, icon, required royal type and an
 * owned flag, and parcels those fields in a fixed order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * [皇室会员的权益]
 */

public class RoyalPermission implements Parcelable, Serializable {
    /**
     * 权益id
     */
    private String permission_id;
    /**
     * 标题
     */
    private String name;
    /**
     * 描述
     */
    private String remark;

    /**
     * 是否拥有
     */
    private boolean is_owned;
    /**
     * 所需会员类型
     */
    private int require_royal_type;
    /**
     * 图片地址
     */
    private String icon_url;

    public void setRequireRoyalType(int requireRoyalType) {
        require_royal_type = requireRoyalType;
    }

    public String getName() {
        return name;
    }

    public String getPermissionId() {
        return permission_id;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored required type. Whether the current member meets it is not checked here;
     * is_owned is a separate stored flag.
     */
    public int getRequireRoyalType() {
        return require_royal_type;
    }

    public boolean isOwned() {
        return is_owned;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, remark, name, which is not the order the fields are declared in.
        // The Parcel constructor also reads remark before name, so swapping them on only one side
        // would exchange the two strings.
        dest.writeString(this.permission_id);
        dest.writeString(this.remark);
        dest.writeString(this.name);
        dest.writeInt(this.require_royal_type);
        dest.writeString(this.icon_url);
        // The flag is sent as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true, so a byte of 2 would still read as owned.
        dest.writeByte(this.is_owned ? (byte) 1 : (byte) 0);
    }

    public RoyalPermission() {
    }

    protected RoyalPermission(Parcel in) {
        this.permission_id = in.readString();
        this.remark = in.readString();
        this.name = in.readString();
        this.require_royal_type = in.readInt();
        this.icon_url = in.readString();
        this.is_owned = in.readByte() != 0;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionId(String permissionId) {
        permission_id = permissionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIconUrl(String iconUrl) {
        icon_url = iconUrl;
    }

    public void setOwned(boolean owned) {
        is_owned = owned;
    }

    public static final Creator<RoyalPermission> CREATOR = new Creator<RoyalPermission>() {
        @Override
        public RoyalPermission createFromParcel(Parcel source) {
            return new RoyalPermission(source);
        }

        @Override
        public RoyalPermission[] newArray(int size) {
            return new RoyalPermission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
