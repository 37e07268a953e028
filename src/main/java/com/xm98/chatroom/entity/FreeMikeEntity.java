/*
 * Message registered under the tag CH:FreeMike that carries an int status and a display text. The
 * list shows the text unchanged, and the int and string are carried through a Parcel in a fixed
 * order.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Free-mic mode was turned on or off by the host.
 */
@MessageTag("CH:FreeMike")
public class FreeMikeEntity extends ChatRoomMessageEntity {

    public int status;
    public String content;

    public FreeMikeEntity() {
    }

    public FreeMikeEntity(@NotNull byte[] data) {
        // The inherited decode sets status and content from the raw message bytes.
        decode(data);
    }

    protected FreeMikeEntity(Parcel in) {
        super(in);
        // Status is read before content, matching writeToParcel; the base fields come first
        // through super(in).
        this.status = in.readInt();
        this.content = in.readString();
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isReceiver) {
        // Only the text is shown, and null becomes an empty string; status does not affect the
        // list line.
        return content == null ? "" : content;
    }

    @Nullable
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public boolean isShown() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order of int then string must stay in step with the Parcel constructor.
        dest.writeInt(status);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<FreeMikeEntity> CREATOR = new Parcelable.Creator<FreeMikeEntity>() {
        @Override
        public FreeMikeEntity createFromParcel(Parcel source) {
            return new FreeMikeEntity(source);
        }

        @Override
        public FreeMikeEntity[] newArray(int size) {
            return new FreeMikeEntity[size];
        }
    };
}
