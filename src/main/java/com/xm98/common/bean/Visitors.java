/*
 * Extends User with the details of a profile visit (remark, resource id, type and subtype codes,
 * last visit time, a time label, a visit count and a visit id) and parcels them after the User
 * part. writeToParcel calls super first and the Parcel constructor calls super(in) first, so the
 * User fields always sit at the front of the parcel and these eight fields follow in a fixed
 * order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Visitors extends User {

  private String last_visit_time;
  private String remark;
  private String resource_id;
  private int sub_type;
  private String time_string;
  private int times;
  /**
   * type and sub_type are plain int codes; setType and setSubType store any value without checks.
   */
  private int type;
  private String visit_id;

  public Visitors() {
  }

  public void setLastVisitTime(String last_visit_time) {
    this.last_visit_time = last_visit_time;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setResourceId(String resource_id) {
    this.resource_id = resource_id;
  }

  public void setTimeString(String time_string) {
    this.time_string = time_string;
  }

  public void setVisitId(String visit_id) {
    this.visit_id = visit_id;
  }

  public String getLastVisitTime() {
    return last_visit_time;
  }

  public String getRemark() {
    return remark;
  }

  public String getResourceId() {
    return resource_id;
  }

  public int getSubType() {
    return sub_type;
  }

  public String getTimeString() {
    return time_string;
  }

  public int getTimes() {
    return times;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getVisitId() {
    return visit_id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay the first call. The Parcel constructor lets User consume its own fields before it
    // reads remark, so writing the subclass fields first would shift every read.
    super.writeToParcel(dest, flags);
    dest.writeString(this.remark);
    dest.writeString(this.resource_id);
    dest.writeInt(this.sub_type);
    dest.writeString(this.last_visit_time);
    dest.writeString(this.time_string);
    dest.writeInt(this.times);
    dest.writeInt(this.type);
    dest.writeString(this.visit_id);
  }

  public void setSubType(int sub_type) {
    this.sub_type = sub_type;
  }

  public void setTimes(int times) {
    this.times = times;
  }

  protected Visitors(Parcel in) {
    super(in);
    this.remark = in.readString();
    this.resource_id = in.readString();
    this.sub_type = in.readInt();
    this.last_visit_time = in.readString();
    this.time_string = in.readString();
    this.times = in.readInt();
    this.type = in.readInt();
    this.visit_id = in.readString();
  }

  /**
   * Visitors declares its own CREATOR so that unparceling builds a Visitors rather than a plain
   * User and also reads the extra visit fields.
   */
  public static final Parcelable.Creator<Visitors> CREATOR = new Parcelable.Creator<Visitors>() {
    @Override
    public Visitors createFromParcel(Parcel source) {
      return new Visitors(source);
    }

    @Override
    public Visitors[] newArray(int size) {
      return new Visitors[size];
    }
  };
}
