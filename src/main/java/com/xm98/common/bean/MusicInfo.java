/*
 * Describes a track from server fields (id, path, name, singer, size, duration, size text, image,
 * subscribe flag, voice info) plus local state: a local path, a downloading flag and a cutting
 * start position. All of it, local state included, is written to and read from a Parcel in one
 * fixed order, so a track keeps its download and cut state when passed between components. equals
 * treats two tracks as the same when their int ids match.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class MusicInfo implements Parcelable {

    private int id;
    private String path;
    private String name;
    private String singer;
    private int size;
    private int duration;
    private String size_str;
    public String image;
    private MusicVoiceInfo voice_info;
    /**
     * Public and directly mutable, as is image; isSubscribe and setSubscribe reach the same field.
     */
    public boolean subscribe;

    /**
     * 本地路径
     */
    private String localPath;
    /**
     * 是否正在下载
     */
    private boolean isDownloading;

    /*  ---------本地数据，x秒处开始剪辑 -------          */
    /**
     * 此歌曲的剪辑区域的开始位置 + 时间数值
     */
    private long startCuttingPosition;

    public MusicInfo() {
    }

    public void setVoiceInfo(MusicVoiceInfo voice_info) {
        this.voice_info = voice_info;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Ids alone decide equality between tracks: two entries with id 7 but different paths or
        // names are equal. With no ids set, both default to 0 and also compare equal.
        if ((obj instanceof MusicInfo)) {
            return ((MusicInfo)obj).id == id;
        }
        // Any other object falls to Object identity, which is false for anything that is not a
        // MusicInfo.
        return super.equals(obj);
    }

    public String getPath() {
        return path;
    }

    public String getSinger() {
        return singer;
    }

    public int getSize() {
        return size;
    }

    public String getSizeStr() {
        return size_str;
    }

    public long getStartCuttingPosition() {
        return startCuttingPosition;
    }

    public MusicVoiceInfo getVoiceInfo() {
        return voice_info;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeString(this.singer);
        dest.writeInt(this.size);
        dest.writeInt(this.duration);
        dest.writeString(this.size_str);
        dest.writeString(this.image);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.subscribe ? (byte) 1 : (byte) 0);
        dest.writeString(this.localPath);
        dest.writeByte(this.isDownloading ? (byte) 1 : (byte) 0);
        dest.writeLong(this.startCuttingPosition);
        // voice_info is written last, after the local fields rather than in declaration order; the
        // constructor reads it last too, and both must stay in step.
        dest.writeParcelable(this.voice_info, flags);
    }

    protected MusicInfo(Parcel in) {
        this.id = in.readInt();
        this.path = in.readString();
        this.name = in.readString();
        this.singer = in.readString();
        this.size = in.readInt();
        this.duration = in.readInt();
        this.size_str = in.readString();
        this.image = in.readString();
        this.subscribe = in.readByte() != 0;
        this.localPath = in.readString();
        this.isDownloading = in.readByte() != 0;
        this.startCuttingPosition = in.readLong();
        // A null voice_info written by writeParcelable reads back as null.
        this.voice_info = in.readParcelable(MusicVoiceInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MusicInfo> CREATOR = new Parcelable.Creator<MusicInfo>() {
        @Override
        public MusicInfo createFromParcel(Parcel source) {
            return new MusicInfo(source);
        }

        @Override
        public MusicInfo[] newArray(int size) {
            return new MusicInfo[size];
        }
    };

    public int getDuration() {
        return duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSizeStr(String size_str) {
        this.size_str = size_str;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    /**
     * Stored as given in a long; nothing here checks it against duration.
     */
    public void setStartCuttingPosition(long startCuttingPosition) {
        this.startCuttingPosition = startCuttingPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
