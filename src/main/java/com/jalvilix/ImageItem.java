/*
 * Holds a local media path and whether it is a video, and carries both through a Parcel so lists
 * of items can pass between screens.
 */
package com.jalvilix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册里的一张图片或一段视频（本地路径）。
 */
public class ImageItem implements Parcelable {

    private final String path;
    private final boolean video;

    public ImageItem(String path, boolean video) {
        this.path = path;
        this.video = video;
    }

    protected ImageItem(Parcel in) {
        // Reads in the same order that writeToParcel writes: the path first, then the flag byte.
        // Any byte other than 0 counts as a video.
        path = in.readString();
        video = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (video ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
