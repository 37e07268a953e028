/*
 * Holds a video's address, cover image, pixel width and height, and duration, and carries it
 * between Android components either as a Parcel or through Java serialization.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 视频: a playable video address with its cover.
 */
public class Video implements Parcelable, Serializable {

    public String url;
    public String cover;
    public int width;
    public int height;
    public long duration;

    public Video() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Reads the fields in the order writeToParcel writes them (url, cover, width, height,
     * duration); changing one order without the other shifts every later value.
     */
    protected Video(Parcel in) {
        url = in.readString();
        cover = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild a Video from a parcel; newArray gives it typed
     * arrays.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
