/*
 * Describes one skill a user offers: price, unit, tags, images, voice and video samples, nested
 * sub-skill items, score, counts and flags. Gson fills it from JSON, and it is passed between
 * screens as a Parcelable. writeToParcel and the Parcel constructor mirror each other field for
 * field in one fixed order, with booleans stored as one byte and nested objects written with their
 * class name. isChecked stays out of the parcel, so every copy read back starts unchecked and
 * selection has to be set again with setChecked.
 */
package com.xm98.common.bean;

import android.nfc.Tag;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserSkill implements Parcelable, Serializable {

    private String description;
    private String icon_url;
    private String id;
    private List<Image> images;
    /**
     * Sub-skills of the same type; they are parceled recursively through this class's own CREATOR.
     */
    private List<UserSkill> items;
    /**
     * Gson writes this as comment_count and, when reading, accepts either comment_count or count;
     * if both appear in one object, the later one in the JSON wins.
     */
    @SerializedName(alternate = {"count"}, value = "comment_count")
    private int comment_count;
    /**
     * Read from JSON as order_count or order_times and written as order_count, while the Java
     * field and its getter and setter keep the order_times name.
     */
    @SerializedName(alternate = {"order_times"}, value = "order_count")
    private int order_times;
    /**
     * Selection state only; writeToParcel never writes it.
     */
    private boolean isChecked;
    private int level;
    private String level_name;
    private String name;
    private double price;

    /**
     * Stored as a float. getScore widens it to double, and setScore takes an int, so a score set
     * in code is a whole number while one from JSON or a parcel may have a fraction.
     */
    private float score;
    private Skill skill;
    private ArrayList<String> tags;
    private String unit;
    private User user;
    private String user_id;

    private boolean notification_enabled;

    private boolean all_disabled;
    private Voice voice_info;
    private Video video_info;

    private String remark;
    private boolean is_recommend;
    private ArrayList<Tag> comment_tags;

    public UserSkill() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public List<Image> getImages() {
        return this.images;
    }

    /**
     * Returns the list held by this object, not a copy; a caller's changes show up here and in the
     * next writeToParcel.
     */
    public List<UserSkill> getItems() {
        return this.items;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public String getLevelName() {
        return level_name;
    }

    public String getName() {
        return name;
    }

    public int getOrderTimes() {
        return order_times;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public double getScore() {
        return score;
    }

    public Skill getSkill() {
        return skill;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getUnit() {
        return unit;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return user_id;
    }

    public Video getVideoInfo() {
        return video_info;
    }

    public Voice getVoiceInfo() {
        return voice_info;
    }

    public boolean isAllDisabled() {
        return all_disabled;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeString(this.icon_url);
        dest.writeTypedList(this.items);
        dest.writeInt(this.order_times);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeString(this.level_name);
        dest.writeString(this.unit);
        // Pairs with createStringArrayList in the constructor; a null tag list is restored as null
        // rather than as an empty list.
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.images);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.user_id);
        dest.writeDouble(this.price);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back with a
        // != 0 test.
        dest.writeByte(this.notification_enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.all_disabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.skill, flags);
        dest.writeParcelable(this.voice_info, flags);
        dest.writeParcelable(this.video_info, flags);
        dest.writeInt(this.comment_count);
        dest.writeFloat(this.score);
        dest.writeByte(this.is_recommend ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeTypedList(this.comment_tags);
    }

    public boolean isRecommend() {
        return is_recommend;
    }

    public boolean isNotificationEnabled() {
        return notification_enabled;
    }

    protected UserSkill(Parcel in) {
        this.id = in.readString();
        this.description = in.readString();
        this.icon_url = in.readString();
        // Nested items use this class's CREATOR. Each one runs this same constructor, so a tree of
        // items is read depth first in the order it was written.
        this.items = in.createTypedArrayList(CREATOR);
        this.order_times = in.readInt();
        this.level = in.readInt();
        this.name = in.readString();
        this.level_name = in.readString();
        this.unit = in.readString();
        this.tags = in.createStringArrayList();
        this.images = in.createTypedArrayList(Image.CREATOR);
        // Each nested Parcelable needs its own class loader to resolve the class name stored by
        // writeParcelable; a null written on the other side comes back as null.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.user_id = in.readString();
        this.price = in.readDouble();
        this.notification_enabled = in.readByte() != 0;
        this.all_disabled = in.readByte() != 0;
        this.skill = in.readParcelable(Skill.class.getClassLoader());
        this.voice_info = in.readParcelable(Voice.class.getClassLoader());
        this.video_info = in.readParcelable(Video.class.getClassLoader());
        this.comment_count = in.readInt();
        this.score = in.readFloat();
        this.is_recommend = in.readByte() != 0;
        this.remark = in.readString();
        this.comment_tags = in.createTypedArrayList(Tag.CREATOR);
    }

    public static final Creator<UserSkill> CREATOR = new Creator<UserSkill>() {
        @Override
        public UserSkill createFromParcel(Parcel source) {
            return new UserSkill(source);
        }

        @Override
        public UserSkill[] newArray(int size) {
            return new UserSkill[size];
        }
    };

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setItems(List<UserSkill> items) {
        this.items = items;
    }

    public String getDescription() {
        return description;
    }

    public void setLevelName(String level_name) {
        this.level_name = level_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getLevel() {
        return level;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setOrderTimes(int order_times) {
        this.order_times = order_times;
    }

    /**
     * Takes an int and widens it to the double field, so a price set here has no fractional part;
     * for example, 15 becomes 15.0.
     */
    public void setPrice(int minPrice) {
        this.price = minPrice;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVideoInfo(Video video_info) {
        this.video_info = video_info;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRecommend(boolean recommend) {
        is_recommend = recommend;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        notification_enabled = notificationEnabled;
    }

    public int getCommentCount() {
        return this.comment_count;
    }

    public ArrayList<Tag> getCommentTags() {
        return this.comment_tags;
    }

    public void setCommentCount(int commentCount) {
        this.comment_count = commentCount;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setVoiceInfo(Voice voice_info) {
        this.voice_info = voice_info;
    }

    public void setAllDisabled(boolean all_disabled) {
        this.all_disabled = all_disabled;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public void setCommentTags(ArrayList<Tag> tags) {
        this.comment_tags = tags;
    }
}
