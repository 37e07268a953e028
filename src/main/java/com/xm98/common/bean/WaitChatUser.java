/*
 * Carries two separate amounts, a total and a list of ChatUser entries, and passes them through a
 * Parcel. The three ints go first, in the order amount1, amount2, total_amount, then the list, and
 * the constructor reads them back in that order. total_amount is stored as given and is not
 * computed from the other two amounts or from the list size.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WaitChatUser implements Parcelable {

  private int amount1;
  private int amount2;
  private int total_amount;
  private List<ChatUser> user_list;

  public WaitChatUser() {
  }

  public int getAmount1() {
    return amount1;
  }

  public int getAmount2() {
    return amount2;
  }

  public int getTotalAmount() {
    return total_amount;
  }

  public List<ChatUser> getUserList() {
    return user_list;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.amount1);
    dest.writeInt(this.amount2);
    dest.writeInt(this.total_amount);
    // A null user list is written as length -1 and comes back as null; an empty list comes back
    // empty.
    dest.writeTypedList(this.user_list);
  }

  protected WaitChatUser(Parcel in) {
    this.amount1 = in.readInt();
    this.amount2 = in.readInt();
    this.total_amount = in.readInt();
    this.user_list = in.createTypedArrayList(ChatUser.CREATOR);
  }

  public static final Parcelable.Creator<WaitChatUser> CREATOR = new Parcelable.Creator<WaitChatUser>() {
    @Override
    public WaitChatUser createFromParcel(Parcel source) {
      return new WaitChatUser(source);
    }

    @Override
    public WaitChatUser[] newArray(int size) {
      return new WaitChatUser[size];
    }
  };

  public void setAmount1(int amount1) {
        this.amount1 = amount1;
    }

    public void setAmount2(int amount2) {
        this.amount2 = amount2;
    }

    public void setTotalAmount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setUserList(List<ChatUser> user_list) {
        this.user_list = user_list;
    }
}
