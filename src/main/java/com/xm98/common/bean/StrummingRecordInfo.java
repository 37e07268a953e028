package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扫弦录音: one chord sound (file, loaded sound id) and when it was struck.
 */
public class StrummingRecordInfo implements Parcelable {

    public String name;
    public String path;
    public int voiceId;
    public long timestamp;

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

    public StrummingRecordInfo copy() {
        StrummingRecordInfo info = new StrummingRecordInfo();
        info.name = name;
        info.path = path;
        info.voiceId = voiceId;
        info.timestamp = timestamp;
        return info;
    }

    protected StrummingRecordInfo(Parcel in) {
        name = in.readString();
        path = in.readString();
        voiceId = in.readInt();
        timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(voiceId);
        dest.writeLong(timestamp);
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
