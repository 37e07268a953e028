/*
 * Base for order-related system messages, holding a status code, an order id and a skill name.
 * Subclasses add a Rong IM tag and override the texts. Here the push content is null, the message
 * type is 0, contentOfReceive returns an empty string and the list preview is "[系统消息]".
 */
package com.xm98.msg.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.AbsMessageEntity;

import org.jetbrains.annotations.NotNull;

public class MsgIOrderEntity extends AbsMessageEntity {

    public int status;

    public String orderId;

    public String skillName;

    /**
     * Assigns the values with no checks; status is a plain int code, such as the constants
     * MsgServiceEntity defines.
     */
    public MsgIOrderEntity(int status, String orderId, String skillName) {
        this.status = status;
        this.orderId = orderId;
        this.skillName = skillName;
    }

    /**
     * Writes the base state, then status, orderId and skillName, in that order; the Parcel
     * constructor reads them back in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
        dest.writeString(this.orderId);
        dest.writeString(this.skillName);
    }

    public MsgIOrderEntity(byte[] data) {
        // Rebuilds the fields from the raw message bytes by calling decode.
        decode(data);
    }

    protected MsgIOrderEntity(Parcel in) {
        super(in);
        this.status = in.readInt();
        this.orderId = in.readString();
        this.skillName = in.readString();
    }

    public static final Parcelable.Creator<MsgIOrderEntity> CREATOR = new Parcelable.Creator<MsgIOrderEntity>() {
        @Override
        public MsgIOrderEntity createFromParcel(Parcel source) {
            return new MsgIOrderEntity(source);
        }

        @Override
        public MsgIOrderEntity[] newArray(int size) {
            return new MsgIOrderEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean self) {
        return "[系统消息]";
    }

    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    /**
     * Ignores its argument here; MsgServiceEntity overrides it to map status codes to text.
     */
    public String contentOfReceive(int status) {
        return "";
    }
}
