/*
 * Describes one resource on a user page with an id, a path, a type, a status and image info, and
 * can be passed through an Android Parcel or Java serialization. The type is tagged with
 * Positions.Marker on the field and in two constructors.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.common.constant.Positions;

import java.io.Serializable;

/**
 * [用户个人页面资源表]
 */
public class Resource implements Parcelable, Serializable {
    private String id;
    /**
     * 资源路径
     */
    private String path;
    /**
     * 资源类型
     */
    @Positions.Marker
    private int type;
    /**
     * 资源状态
     */
    private int status;
    /**
     * 图片的信息
     */
    private Image image_info;

    public Resource() {
    }

    public String getId() {
        return id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Status is written first, not id, then id, path, type and image; the Parcel constructor
        // reads in exactly this order, so any change must be made on both sides.
        dest.writeInt(this.status);
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeInt(this.type);
        dest.writeParcelable(this.image_info, flags);
    }

    /**
     * Sets only the type, leaving id, path and image_info null and status 0.
     */
    public Resource(@Positions.Marker int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImageInfo(Image image) {
        this.image_info = image;
    }

    public Image getImageInfo() {
        return image_info;
    }

    /**
     * Takes its arguments in the order path, status, type, and leaves id and image_info null.
     */
    public Resource(String path, int status, @Positions.Marker int type) {
        this.path = path;
        this.type = type;
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    protected Resource(Parcel in) {
        this.status = in.readInt();
        this.id = in.readString();
        this.path = in.readString();
        this.type = in.readInt();
        // The Image class loader is passed so that the nested parcelable can be rebuilt; if a null
        // image was written, readParcelable gives null back.
        this.image_info = in.readParcelable(Image.class.getClassLoader());
    }

    public static final Creator<Resource> CREATOR = new Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel source) {
            return new Resource(source);
        }

        @Override
        public Resource[] newArray(int size) {
            return new Resource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
