/*
 * Describes a dress-up item: id, name, icon, type, prices, corner label and color, tips, button
 * text, status and activity link, plus flags for effect, selection and row kind. As a
 * MultiItemEntity it reports multiFlag as its item type, so one list can mix title rows and
 * content rows. It can be passed as a Parcelable or through Java serialization. writeToParcel and
 * the Parcel constructor share one order of twenty values, with the effect, multiFlag, selected
 * and defaultResId values first.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Dress implements Parcelable, Serializable, MultiItemEntity {

    /**
     * Row kinds reported by getItemType through multiFlag: content row or title row.
     */
    public static final int DRESS_MULTI_CONTENT = 0;
    public static final int DRESS_MULTI_TITTLE = 1;

    /**
     * Values for status. If status is never set it stays 0, which matches neither value.
     */
    public static final int DRESS_STATUS_WEAR = 1;
    public static final int DRESS_STATUS_UN_WEAR = 2;

    /**
     * Values for type.
     */
    public static final int DRESS_TYPE_BACKGROUND = 1;
    public static final int DRESS_TYPE_EFFECT = 2; //特效

    /**
     * Java serialization checks this fixed id. Changing it stops instances serialized under the
     * old value from deserializing.
     */
    public static final long serialVersionUID = 43984394L;

    /**
     * effect, multiFlag and selected are set only through setters, not derived from other fields,
     * yet they are parcelled along with the rest.
     */
    private boolean effect;
    private int multiFlag;
    private boolean selected;


    private int defaultResId;
    private String id;
    private String name;
    private String icon;
    private int type;
    private String activity_url;
    private String button;
    private String corner_color;
    private String corner_name;
    /**
     * All prices are strings; nothing in this class parses or formats them.
     */
    private String diamond_price_day;
    private String price7;
    private String price15;
    private String price30;
    private String price_str;
    private int status;
    private String tips1;
    private String tips2;

    public Dress() {
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public void setMultiFlag(int multiFlag) {
        this.multiFlag = multiFlag;
    }

    public String getCornerColor() {
        return corner_color;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDefaultResId() {
        return defaultResId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Picks the row kind from multiFlag. An item with multiFlag 1 reports DRESS_MULTI_TITTLE; the
     * default 0 reports DRESS_MULTI_CONTENT.
     */
    @Override
    public int getItemType() {
        return multiFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setPrice30(String price30) {
        this.price30 = price30;
    }

    public String getName() {
        return name;
    }

    public String getPrice15() {
        return price15;
    }

    public String getPrice30() {
        return price30;
    }

    public String getPrice7() {
        return price7;
    }

    public String getPriceStr() {
        return price_str;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getStatus() {
        return status;
    }

    public String getTips1() {
        return tips1;
    }

    public String getTips2() {
        return tips2;
    }

    public int getType() {
        return type;
    }

    public boolean isEffect() {
        return effect;
    }

    /**
     * Returns the same value as isSelected; both read selected.
     */
    public boolean isChecked() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans are written as one byte each, 1 or 0.
        parcel.writeByte(this.effect ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.multiFlag);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.defaultResId);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeInt(this.type);
        parcel.writeString(this.activity_url);
        parcel.writeString(this.button);
        parcel.writeString(this.corner_color);
        parcel.writeString(this.corner_name);
        parcel.writeString(this.diamond_price_day);
        parcel.writeString(this.price7);
        parcel.writeString(this.price15);
        parcel.writeString(this.price30);
        parcel.writeString(this.price_str);
        parcel.writeInt(this.status);
        parcel.writeString(this.tips1);
        parcel.writeString(this.tips2);
    }

    /**
     * Reads the twenty values in writeToParcel's order. The flags and defaultResId come first, so
     * reading id before defaultResId, for example, would misalign every later field.
     */
    protected Dress(Parcel in) {
        this.effect = in.readByte() != 0;
        this.multiFlag = in.readInt();
        this.selected = in.readByte() != 0;
        this.defaultResId = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.type = in.readInt();
        this.activity_url = in.readString();
        this.button = in.readString();
        this.corner_color = in.readString();
        this.corner_name = in.readString();
        this.diamond_price_day = in.readString();
        this.price7 = in.readString();
        this.price15 = in.readString();
        this.price30 = in.readString();
        this.price_str = in.readString();
        this.status = in.readInt();
        this.tips1 = in.readString();
        this.tips2 = in.readString();
    }

    /**
     * The dress image.
     */
    public String getUrl() {
        return icon;
    }

    public static final Creator<Dress> CREATOR = new Creator<Dress>() {
        @Override
        public Dress createFromParcel(Parcel in) {
            return new Dress(in);
        }

        @Override
        public Dress[] newArray(int size) {
            return new Dress[size];
        }
    };

    public String getActivityUrl() {
        return activity_url;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCornerColor(String corner_color) {
        this.corner_color = corner_color;
    }

    public String getCornerName() {
        return corner_name;
    }

    public void setDiamondPriceDay(String diamond_price_day) {
        this.diamond_price_day = diamond_price_day;
    }

    public String getDiamondPriceDay() {
        return diamond_price_day;
    }

    /**
     * Returns the same value as isEffect; both read effect.
     */
    public boolean isEffectActive() {
        return effect;
    }

    public String getIcon() {
        return icon;
    }

    public void setPrice15(String price15) {
        this.price15 = price15;
    }

    public int getMultiFlag() {
        return multiFlag;
    }

    public void setPrice7(String price7) {
        this.price7 = price7;
    }

    public void setPriceStr(String price_str) {
        this.price_str = price_str;
    }

    public void setTips1(String tips1) {
        this.tips1 = tips1;
    }

    public void setTips2(String tips2) {
        this.tips2 = tips2;
    }

    public void setActivityUrl(String activity_url) {
        this.activity_url = activity_url;
    }

    public String getButton() {
        return button;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCornerName(String corner_name) {
        this.corner_name = corner_name;
    }

    public void setDefaultResId(int defaultResId) {
        this.defaultResId = defaultResId;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
