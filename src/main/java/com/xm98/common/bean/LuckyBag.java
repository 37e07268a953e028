/*
 * Models a bag with an id, icon, optional duration, optional reward, a status drawn from
 * WAIT_OPEN, AVAILABLE or OPENED, a user reward id, an end timestamp and a reward type, and
 * parcels all of them. equals judges identity by the id string, and findFirstUnopened scans a list
 * in order for the first bag whose status is not OPENED. The nested RewardBean holds the reward's
 * icon, id, name and value and is parceled inside its parent.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

public class LuckyBag implements Parcelable {

    /**
     * 准备开启
     */
    public static final int WAIT_OPEN = 0;

    /**
     * 已经可以开启
     */
    public static final int AVAILABLE = 1;

    /**
     * 已经开启
     */
    public static final int OPENED = 2;

    public String id;

    /**
     * 礼物图标
     */
    public String icon;

    /**
     * A boxed Long lets an absent duration stay null; it is parceled with writeValue and
     * readValue, which preserve null.
     */
    public Long duration;

    private RewardBean reward;

    /**
     * 是否已经开奖
     */
    private int status;

    /**
     * 用户中奖id
     */
    private String user_reward_id;

    /**
     * 礼包 开启的时机
     */
    public long timeEndage;
    /**
     * 礼包 开启的时机
     */
    public int reward_type;


    public LuckyBag() {
    }

    /**
     * Null until setReward is called with a value, or when a null reward was parceled.
     */
    @Nullable
    public RewardBean getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getUserRewardId() {
        return user_reward_id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Null and non-LuckyBag objects are never equal.
        if (!(obj instanceof LuckyBag)) {
            return false;
        }

        // Equal ids decide equality; TextUtils.equals also treats two null ids as equal, so two
        // bags without ids compare equal.
        if (TextUtils.equals(((LuckyBag) obj).id, id)) {
            return true;
        }

        // When ids differ, this falls back to the identity comparison from Object.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.icon);
        // writeValue tags the value's type ahead of it, so a null duration survives the round
        // trip.
        dest.writeValue(this.duration);
        dest.writeParcelable(this.reward, flags);
        dest.writeInt(this.status);
        dest.writeString(this.user_reward_id);
        dest.writeLong(this.timeEndage);
        dest.writeInt(this.reward_type);
    }

    protected LuckyBag(Parcel in) {
        this.id = in.readString();
        this.icon = in.readString();
        this.duration = (Long) in.readValue(Long.class.getClassLoader());
        this.reward = in.readParcelable(RewardBean.class.getClassLoader());
        this.status = in.readInt();
        this.user_reward_id = in.readString();
        this.timeEndage = in.readLong();
        this.reward_type = in.readInt();
    }

    public static final Parcelable.Creator<LuckyBag> CREATOR = new Parcelable.Creator<LuckyBag>() {
        @Override
        public LuckyBag createFromParcel(Parcel source) {
            return new LuckyBag(source);
        }

        @Override
        public LuckyBag[] newArray(int size) {
            return new LuckyBag[size];
        }
    };

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserRewardId(String user_reward_id) {
        this.user_reward_id = user_reward_id;
    }

    /**
     * Returns the first bag in list order whose status is not OPENED, so WAIT_OPEN and AVAILABLE
     * both qualify. Returns null when CollectionUtils.isEmpty reports the list empty or when every
     * bag is opened. Example: statuses [2, 0, 1] yield the second bag.
     */
    @Nullable
    public static LuckyBag findFirstUnopened(List<LuckyBag> giftBags) {
        if ((!CollectionUtils.isEmpty(giftBags))) {
            for (LuckyBag luckyBag : giftBags) {
                if ((luckyBag.getStatus() != OPENED)) {
                    return luckyBag;
                }
            }
        }

        return null;
    }

    /**
     * Through SerializedName, Gson maps the JSON keys icon and id onto iconX and idX; the four
     * fields are parceled as icon, id, present name, value.
     */
    public static class RewardBean implements Parcelable {

        @SerializedName("icon")
        private String iconX;

        @SerializedName("id")
        private int idX;

        private String present_name;

        private int value;

        public RewardBean() {
        }

        public String getIcon() {
            return iconX;
        }

        public int getId() {
            return idX;
        }

        public String getPresentName() {
            return present_name;
        }

        public int getValue() {
            return value;
        }

        public void setIcon(String iconX) {
            this.iconX = iconX;
        }

        public void setPresentName(String present_name) {
            this.present_name = present_name;
        }

        public void setId(int idX) {
            this.idX = idX;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel order is iconX, idX, present_name, value, mirrored by the constructor below.
            dest.writeString(this.iconX);
            dest.writeInt(this.idX);
            dest.writeString(this.present_name);
            dest.writeInt(this.value);
        }

        protected RewardBean(Parcel in) {
            this.iconX = in.readString();
            this.idX = in.readInt();
            this.present_name = in.readString();
            this.value = in.readInt();
        }

        public static final Parcelable.Creator<RewardBean> CREATOR = new Parcelable.Creator<RewardBean>() {
            @Override
            public RewardBean createFromParcel(Parcel source) {
                return new RewardBean(source);
            }

            @Override
            public RewardBean[] newArray(int size) {
                return new RewardBean[size];
            }
        };
    }
}
