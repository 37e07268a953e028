/*
 * Holds one banner, with id, text content, regular and long image, title and a display page
 * number, on top of WebShareItem. It serialises these six fields to and from a Parcel in a fixed
 * order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner extends WebShareItem implements Parcelable {
    public static final int TYPE_LEFT=1;
    public static final int TYPE_RIGHT=2;

    public Banner() {
    }

    private String id;
    private String content;
    private String image;
    private String long_image;
    private String title;
    private int display_page;

    public void setDisplayPage(int displayPage) {
        this.display_page = displayPage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLongImage(String longImage) {
        this.long_image = longImage;
    }

    public String getContent() {
        return content;
    }

    public int getDisplayPage() {
        return display_page;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLongImage() {
        return long_image;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, content, image, long_image, title, display_page must match
     * Banner(Parcel) exactly, since values are read back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.image);
        dest.writeString(this.long_image);
        dest.writeString(this.title);
        dest.writeInt(this.display_page);
    }

    /**
     * Reads in the same order as writeToParcel; on a Parcel written in another order every later
     * field would be misread.
     */
    protected Banner(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.image = in.readString();
        this.long_image = in.readString();
        this.title = in.readString();
        this.display_page = in.readInt();
    }
    /**
     * Returns title, the same value as getTitle.
     */
    public String getName() {
        return title;
    }

    /**
     * The static CREATOR lets Android rebuild Banner instances and arrays from a Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public void setTitle(String title) {
        this.title = title;
    }
}
