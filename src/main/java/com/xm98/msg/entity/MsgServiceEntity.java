/*
 * Represents instant-service messages for an order under the Rong IM tag "JB:Service", reusing the
 * status, order id and skill name of MsgIOrderEntity. Parceling adds writeUser output after the
 * parent's fields, and reading calls readUser at the same point. Texts depend on status:
 * getPushContent and contentOfUser read the stored field, while contentOfReceive uses its
 * argument.
 */
package com.xm98.msg.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;

@MessageTag(value = "JB:Service", flag = 3)
public class MsgServiceEntity extends MsgIOrderEntity {

    /*立即服务标识*/

    /**
     * 立即服务发送
     */
    public static final int STATUS_SENT_SERVICE = 1;
    /**
     * 同意立即服务
     */
    public static final int STATUS_AGREE_SERVICE = 2;
    /**
     * 拒绝立即服务
     */
    public static final int STATUS_REFUSE_SERVICE = 3;

    /**
     * The first argument becomes the status code, for example STATUS_SENT_SERVICE.
     */
    public MsgServiceEntity(int postion, String orderId, String skillName) {
        super(postion, orderId, skillName);
    }
    public MsgServiceEntity(byte[] data) {
        super(data);
    }
    protected MsgServiceEntity(Parcel in) {
        super(in);
        readUser(in);
    }
    public static final Parcelable.Creator<MsgServiceEntity> CREATOR = new Parcelable.Creator<MsgServiceEntity>() {
        @Override
        public MsgServiceEntity createFromParcel(Parcel source) {
            return new MsgServiceEntity(source);
        }

        @Override
        public MsgServiceEntity[] newArray(int size) {
            return new MsgServiceEntity[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        writeUser(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean self) {
        return  "[系统消息]";
    }

    @NotNull
    @Override
    public String getPushContent() {
        // STATUS_SENT_SERVICE and unknown codes fall through to "[系统消息]". Status 2 with skill "X"
        // gives "订单[X]立即服务已同意".
        if (status == STATUS_AGREE_SERVICE) {
            return "订单[" + skillName + "]立即服务已同意";
        }
        if (status == STATUS_REFUSE_SERVICE) {
            return "对方拒绝[" + skillName + "]的立即服务";
        }
        return "[系统消息]";
    }

    @Override
    public String contentOfReceive(int status) {
        // Every code except STATUS_AGREE_SERVICE returns the refusal text, including
        // STATUS_SENT_SERVICE.
        if (status == STATUS_AGREE_SERVICE) {
            return "客户已同意现在立即服务";
        }
        return  "客户不同意现在立即服务";
    }

    public String contentOfUser() {
        // Here the default is reversed: only STATUS_REFUSE_SERVICE gives the refusal text, and
        // every other code, sent included, gives agreement.
        if (status == STATUS_REFUSE_SERVICE) {
            return "您已拒绝现在立即服务";
        }
        return  "您已同意现在立即服务";
    }

}
