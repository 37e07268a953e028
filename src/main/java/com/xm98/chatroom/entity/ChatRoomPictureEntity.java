/*
 * Chat room picture message that carries an image path with a width and height, registered under
 * its own message tag. It can be built from a path and size, from raw bytes through the inherited
 * decode, or from a Parcel through CREATOR. The message list always shows a fixed caption rather
 * than anything taken from the path.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageTag("CH:ChatRoomPicMessage")
public class ChatRoomPictureEntity extends ChatRoomMessageEntity {


    public String path;

    public int width;
    public int height;

    /**
     * w and h are stored as given; no check is made on their sign or on a null path.
     */
    public ChatRoomPictureEntity(String path, int w, int h) {
        this.path = path;
        this.width = w;
        this.height = h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, then path, width and height; the Parcel constructor reads
        // them back in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }


    public ChatRoomPictureEntity(@NotNull byte[] data) {
        decode(data);
    }

    @Nullable
    @Override
    public String getPushContent() {
        // Returns an empty string rather than null.
        return "";
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isTranslateMessage) {
        // A fixed caption; isTranslateMessage and the stored fields have no effect on it.
        return "发布了一张图片 >";
    }

    @Override
    public boolean isShown() {
        // Always reports the message as shown, whatever its fields hold.
        return true;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    protected ChatRoomPictureEntity(Parcel in) {
        super(in);
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<ChatRoomPictureEntity> CREATOR = new Parcelable.Creator<ChatRoomPictureEntity>() {
        @Override
        public ChatRoomPictureEntity createFromParcel(Parcel source) {
            return new ChatRoomPictureEntity(source);
        }

        @Override
        public ChatRoomPictureEntity[] newArray(int size) {
            return new ChatRoomPictureEntity[size];
        }
    };
}
