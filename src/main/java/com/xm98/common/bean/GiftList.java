/*
 * Carries two lists of UserGift, one for chatroom_presents and one for private_presents, and moves
 * both through a Parcel in that order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 礼物列表
 */
public class GiftList implements Parcelable {

    private List<UserGift> chatroom_presents;

    private List<UserGift> private_presents;

    public List<UserGift> getChatroomPresents() {
        return chatroom_presents;
    }

    public List<UserGift> getPrivatePresents() {
        return private_presents;
    }

    public GiftList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The chatroom list goes first because the Parcel constructor reads it first;
        // writeTypedList writes a null list as a marker, so it comes back as null rather than
        // empty.
        dest.writeTypedList(this.chatroom_presents);
        dest.writeTypedList(this.private_presents);
    }

    protected GiftList(Parcel in) {
        // createTypedArrayList rebuilds each element with UserGift.CREATOR and returns an
        // ArrayList.
        this.chatroom_presents = in.createTypedArrayList(UserGift.CREATOR);
        this.private_presents = in.createTypedArrayList(UserGift.CREATOR);
    }

    public static final Creator<GiftList> CREATOR = new Creator<GiftList>() {
        @Override
        public GiftList createFromParcel(Parcel source) {
            return new GiftList(source);
        }

        @Override
        public GiftList[] newArray(int size) {
            return new GiftList[size];
        }
    };

    public void setChatroomPresents(List<UserGift> omit) {
        this.chatroom_presents = omit;
    }

    public void setPrivatePresents(List<UserGift> all) {
        this.private_presents = all;
    }
}
