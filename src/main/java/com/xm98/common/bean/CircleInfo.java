/*
 * Holds a circle's description, id, name, work counts, subscription flag and three image strings,
 * and can be passed between Android components as a Parcelable or through Java serialization.
 * Instances are built with the public no-argument constructor and setters. Parcel round-trips go
 * through writeToParcel and the protected Parcel constructor, which must handle the nine values in
 * the same order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleInfo implements Parcelable, java.io.Serializable {


  /**
   * Android calls this creator to rebuild instances from a Parcel and to size arrays for typed
   * lists. Each call hands off to the protected Parcel constructor.
   */
  public static final Creator<CircleInfo> CREATOR = new Creator<CircleInfo>() {
    @Override
    public CircleInfo createFromParcel(Parcel in) {
      return new CircleInfo(in);
    }

    @Override
    public CircleInfo[] newArray(int size) {
      return new CircleInfo[size];
    }
  };
  String description;
  String id;
  String name;
  /**
   * Work counts are kept as strings, so no number parsing or range check happens in this class.
   */
  String today_works;
  String total_works;
  boolean subscribe;
  public String image_back;
  public String image_home;
  public String image_self;

  public CircleInfo() {
  }

  public String getDescription() {
    return description;
  }

  public String getId() {
    return id;
  }

  public String getImageBack() {
    return image_back;
  }

  public String getImageHome() {
    return image_home;
  }

  public String getImageSelf() {
    return image_self;
  }

  public String getName() {
    return name;
  }

  public String getTodayWorks() {
    return today_works;
  }

  public String getTotalWorks() {
    return total_works;
  }

  public boolean isSubscribe() {
    return subscribe;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.description);
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.today_works);
    parcel.writeString(this.total_works);
    // The boolean is stored as one byte: 1 for true, 0 for false.
    parcel.writeByte(this.subscribe ? (byte) 1 : (byte) 0);
    parcel.writeString(this.image_back);
    parcel.writeString(this.image_home);
    parcel.writeString(this.image_self);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them, because Parcel values carry no
   * field names. Adding, removing or reordering a value on one side without the other shifts every
   * later value into the wrong field.
   */
  protected CircleInfo(Parcel in) {
    this.description = in.readString();
    this.id = in.readString();
    this.name = in.readString();
    this.today_works = in.readString();
    this.total_works = in.readString();
    // Any nonzero byte counts as subscribed, which matches the 1 or 0 written above.
    this.subscribe = in.readByte() != 0;
    this.image_back = in.readString();
    this.image_home = in.readString();
    this.image_self = in.readString();
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageBack(String image_back) {
    this.image_back = image_back;
  }

  public void setImageHome(String image_home) {
    this.image_home = image_home;
  }

  public void setImageSelf(String image_self) {
    this.image_self = image_self;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTodayWorks(String today_works) {
    this.today_works = today_works;
  }

  public void setTotalWorks(String total_works) {
    this.total_works = total_works;
  }

  public void setSubscribe(boolean subscribe) {
    this.subscribe = subscribe;
  }
}
