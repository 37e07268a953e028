/*
 * Describes one level reached: icon URL, accumulated task point, name, level type and level
 * number, passed between components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the five fields in one shared order, and CREATOR builds instances through that
 * constructor.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelUpgradeBean implements Parcelable {

    private String icon_url;
    private double sum_task_point;
    private String name;
    private int level_type;
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelType() {
        return level_type;
    }

    public void setLevelType(int level_type) {
        this.level_type = level_type;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public void setIconUrl(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSumTaskPoint() {
        return sum_task_point;
    }

    public void setSumTaskPoint(double sum_task_point) {
        this.sum_task_point = sum_task_point;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is icon_url, sum_task_point, name, level_type, level; the double goes through
        // writeDouble, so readDouble must sit at the same position.
        dest.writeString(this.icon_url);
        dest.writeDouble(this.sum_task_point);
        dest.writeString(this.name);
        dest.writeInt(this.level_type);
        dest.writeInt(this.level);
    }

    public LevelUpgradeBean() {
    }

    /**
     * Reads fields back in writeToParcel's order. Swapping the two trailing int reads would
     * silently exchange level_type and level, since both are ints.
     */
    protected LevelUpgradeBean(Parcel in) {
        this.icon_url = in.readString();
        this.sum_task_point = in.readDouble();
        this.name = in.readString();
        this.level_type = in.readInt();
        this.level = in.readInt();
    }

    public static final Creator<LevelUpgradeBean> CREATOR = new Creator<LevelUpgradeBean>() {
        @Override
        public LevelUpgradeBean createFromParcel(Parcel source) {
            return new LevelUpgradeBean(source);
        }

        @Override
        public LevelUpgradeBean[] newArray(int size) {
            return new LevelUpgradeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
