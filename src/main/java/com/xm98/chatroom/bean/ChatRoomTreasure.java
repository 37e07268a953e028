/*
 * Gson fills this treasure-chest record from JSON, with giftNum and giftName read from snake_case
 * keys, and it passes between Android components as a Parcelable. The parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR is how the framework rebuilds
 * an instance from a parcel.
 */
package com.xm98.chatroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.xm98.common.bean.IMUser;

/**
 * The room's treasure chest: sponsored by a user's gift (giftNum × giftName); taking it gives
 * count diamonds (type 0) or gold (type 1); flag tells whether this take won something.
 */
public class ChatRoomTreasure implements Parcelable {
    public String id;
    public Integer count;
    public Boolean flag;
    public String value;
    public int total;
    public int type;
    public IMUser user;
    @SerializedName("gift_num")
    private int giftNum;
    @SerializedName("gift_name")
    private String giftName;
    private String gold;
    private boolean opened;

    public ChatRoomTreasure() {
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public IMUser getUser() {
        return user;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    protected ChatRoomTreasure(Parcel in) {
        id = in.readString();
        // count and flag are boxed, so readValue and writeValue carry a null across the parcel;
        // writeInt would throw on unboxing a null.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        value = in.readString();
        total = in.readInt();
        type = in.readInt();
        // The nested user is read with IMUser's class loader; a null written by writeParcelable
        // comes back as null.
        user = in.readParcelable(IMUser.class.getClassLoader());
        giftNum = in.readInt();
        giftName = in.readString();
        gold = in.readString();
        // opened travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        opened = in.readByte() != 0;
    }

    /**
     * The write order must mirror the parcel constructor field for field; a field added to one and
     * not the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(count);
        dest.writeValue(flag);
        dest.writeString(value);
        dest.writeInt(total);
        dest.writeInt(type);
        dest.writeParcelable(user, flags);
        dest.writeInt(giftNum);
        dest.writeString(giftName);
        dest.writeString(gold);
        dest.writeByte((byte) (opened ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<ChatRoomTreasure> CREATOR = new Creator<ChatRoomTreasure>() {
        @Override
        public ChatRoomTreasure createFromParcel(Parcel in) {
            return new ChatRoomTreasure(in);
        }

        @Override
        public ChatRoomTreasure[] newArray(int size) {
            return new ChatRoomTreasure[size];
        }
    };
}
