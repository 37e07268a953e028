/*
 * Holds a voice clip's file path, duration and id, and passes them through a Parcel in the order
 * duration, path, id. The two-argument constructor sets path and duration but leaves id null until
 * setId is called.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Voice implements Parcelable, Serializable {

    private int duration;
    private String path;
    private String id;

    public int getDuration() {
        return this.duration;
    }

    /**
     * Builds a clip with no id; a parcel carries that missing id as null.
     */
    public Voice(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Voice() {
    }

    public String getPath() {
        return this.path;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Duration goes first as an int, matching the first readInt in the Parcel constructor.
        dest.writeInt(this.duration);
        dest.writeString(this.path);
        dest.writeString(this.id);
    }

    protected Voice(Parcel in) {
        this.duration = in.readInt();
        this.path = in.readString();
        this.id = in.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public static final Creator<Voice> CREATOR = new Creator<Voice>() {
        @Override
        public Voice createFromParcel(Parcel source) {
            return new Voice(source);
        }

        @Override
        public Voice[] newArray(int size) {
            return new Voice[size];
        }
    };
}
