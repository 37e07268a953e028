/*
 * Holds one picture's id, width, height and two path strings, and moves them through a Parcel or
 * Java serialization. Equality and hash code depend on path alone, so images are matched in sets
 * or lists by that one value.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 照片
 */
public class Image implements Parcelable, Serializable {

    private String id;
    /**
     * 高度
     */
    private int height;
    /**
     * url 地址
     */
    private String path;
    /**
     * 图片地址
     */
    private String path2;
    /**
     * 宽度
     */
    private int width;

    public String getId() {
        return id;
    }

    public Image() {
    }

    /**
     * Sets only path; id, path2 and both sizes stay null or 0.
     */
    public Image(String imagePath) {
        this.path = imagePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class check means a subclass instance never equals a plain Image, even with
        // the same path.
        if (obj == null || Image.class != obj.getClass()) return false;

        Image image = (Image) obj;

        // Two images are equal when both paths are null or both are equal strings; id, path2,
        // width and height are ignored, so the same path at 100x200 and at 50x50 still compares
        // equal.
        return path != null ? path.equals(image.path) : image.path == null;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal images always share a hash code; a null
        // path hashes to 0.
        return path != null ? path.hashCode() : 0;
    }

    public String getPath() {
        return path;
    }

    public String getPath2() {
        return path2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, height, path, path2, width must match the constructor's reads.
        dest.writeString(this.id);
        dest.writeInt(this.height);
        dest.writeString(this.path);
        dest.writeString(this.path2);
        dest.writeInt(this.width);
    }

    protected Image(Parcel in) {
        this.id = in.readString();
        this.height = in.readInt();
        this.path = in.readString();
        this.path2 = in.readString();
        this.width = in.readInt();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String url) {
        this.path = url;
    }

    public void setPath2(String url) {
        this.path2 = url;
    }
}
