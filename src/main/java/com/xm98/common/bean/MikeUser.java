/*
 * Holds an entry with a ChatUser, position, status, type, text value, mute flag and a
 * remaining-timeout count, all parceled in declaration order. Its predicates read the int codes:
 * isOnMike tests status 3, and isMuted tests mute 1. isAllowedFor and isSpecialFor combine a
 * caller-supplied type with this entry's own type.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MikeUser implements Parcelable {

    private ChatUser user;

    private int position;

    private int status;

    private int type;

    private String diamond;

    private int mute;

    /**
     * 剩余 超时时间
     */
    public int timeout_millis;


    public MikeUser() {
    }

    /**
     * 用 用户类型
     * @param type 用户类型
     * @return 是否可操作
     */
    public boolean isAllowedFor(int type) {
        // Only caller types 1 and 3 can pass, and then the entry's own type must be 1. Example:
        // with this.type 1, the result is true for 1 and 3 and false for 2; with this.type 2, it
        // is false for every argument.
        if ((type != 1)
                && (type != 3)) {
            return false;
        } else {
            return (this.type == 1);
        }
    }

    /**
     * 是否是 特殊的item
     * @param type 用户类型
     * @return 是否是
     */
    public boolean isSpecialFor(int type) {
        // True only when the caller type is 2 and this entry's type is 1, the one case
        // isAllowedFor rejects for a type-1 entry.
        return type == 2 && this.type == 1;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ChatUser getUser() {
        return user;
    }

    /**
     * 判断是否是开麦状态
     * @return  是否开麦
     */
    public boolean isOnMike() {
        // Any status other than 3, including the default 0, counts as not on mike.
        return status == 3;
    }

    /**
     * 是否被禁麦
     * @return 是否被禁麦
     */
    public boolean isMuted() {
        // Any mute value other than 1 counts as not muted.
        return mute == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.diamond);
        dest.writeInt(this.mute);
        dest.writeInt(this.timeout_millis);
    }

    protected MikeUser(Parcel in) {
        // Read order must match writeToParcel: user first, then six int and string fields ending
        // with timeout_millis.
        this.user = in.readParcelable(ChatUser.class.getClassLoader());
        this.position = in.readInt();
        this.status = in.readInt();
        this.type = in.readInt();
        this.diamond = in.readString();
        this.mute = in.readInt();
        this.timeout_millis = in.readInt();
    }

    public static final Parcelable.Creator<MikeUser> CREATOR = new Parcelable.Creator<MikeUser>() {
        @Override
        public MikeUser createFromParcel(Parcel source) {
            return new MikeUser(source);
        }

        @Override
        public MikeUser[] newArray(int size) {
            return new MikeUser[size];
        }
    };

    public void setUser(ChatUser user) {
        this.user = user;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
