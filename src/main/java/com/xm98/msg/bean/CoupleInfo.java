/*
 * Holds one mutual-interest entry: a display user, a content snippet, a date string, an online
 * flag, a numeric type, a p_id and two chat room strings, and passes it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the eight fields in the same
 * order, and CREATOR hands the Parcel to that constructor. equals treats two entries as equal when
 * their display users share a photo and a nickname, and ignores every other field.
 */
package com.xm98.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.User;

/**
 * @describe： 双向奔赴
 *
 */
public class CoupleInfo implements Parcelable {

    /**
     * Values for the type field. getType returns the raw int, so a value outside 0 to 6 passes
     * through unchanged.
     */
    public static final int TYPE_FEED = 0;
    public static final int TYPE_KOI = 1;
    public static final int TYPE_NEWBIE = 2;
    public static final int TYPE_PROFILE = 3;
    public static final int TYPE_STELLAR = 4;
    public static final int TYPE_FVOICE = 5;
    public static final int TYPE_TALENT = 6;

    /**
     * content : 可以可以😜
     * date_str : 今天15:24
     * on_line : true
     * type : 0 -type:0 说说动态 1 锦鲤灵魂 2 新人池 3 解锁资料 4 星光灵魂
     */

    private String content;
    private String date_str;
    private String chatroom_id;
    private String chatroom_type;
    private User user_display_vo;
    private boolean on_line;
    private int type;
    private String p_id;

    public void setUserDisplayVo(User user_display_vo) {
        this.user_display_vo = user_display_vo;
    }

    public String getChatroomType() {
        return chatroom_type;
    }

    public String getContent() {
        return content;
    }

    public String getDateStr() {
        return date_str;
    }

    public String getPId() {
        return p_id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CoupleInfo)){
            return false;
        }
        // getUserDisplayVo returns a User and the assignment compiles, so a User is an IMUser, and
        // the comparison goes through IMUser's photo and nickname getters.
        IMUser other = ((CoupleInfo) obj).getUserDisplayVo();
        // Two entries with the same photo and nickname count as equal even when their content,
        // type or chat room differ. TextUtils.equals treats two null photos, or two null
        // nicknames, as a match.
        return !(!TextUtils.equals(user_display_vo.getPhoto(), other.getPhoto()) || !TextUtils.equals(user_display_vo.getNickName(), other.getNickName()));
    }

    public int getType() {
        return type;
    }

    public User getUserDisplayVo() {
        return user_display_vo;
    }

    public boolean isOnLine() {
        return on_line;
    }

    public CoupleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. chatroom_id and chatroom_type go last, after p_id, and
        // the constructor below reads them back in exactly this sequence; adding a field in only
        // one of the two places shifts every later read.
        dest.writeString(this.content);
        dest.writeString(this.date_str);
        dest.writeParcelable(this.user_display_vo, flags);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.on_line ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.p_id);
        dest.writeString(this.chatroom_id);
        dest.writeString(this.chatroom_type);
    }

    protected CoupleInfo(Parcel in) {
        this.content = in.readString();
        this.date_str = in.readString();
        // The User class loader lets Parcel rebuild the nested parcelable, and a null user written
        // above reads back as null.
        this.user_display_vo = in.readParcelable(User.class.getClassLoader());
        this.on_line = in.readByte() != 0;
        this.type = in.readInt();
        this.p_id = in.readString();
        this.chatroom_id = in.readString();
        this.chatroom_type = in.readString();
    }

    public void setOnLine(boolean on_line) {
        this.on_line = on_line;
    }

    public void setChatroomType(String chatroom_type) {
        this.chatroom_type = chatroom_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateStr(String date_str) {
        this.date_str = date_str;
    }

    public void setPId(String p_id) {
        this.p_id = p_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatroomId() {
        return chatroom_id;
    }

    public void setChatroomId(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public static final Creator<CoupleInfo> CREATOR = new Creator<CoupleInfo>() {
        @Override
        public CoupleInfo createFromParcel(Parcel source) {
            return new CoupleInfo(source);
        }

        @Override
        public CoupleInfo[] newArray(int size) {
            return new CoupleInfo[size];
        }
    };
}
