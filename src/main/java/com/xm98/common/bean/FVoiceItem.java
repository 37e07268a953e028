/*
 * Extends User with a post's text, title, type label and color, publish time as text and as
 * millis, a subscription count, a user_sound_nest_id and a nested list of users. Parceling appends
 * these fields after User's own data. Equality rests only on user_sound_nest_id.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FVoiceItem extends User {

    public String content_text;
    public String content_title;
    public String type_name;
    public String type_color;
    public String published_at_str;
    public String user_sound_nest_id;
    public long published_at_millis;
    public long subscribed_amount;
    public List<User> users;

    public boolean autoPlay;

    /**
     * Gson maps the JSON key liked onto this field.
     */
    @SerializedName("liked")
    public boolean isLike;

    public FVoiceItem() {
    }

    /**
     * Two items are equal when their user_sound_nest_id strings match; TextUtils.equals also
     * treats two null ids as equal. None of User's other fields are compared.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof FVoiceItem &&
                TextUtils.equals(user_sound_nest_id, ((FVoiceItem) obj).user_sound_nest_id);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // User's fields must be written first, because the Parcel constructor calls super(in)
        // before reading these.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content_text);
        dest.writeString(this.content_title);
        dest.writeString(this.type_name);
        dest.writeString(this.type_color);
        dest.writeString(this.published_at_str);
        dest.writeString(this.user_sound_nest_id);
        dest.writeLong(this.published_at_millis);
        dest.writeLong(this.subscribed_amount);
        dest.writeTypedList(this.users);
    }

    protected FVoiceItem(Parcel in) {
        super(in);
        this.content_text = in.readString();
        this.content_title = in.readString();
        this.type_name = in.readString();
        this.type_color = in.readString();
        this.published_at_str = in.readString();
        this.user_sound_nest_id = in.readString();
        this.published_at_millis = in.readLong();
        this.subscribed_amount = in.readLong();
        // Rebuilds the nested list with User.CREATOR, so each element comes back as a plain User.
        this.users = in.createTypedArrayList(User.CREATOR);
    }

    public static final Parcelable.Creator<FVoiceItem> CREATOR = new Parcelable.Creator<FVoiceItem>() {
        @Override
        public FVoiceItem createFromParcel(Parcel source) {
            return new FVoiceItem(source);
        }

        @Override
        public FVoiceItem[] newArray(int size) {
            return new FVoiceItem[size];
        }
    };
}
