/*
 * Holds playback progress for a work on top of the Works fields and makes that progress
 * parcelable. The getters and setters read and write four fields with no checks. writeToParcel
 * flattens them, and the protected Parcel constructor, reached through CREATOR, rebuilds them in
 * the same order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorksEntity extends Works implements Parcelable {

    /**
     * Starts at 0; setPlayState stores any int without a range check.
     */
    private int playState = 0;

    /**
     * 已播放百分比
     */
    private int playPercent = 0;

    /**
     * 已播放时长
     */
    private int playTime = 0;

    /**
     * Starts at -1 where the int fields start at 0, and it is the only field kept and parceled as
     * a long.
     */
    private long startViewTime = -1;

    public int getPlayPercent() {
        return playPercent;
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayTime() {
        return playTime;
    }

    public long getStartViewTime(){
        return startViewTime;
    }

    public void setStartViewTime(long startViewTime) {
        this.startViewTime = startViewTime;
    }

    public void setPlayPercent(int playPercent) {
        this.playPercent = playPercent;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (playState, playPercent, startViewTime, playTime) must match the read
        // order in WorksEntity(Parcel). A mismatch shifts every later value.
        dest.writeInt(this.playState);
        dest.writeInt(this.playPercent);
        dest.writeLong(this.startViewTime);
        dest.writeInt(this.playTime);
    }

    public WorksEntity() {
    }

    /**
     * Reads the values back as int, int, long, int, which matches the order writeToParcel used.
     */
    protected WorksEntity(Parcel in) {
        this.playState = in.readInt();
        this.playPercent = in.readInt();
        this.startViewTime=in.readLong();
        this.playTime = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel calls the Parcel
     * constructor, and newArray sizes the arrays used for typed array reads.
     */
    public static final Creator<WorksEntity> CREATOR = new Creator<WorksEntity>() {
        @Override
        public WorksEntity createFromParcel(Parcel source) {
            return new WorksEntity(source);
        }

        @Override
        public WorksEntity[] newArray(int size) {
            return new WorksEntity[size];
        }
    };
}
