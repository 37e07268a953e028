/*
 * Chat room topic record holding content, count, creation time, ID, type name and user image, plus
 * three flags: choose, top and current. Unlike the tagged message entities here, it returns null
 * for both list and push text. It serves as a data holder with getters and setters, identifies
 * topics by id alone in equals, and moves through Parcels, where writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class ChatRoomTopic extends ChatRoomMessageEntity {

    private boolean choose;
    private String content;
    private String count;
    private String create_ts;
    private String id;
    private boolean top;
    private String type_name;
    private String user_image;
    /**
     * The only public field, with no accessor; it is still written to and read back from parcels.
     */
    public boolean current;

    public ChatRoomTopic() {
    }


    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreate_ts(String create_ts) {
        this.create_ts = create_ts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public boolean isChoose() {
        return choose;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getCreate_ts() {
        return create_ts;
    }

    public String getId() {
        return id;
    }

    public boolean isTop() {
        return top;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUser_image() {
        return user_image;
    }

    @Nullable
    @Override
    public String getPushContent() {
        // Returns null, as does getMessageListContent below, so this entity supplies no push or
        // list text.
        return null;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isTranslateMessage) {
        return null;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Objects of any other class are never equal to a topic, and neither is null, since
        // instanceof is false for null.
        if (!(obj instanceof ChatRoomTopic)) {
            return false;
        }

        // Two topics are equal when their id strings match, and TextUtils.equals makes two null
        // ids count as equal too. Content, flags and all the other fields are ignored.
        if (obj == this || TextUtils.equals(id, ((ChatRoomTopic) obj).id)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean goes out as one byte, 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.choose ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeString(this.count);
        dest.writeString(this.create_ts);
        dest.writeString(this.id);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeString(this.type_name);
        dest.writeString(this.user_image);
        // current is written last, after the private fields, and must stay last on the reading
        // side as well.
        dest.writeByte(this.current ? (byte) 1 : (byte) 0);
    }

    public ChatRoomTopic(@NotNull byte[] data) {
        // Builds the topic from raw message bytes through the inherited decode.
        decode(data);
    }

    protected ChatRoomTopic(Parcel in) {
        // Reads the superclass state first, then the fields in exactly the order writeToParcel
        // wrote them.
        super(in);
        this.choose = in.readByte() != 0;
        this.content = in.readString();
        this.count = in.readString();
        this.create_ts = in.readString();
        this.id = in.readString();
        this.top = in.readByte() != 0;
        this.type_name = in.readString();
        this.user_image = in.readString();
        this.current = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChatRoomTopic> CREATOR = new Parcelable.Creator<ChatRoomTopic>() {
        @Override
        public ChatRoomTopic createFromParcel(Parcel source) {
            return new ChatRoomTopic(source);
        }

        @Override
        public ChatRoomTopic[] newArray(int size) {
            return new ChatRoomTopic[size];
        }
    };
}
