/*
 * Holds one activity entry, with its schedule, heat, images, corner label and view state, on top
 * of WebShareItem, and can be written to and read from a Parcel. writeToParcel and the Parcel
 * constructor handle the same fifteen fields in the same order, which CREATOR relies on to rebuild
 * instances.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Active extends WebShareItem implements Parcelable {

    /**
     * Leaves every field of this class at its Java default: null, 0 or false.
     */
    public Active() {
    }

    /**
     * Writes the inherited redirect_url field directly; getRedirectUrl below reads the same field.
     */
    @Override
    public void setRedirectUrl(String redirectUrl) {
        this.redirect_url = redirectUrl;
    }

    private String activity_id;
    private String begin_at;
    private String end_at;
    private int heat_value;
    private String image;
    private boolean is_new;
    private boolean is_viewed;
    private int remaining_hours;
    private String remaining_tips;
    private int status;
    private String text;
    private String corner_name;
    private String corner_color;
    private String dynamic_image;

    /**
     * title is public with no accessor here, and is parcelled last.
     */
    public String title;


    public void setNew(boolean aNew) {
        is_new = aNew;
    }

    public void setHeatValue(int heatValue) {
        heat_value = heatValue;
    }

    public void setViewed(boolean viewed) {
        is_viewed = viewed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setActivityId(String activityId) {
        activity_id = activityId;
    }

    public void setBeginAt(String beginAt) {
        begin_at = beginAt;
    }

    public void setDynamicImage(String dynamicImage) {
        dynamic_image = dynamicImage;
    }

    public void setEndAt(String endAt) {
        end_at = endAt;
    }

    public String getActivityId() {
        return activity_id;
    }

    public String getBeginAt() {
        return begin_at;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCornerName() {
        return corner_name;
    }

    public String getDynamicImage() {
        return dynamic_image;
    }

    public String getEndAt() {
        return end_at;
    }

    public int getHeatValue() {
        return heat_value;
    }

    public String getImage() {
        return image;
    }

    public int getRemainingHours() {
        return remaining_hours;
    }

    public String getRemainingTips() {
        return remaining_tips;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public boolean isNew() {
        return is_new;
    }

    public boolean isViewed() {
        return is_viewed;
    }

    public void setRemainingHours(int remainingHours) {
        remaining_hours = remainingHours;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRemainingTips(String remainingTips) {
        remaining_tips = remainingTips;
    }

    public String getCornerColor() {
        return corner_color;
    }

    @Override
    public String getRedirectUrl() {
        return redirect_url;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with Active(Parcel): a reordering on one side only shifts
     * every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activity_id);
        dest.writeString(this.begin_at);
        dest.writeString(this.end_at);
        dest.writeInt(this.heat_value);
        dest.writeString(this.image);
        // Booleans go as one byte, 1 for true and 0 for false; the reader maps any non-zero byte
        // back to true.
        dest.writeByte(this.is_new ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_viewed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.remaining_hours);
        dest.writeString(this.remaining_tips);
        dest.writeInt(this.status);
        dest.writeString(this.text);
        dest.writeString(this.corner_name);
        dest.writeString(this.corner_color);
        dest.writeString(this.dynamic_image);
        dest.writeString(this.title);

    }

    /**
     * Reads fields in exactly the write order above; Parcel has no field names, so position alone
     * identifies each value.
     */
    protected Active(Parcel in) {
        this.activity_id = in.readString();
        this.begin_at = in.readString();
        this.end_at = in.readString();
        this.heat_value = in.readInt();
        this.image = in.readString();
        this.is_new = in.readByte() != 0;
        this.is_viewed = in.readByte() != 0;
        this.remaining_hours = in.readInt();
        this.remaining_tips = in.readString();
        this.status = in.readInt();
        this.text = in.readString();
        this.corner_name = in.readString();
        this.corner_color = in.readString();
        this.dynamic_image = in.readString();
        this.title = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild Active objects from a Parcel and to size arrays
     * of them.
     */
    public static final Creator<Active> CREATOR = new Creator<Active>() {
        @Override
        public Active createFromParcel(Parcel source) {
            return new Active(source);
        }

        @Override
        public Active[] newArray(int size) {
            return new Active[size];
        }
    };
}
