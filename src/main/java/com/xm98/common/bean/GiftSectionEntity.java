/*
 * Wraps entries for a sectioned list from the BaseRecyclerViewAdapterHelper library: a row is
 * either a header carrying text or an item carrying a UserGift.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GiftSectionEntity extends SectionEntity<UserGift> implements Parcelable {

    /**
     * Passes the header flag and header text straight to SectionEntity; no UserGift is attached to
     * a row built this way.
     */
    public GiftSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds an item row that holds userGift as its data.
     */
    public GiftSectionEntity(UserGift userGift) {
        super(userGift);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public GiftSectionEntity(Parcel in) {
        super(null);
    }

    public static final Creator<GiftSectionEntity> CREATOR = new Creator<GiftSectionEntity>() {
        @Override
        public GiftSectionEntity createFromParcel(Parcel source) {
            return new GiftSectionEntity(source);
        }

        @Override
        public GiftSectionEntity[] newArray(int size) {
            return new GiftSectionEntity[size];
        }
    };
}
