/*
 * Holds one day's reward entry: two date strings, a weekday number, a total time, a list of
 * RewardTime items and two decimal totals, and sends it through a Parcel. The parcel order is day,
 * day_of_week, day_string, items, total, total_time, total_money, which is not the order the
 * fields are declared in. The reading constructor must therefore follow writeToParcel, not the
 * field list. RewardBoard rebuilds its details list through this class's CREATOR.
 */
package com.xm98.chatroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RewardWeek implements Parcelable {


    private String day;
    private String day_string;
    private int day_of_week;
    private int total_time;
    private List<RewardTime> items;

    /**
     * Reads the total field, which is declared just below these two accessors. Java allows a
     * method to use a field declared later in the class.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Declared after its accessors but still part of the parcel, where it is written between items
     * and total_time.
     */
    private double total;
    private double total_money;

    public String getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return day_of_week;
    }

    public String getDayString() {
        return day_string;
    }

    public List<RewardTime> getItems() {
        return items;
    }

    public double getTotalMoney() {
        return total_money;
    }

    public int getTotalTime() {
        return total_time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeInt(day_of_week);
        dest.writeString(day_string);
        dest.writeTypedList(items);
        dest.writeDouble(total);
        dest.writeInt(total_time);
        dest.writeDouble(total_money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel step for step. day_of_week is read before day_string, matching the
     * writer rather than the field declarations. Swapping them would read an int from string data.
     */
    protected RewardWeek(Parcel in) {
        day = in.readString();
        day_of_week = in.readInt();
        day_string = in.readString();
        items = in.createTypedArrayList(RewardTime.CREATOR);
        total = in.readDouble();
        total_time = in.readInt();
        total_money = in.readDouble();
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayString(String day_string) {
        this.day_string = day_string;
    }

    public void setDayOfWeek(int day_of_week) {
        this.day_of_week = day_of_week;
    }

    public void setTotalTime(int total_time) {
        this.total_time = total_time;
    }

    public void setItems(List<RewardTime> items) {
        this.items = items;
    }

    public void setTotalMoney(double total_money) {
        this.total_money = total_money;
    }

    /**
     * RewardBoard's Parcel constructor uses this CREATOR through createTypedArrayList to rebuild
     * its details list.
     */
    public static final Creator<RewardWeek> CREATOR = new Creator<RewardWeek>() {
        @Override
        public RewardWeek createFromParcel(Parcel in) {
            return new RewardWeek(in);
        }

        @Override
        public RewardWeek[] newArray(int size) {
            return new RewardWeek[size];
        }
    };

    /**
     * The public no-arg constructor allows instances to be built and then filled through the
     * setters, alongside the protected Parcel constructor.
     */
    public RewardWeek() {
    }
}
