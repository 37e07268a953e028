/*
 * Holds an item's content, expiry text, image and title, and implements Parcelable by writing
 * these four strings and reading them back in the same order through the protected constructor
 * used by CREATOR.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchAd extends WebShareItem implements Parcelable {

    private String content;

    private String expired_at;

    private String image;

    private String title;

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpiredAt(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getExpiredAt() {
        return expired_at;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public LaunchAd() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in the order content, expired_at, image, title; any field added here must
        // be read at the matching position in the Parcel constructor.
        dest.writeString(this.content);
        dest.writeString(this.expired_at);
        dest.writeString(this.image);
        dest.writeString(this.title);
    }

    protected LaunchAd(Parcel in) {
        this.content = in.readString();
        this.expired_at = in.readString();
        this.image = in.readString();
        this.title = in.readString();
    }

    /**
     * Used by the Parcel framework to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<LaunchAd> CREATOR = new Parcelable.Creator<LaunchAd>() {
        @Override
        public LaunchAd createFromParcel(Parcel source) {
            return new LaunchAd(source);
        }

        @Override
        public LaunchAd[] newArray(int size) {
            return new LaunchAd[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
