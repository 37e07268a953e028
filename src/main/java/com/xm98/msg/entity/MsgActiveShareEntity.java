/*
 * Carries an activity-share invitation through the Rong IM library under the "JB:ActiveShare" tag,
 * with title, content, image, link, code and redirect data. Instances come from the no-argument
 * constructor, from raw bytes handed to the base class, or from a Parcel via CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order. The list preview is a
 * fixed label, while the push text appends the title.
 */
package com.xm98.msg.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.AbsMessageEntity;
import com.xm98.im.entity.MessageFormatter;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageTag(value = "JB:ActiveShare", flag = 3)
public class MsgActiveShareEntity extends AbsMessageEntity implements MessageFormatter {

    /**
     * Starts at 1 for objects built by the no-argument constructor; the Parcel constructor
     * overwrites it.
     */
    public int share_type = 1;

    public boolean is_share_open;

    /**
     * 分享标题
     */
    public String share_title;

    /**
     * 分享内容
     */
    public String share_content;

    /**
     * 分享图片
     */
    public String share_image;

    /**
     * 分享地址
     */
    public String share_url;

    /**
     * 分享口令
     */
    public String share_code;

    public int mShareMedia;

    /**
     * 跳转地址
     */
    protected String redirect_url;

    /**
     * Holds -1 until the Parcel constructor or subclass code assigns it.
     */
    protected int redirect_type = -1;

    public MsgActiveShareEntity() {
    }

    public MsgActiveShareEntity(byte[] data) {
        super(data);
    }

    /**
     * Reads the base state first, then each field in exactly the order writeToParcel writes it. A
     * new field must go at the same position in both, or every later field reads a shifted value.
     */
    protected MsgActiveShareEntity(Parcel in) {
        super(in);
        this.share_type = in.readInt();
        this.is_share_open = in.readByte() != 0;
        this.share_title = in.readString();
        this.share_content = in.readString();
        this.share_image = in.readString();
        this.share_url = in.readString();
        this.share_code = in.readString();
        this.redirect_url = in.readString();
        this.redirect_type = in.readInt();
        this.mShareMedia = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.share_type);
        // The boolean travels as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.is_share_open ? (byte) 1 : (byte) 0);
        dest.writeString(this.share_title);
        dest.writeString(this.share_content);
        dest.writeString(this.share_image);
        dest.writeString(this.share_url);
        dest.writeString(this.share_code);
        dest.writeString(this.redirect_url);
        dest.writeInt(this.redirect_type);
        dest.writeInt(this.mShareMedia);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NotNull
    public String getMessageListContent(boolean self) {
        return "[pick活动邀请]";
    }

    @Nullable
    @Override
    public String getPushContent() {
        // The title is concatenated after the literal, so a title of "A" yields "小伙伴%s向您分享了活动A"
        // with the %s left unfilled here. A null title appends the text "null".
        return "小伙伴%s向您分享了活动" + share_title;
    }

    public static final Parcelable.Creator<MsgActiveShareEntity> CREATOR = new Parcelable.Creator<MsgActiveShareEntity>() {
        @Override
        public MsgActiveShareEntity createFromParcel(Parcel source) {
            return new MsgActiveShareEntity(source);
        }

        @Override
        public MsgActiveShareEntity[] newArray(int size) {
            return new MsgActiveShareEntity[size];
        }
    };
}
