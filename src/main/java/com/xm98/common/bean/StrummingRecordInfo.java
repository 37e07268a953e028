/*
 * Records one struck chord sound: a name, a file path, an int sound id, a long timestamp and a
 * beat flag, each with a getter and setter. copy makes a separate record with the same values, so
 * one entry can be changed without touching another; the two strings are shared, but strings
 * cannot change. Parceling writes the five fields in order and stores the boolean as one byte.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扫弦录音: one chord sound (file, loaded sound id), when it was struck and whether it is a beat.
 */
public class StrummingRecordInfo implements Parcelable {

    public String name;
    public String path;
    public int voiceId;
    public long timestamp;
    public boolean beat;

    public StrummingRecordInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isBeat() {
        return beat;
    }

    public void setBeat(boolean beat) {
        this.beat = beat;
    }

    /**
     * Copies every field one by one. A new field must be added here too, or copies get that
     * field's default value instead.
     */
    public StrummingRecordInfo copy() {
        StrummingRecordInfo info = new StrummingRecordInfo();
        info.name = name;
        info.path = path;
        info.voiceId = voiceId;
        info.timestamp = timestamp;
        info.beat = beat;
        return info;
    }

    protected StrummingRecordInfo(Parcel in) {
        name = in.readString();
        path = in.readString();
        voiceId = in.readInt();
        timestamp = in.readLong();
        // The boolean was written as byte 1 or 0, so any non-zero byte reads as true.
        beat = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(voiceId);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (beat ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StrummingRecordInfo> CREATOR = new Creator<StrummingRecordInfo>() {
        @Override
        public StrummingRecordInfo createFromParcel(Parcel source) {
            return new StrummingRecordInfo(source);
        }

        @Override
        public StrummingRecordInfo[] newArray(int size) {
            return new StrummingRecordInfo[size];
        }
    };
}
