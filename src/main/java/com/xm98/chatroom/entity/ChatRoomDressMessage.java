/*
 * Chat room message, registered under the IM library's message tag CH:Dresse, reporting that a
 * user changed a room decoration. Its four public fields are filled either by the inherited decode
 * from raw message bytes or by reading a Parcel in the same order writeToParcel writes them. The
 * text shown in the message list depends only on change_decoration_type.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import com.xm98.im.entity.MessageFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageTag("CH:Dresse")
public class ChatRoomDressMessage extends ChatRoomMessageEntity {

    public String decoration_background;
    public String decoration_animal;
    public int change_decoration_type;
    public int decoration_id;




    public ChatRoomDressMessage() {
    }

    /**
     * Builds the message from raw message bytes through the inherited decode method.
     */
    public ChatRoomDressMessage(@NotNull byte[] data) {
        decode(data);
    }

    @Nullable
    @Override
    public String getPushContent() {
        // Returns null, so this message supplies no push text.
        return null;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean isTranslateMessage) {
        String text = "";
        // Type 2 selects the text about the skin animation effect. Every other value, including 0
        // on a message built with the no-argument constructor, selects the room background text.
        if (change_decoration_type == 2) {
            text = "变更了皮肤动效";
        } else {
            text = "更换了房间背景";
        }
        // Both texts are passed to MessageFormatter.wrapColor with the same color string.
        return MessageFormatter.Companion.wrapColor(text , "#50E3EF");
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields are written first, and the Parcel constructor reads them back through
        // super(in) before these four, so the write and read orders must stay matched.
        super.writeToParcel(dest, flags);
        dest.writeString(this.decoration_background);
        dest.writeString(this.decoration_animal);
        dest.writeInt(this.change_decoration_type);
        dest.writeInt(this.decoration_id);
    }

    protected ChatRoomDressMessage(Parcel in) {
        super(in);
        this.decoration_background = in.readString();
        this.decoration_animal = in.readString();
        this.change_decoration_type = in.readInt();
        this.decoration_id = in.readInt();
    }

    public static final Parcelable.Creator<ChatRoomDressMessage> CREATOR = new Parcelable.Creator<ChatRoomDressMessage>() {
        @Override
        public ChatRoomDressMessage createFromParcel(Parcel source) {
            return new ChatRoomDressMessage(source);
        }

        @Override
        public ChatRoomDressMessage[] newArray(int size) {
            return new ChatRoomDressMessage[size];
        }
    };
}
