/*
 * Holds a skill's id and name as strings. It is Parcelable, writing id then name and reading them
 * back in that order, and also Serializable, so it can travel through a Parcel or be stored as a
 * serialized object.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 技能 (a skill category item).
 */
public class Skill implements Parcelable, Serializable {

    public String id;
    public String name;

    public Skill() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads id before name, matching writeToParcel.
     */
    protected Skill(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Skill> CREATOR = new Creator<Skill>() {
        @Override
        public Skill createFromParcel(Parcel source) {
            return new Skill(source);
        }

        @Override
        public Skill[] newArray(int size) {
            return new Skill[size];
        }
    };
}
