/*
 * Carries one user's royal membership data (type level, a list of Royal entries, expiry, icon and
 * image URLs, a multiplier, names and an animation URL) through an Android Parcel or Java
 * serialization. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them: user_id, royal_type, royal_types, expired_at, icon_url, image_url, multiple, name,
 * car_name, animation_url. Moving or adding a field on only one side misaligns every later read.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class UserRoyal implements Parcelable, Serializable {

  /**
   * Fixed serialization id, so serialized instances stay readable as long as the field layout
   * stays compatible.
   */
  public static final long serialVersionUID = 1L;

  public String car_name;
  private String expired_at;
  private String icon_url;
  private String image_url;
  private double multiple;
  private String name;
  private int royal_type;
  private List<Royal> royal_types;
  private String user_id;
  public String animation_url;

  public void setRoyalType(int royal_type) {
    this.royal_type = royal_type;
  }

  public String getCarName() {
    return car_name;
  }

  public String getExpiredAt() {
    return expired_at;
  }

  public String getIconUrl() {
    return icon_url;
  }

  public String getImageUrl() {
    return image_url;
  }

  public double getMultiple() {
    return multiple;
  }

  public void setUserId(String user_id) {
    this.user_id = user_id;
  }

  public int getRoyalType() {
    return royal_type;
  }

  public List<Royal> getRoyalTypes() {
    return royal_types;
  }

  public String getUserId() {
    return user_id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.user_id);
    dest.writeInt(this.royal_type);
    // writeTypedList stores a length and then each Royal; a null list is recorded as -1 and
    // createTypedArrayList turns it back into null, while an empty list comes back as an empty
    // ArrayList.
    dest.writeTypedList(this.royal_types);
    dest.writeString(this.expired_at);
    dest.writeString(this.icon_url);
    dest.writeString(this.image_url);
    dest.writeDouble(this.multiple);
    dest.writeString(this.name);
    dest.writeString(this.car_name);
    dest.writeString(this.animation_url);
  }

  public UserRoyal() {
  }

  protected UserRoyal(Parcel in) {
    this.user_id = in.readString();
    this.royal_type = in.readInt();
    this.royal_types = in.createTypedArrayList(Royal.CREATOR);
    this.expired_at = in.readString();
    this.icon_url = in.readString();
    this.image_url = in.readString();
    this.multiple = in.readDouble();
    this.name = in.readString();
    this.car_name = in.readString();
    this.animation_url = in.readString();
  }

  public static final Parcelable.Creator<UserRoyal> CREATOR = new Parcelable.Creator<UserRoyal>() {
    @Override
    public UserRoyal createFromParcel(Parcel source) {
      return new UserRoyal(source);
    }

    @Override
    public UserRoyal[] newArray(int size) {
      return new UserRoyal[size];
    }
  };

  public void setRoyalTypes(List<Royal> royal_types) {
    this.royal_types = royal_types;
  }

  public void setCarName(String car_name) {
    this.car_name = car_name;
  }

  public void setExpiredAt(String expired_at) {
    this.expired_at = expired_at;
  }

  public void setIconUrl(String icon_url) {
    this.icon_url = icon_url;
  }

  public void setImageUrl(String image_url) {
    this.image_url = image_url;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setMultiple(double multiple) {
    this.multiple = multiple;
  }

  public String getAnimationUrl() {
    return animation_url;
  }

  public void setAnimationUrl(String animation_url) {
    this.animation_url = animation_url;
  }

  /**
   * Returns the same icon_url as getIconUrl, under a second name.
   */
  public String getIcon() {
    return icon_url;
  }

  /**
   * The level is the royal_type value itself, so setRoyalType changes what both getRoyalType and
   * getLevel return.
   */
  public int getLevel() {
    return royal_type;
  }
}
