/*
 * Holds one song's metadata plus its local, ownership and subscription flags, and passes it
 * between components as a Parcelable or Serializable. Equality depends only on id. The parcel
 * constructor reads fields back in exactly the order writeToParcel writes them.
 */
package com.xm98.roommusic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.xm98.common.bean.User;

import java.io.Serializable;

public class MusicBean implements Serializable, Cloneable, Parcelable {
    //持续时间
    public long duration;
    //音乐id
    public String id;

    public String image;
    //音乐名称
    public String name;
    //音乐本地地址
    public String path;
    //歌手名称
    public String singer;
    //音乐大小
    public long size;
    //音乐大小描述
    public String size_str;
    public boolean subscribe;
    public long subscribed_at;
    public User upload_user;
    public boolean isLocal;
    public boolean isMine;

    public MusicBean() {
    }

    /**
     * Two beans with the same id are equal whatever their other fields. TextUtils.equals also
     * treats two null ids as equal, and any object that is not a MusicBean is unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof MusicBean) {
            MusicBean bean = (MusicBean) obj;
            return TextUtils.equals(id, bean.id);
        }

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. Adding, removing or moving a field needs the same
        // change in MusicBean(Parcel), or every later field is misread.
        dest.writeLong(this.duration);
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.singer);
        dest.writeLong(this.size);
        dest.writeString(this.size_str);
        // Each boolean goes out as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.subscribe ? (byte) 1 : (byte) 0);
        // upload_user is nested as a Parcelable and read back with User's class loader.
        dest.writeParcelable(this.upload_user, flags);
        dest.writeLong(this.subscribed_at);
        dest.writeByte(isLocal ? (byte) 1 : (byte) 0);
        dest.writeByte(isMine ? (byte) 1 : (byte) 0);
    }

    protected MusicBean(Parcel in) {
        this.duration = in.readLong();
        this.id = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.path = in.readString();
        this.singer = in.readString();
        this.size = in.readLong();
        this.size_str = in.readString();
        this.subscribe = in.readByte() != 0;
        this.upload_user = in.readParcelable(User.class.getClassLoader());
        this.subscribed_at = in.readLong();
        this.isLocal = in.readByte() != 0;
        this.isMine = in.readByte() != 0;
    }

    /**
     * Required by Parcelable: it rebuilds a bean through the parcel constructor and allocates
     * arrays when unparcelling.
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel source) {
            return new MusicBean(source);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };
}
