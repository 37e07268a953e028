/*
 * Pairs a path with an int duration and parcels them in that order: writeToParcel writes the
 * string then the int, and the Parcel constructor, reached through CREATOR, reads them back the
 * same way. MusicInfo embeds it as its voice_info field.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicVoiceInfo implements Parcelable {

    private String path;

    private int duration;

    public MusicVoiceInfo() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeInt(this.duration);
    }

    /**
     * Reading the int before the string would misalign the parcel and corrupt both values.
     */
    protected MusicVoiceInfo(Parcel in) {
        this.path = in.readString();
        this.duration = in.readInt();
    }

    public static final Parcelable.Creator<MusicVoiceInfo> CREATOR = new Parcelable.Creator<MusicVoiceInfo>() {
        @Override
        public MusicVoiceInfo createFromParcel(Parcel source) {
            return new MusicVoiceInfo(source);
        }

        @Override
        public MusicVoiceInfo[] newArray(int size) {
            return new MusicVoiceInfo[size];
        }
    };

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
