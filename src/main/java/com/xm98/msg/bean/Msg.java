/*
 * Carries one message entry as a Parcelable: id, raw and friendly content, creation and display
 * time strings, an interaction id, nested origin and interaction content, a sender User, a type, a
 * deleted_at int, a count and an image. writeToParcel and the Parcel constructor share one order
 * covering all thirteen fields, and CREATOR passes the Parcel to that constructor. Every other
 * method only reads or assigns a single field.
 */
package com.xm98.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.common.bean.User;

/**
 * description： 消息实体
 */
public class Msg implements Parcelable {

    /**
     * id : 6
     * content : null
     * time_string : 未读
     * deleted_at : 0
     * friendly_content : 系统通知
     * interaction_id : 系统消息见面見
     * type : 1
     * nums : 1
     */

    private String id;
    private String content;
    private String created_at;
    private String time_string;
    private String friendly_content;
    private String interaction_id;
    private MsgOrigin origin_content;
    private InteractionContent interaction_content;
    private int type;
    private int deleted_at;
    private User user;
    private int nums;
    private String image;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public int getDeletedAt() {
        return deleted_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setTimeString(String time_string) {
        this.time_string = time_string;
    }

    public String getInteractionId() {
        return interaction_id;
    }

    public int getNums() {
        return nums;
    }

    public MsgOrigin getOriginContent() {
        return origin_content;
    }

    public String getTimeString() {
        return time_string;
    }

    public int getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public Msg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: the strings id, content, created_at and image,
        // then deleted_at as an int, three more strings, the two nested parcelables, type, user
        // and finally nums. The Parcel constructor must mirror it exactly, because Parcel reads
        // carry no field names.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
        dest.writeString(this.image);
        dest.writeInt(this.deleted_at);
        dest.writeString(this.time_string);
        dest.writeString(this.friendly_content);
        dest.writeString(this.interaction_id);
        // writeParcelable writes each nested object's class name and its own fields into the same
        // parcel, and the flags are passed on to it unchanged.
        dest.writeParcelable(this.origin_content, flags);
        dest.writeParcelable(this.interaction_content, flags);
        dest.writeInt(this.type);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.nums);
    }

    protected Msg(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.created_at = in.readString();
        this.image = in.readString();
        this.deleted_at = in.readInt();
        this.time_string = in.readString();
        this.friendly_content = in.readString();
        this.interaction_id = in.readString();
        // Each nested read names its own class's loader so Parcel can resolve the class that
        // writeParcelable recorded. A null written for any of the three objects comes back as
        // null.
        this.origin_content = in.readParcelable(MsgOrigin.class.getClassLoader());
        this.interaction_content = in.readParcelable(InteractionContent.class.getClassLoader());
        this.type = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.nums = in.readInt();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setFriendlyContent(String friendly_content) {
        this.friendly_content = friendly_content;
    }

    public String getFriendlyContent() {
        return friendly_content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInteractionId(String interaction_id) {
        this.interaction_id = interaction_id;
    }

    public InteractionContent getInteractionContent() {
        return interaction_content;
    }

    public void setDeletedAt(int deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOriginContent(MsgOrigin origin_content) {
        this.origin_content = origin_content;
    }

    public void setInteractionContent(InteractionContent interaction_content) {
        this.interaction_content = interaction_content;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Android looks up the static field named CREATOR when it unparcels a Msg. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<Msg> CREATOR = new Creator<Msg>() {
        @Override
        public Msg createFromParcel(Parcel source) {
            return new Msg(source);
        }

        @Override
        public Msg[] newArray(int size) {
            return new Msg[size];
        }
    };
}
