/*
 * Carries a gift message under the Rong IM tag "JB:GiftMsg", with gift id, name, image, unit
 * price, result image, purchase count, capital and unit. Senders build it with the seven-argument
 * constructor, and receivers get it from raw bytes passed to the base class or from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor share one field order. Both the list
 * preview and the push text are the fixed label "[礼物]".
 */
package com.xm98.msg.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;

@MessageTag(value = "JB:GiftMsg", flag = 3)
public class MsgGiftEntity extends AbsMessageEntity {

    /**
     * Public and without accessors; it is filled by the seven-argument constructor and the Parcel
     * constructor, and is written last to the parcel.
     */
    public int unit;
    /**
     * id
     */
    private String id;
    /**
     * 礼物名称
     */
    private String present_name;
    /**
     * 礼物图片
     */
    private String present_img;
    /**
     * 单价
     */
    private int price;
    /**
     * 结果图片
     */
    private String result_img;
    /**
     * 购买数量
     */
    private int buy_count;
    /**
     * The constructor does not take this value, so it stays 0.0 until setCapital is called or a
     * parcel supplies it.
     */
    private double capital;

    public int getBuy_count() {
        return buy_count;
    }

    public double getCapital() {
        return capital;
    }

    public String getId() {
        return id;
    }

    public String getPresent_img() {
        return present_img;
    }

    public String getPresent_name() {
        return present_name;
    }

    public int getPrice() {
        return price;
    }

    public String getResult_img() {
        return result_img;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public void setCapital(float capital) {
        this.capital = capital;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPresent_img(String present_img) {
        this.present_img = present_img;
    }

    public void setPresent_name(String present_name) {
        this.present_name = present_name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setResult_img(String result_img) {
        this.result_img = result_img;
    }

    /**
     * unit is the last argument, right after buy_count, so swapping these two ints still compiles.
     * For example, ("g1", "Rose", "img", 10, "res", 3, 1) gives buy_count 3 and unit 1.
     */
    public MsgGiftEntity(String id, String present_name, String present_img, int price, String result_img, int buy_count, int unit) {
        this.id = id;
        this.present_name = present_name;
        this.present_img = present_img;
        this.price = price;
        this.result_img = result_img;
        this.buy_count = buy_count;
        this.unit = unit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base state the order is id, name, image, price, result image, count, capital,
        // unit. The Parcel constructor reads that same sequence, and any mismatch shifts every
        // later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.present_name);
        dest.writeString(this.present_img);
        dest.writeInt(this.price);
        dest.writeString(this.result_img);
        dest.writeInt(this.buy_count);
        // capital is written as a double, so the reader must call readDouble at this position.
        dest.writeDouble(this.capital);
        dest.writeInt(this.unit);
    }

    protected MsgGiftEntity(Parcel in) {
        super(in);
        this.id = in.readString();
        this.present_name = in.readString();
        this.present_img = in.readString();
        this.price = in.readInt();
        this.result_img = in.readString();
        this.buy_count = in.readInt();
        this.capital = in.readDouble();
        this.unit = in.readInt();
    }

    public MsgGiftEntity(byte[] data) {
        super(data);
    }

    public static final Parcelable.Creator<MsgGiftEntity> CREATOR = new Parcelable.Creator<MsgGiftEntity>() {
        @Override
        public MsgGiftEntity createFromParcel(Parcel source) {
            return new MsgGiftEntity(source);
        }

        @Override
        public MsgGiftEntity[] newArray(int size) {
            return new MsgGiftEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean self) {
        return "[礼物]";
    }

    @NotNull
    @Override
    public String getPushContent() {
        return "[礼物]";
    }
}
