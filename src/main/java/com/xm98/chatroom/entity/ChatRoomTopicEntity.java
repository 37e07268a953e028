/*
 * Adds three counters to the fields of ChatRoomTopic and is registered under the tag CH:TopicCard.
 * List text and visibility are not overridden here, so they come from ChatRoomTopic.
 */
package com.xm98.chatroom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A change of the room's topic-card queue: handle_type 1 start, 2 remove, 3 skip, 4 stick,
 * 5 clear; remain_topic and next_count are the counts left after it.
 */
@MessageTag("CH:TopicCard")
public class ChatRoomTopicEntity extends ChatRoomTopic {

    public int handle_type;
    public int remain_topic;
    public int next_count;

    public ChatRoomTopicEntity() {
    }

    public ChatRoomTopicEntity(@NotNull byte[] data) {
        // Relies on the inherited decode to fill both the parent's fields and the three ints from
        // the message bytes.
        decode(data);
    }

    protected ChatRoomTopicEntity(Parcel in) {
        super(in);
        // The parent's fields are read first by super(in), then the three ints in the order
        // writeToParcel writes them.
        this.handle_type = in.readInt();
        this.remain_topic = in.readInt();
        this.next_count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order must stay handle_type, remain_topic, next_count to match the Parcel
        // constructor.
        dest.writeInt(handle_type);
        dest.writeInt(remain_topic);
        dest.writeInt(next_count);
    }

    public static final Parcelable.Creator<ChatRoomTopicEntity> CREATOR = new Parcelable.Creator<ChatRoomTopicEntity>() {
        @Override
        public ChatRoomTopicEntity createFromParcel(Parcel source) {
            return new ChatRoomTopicEntity(source);
        }

        @Override
        public ChatRoomTopicEntity[] newArray(int size) {
            return new ChatRoomTopicEntity[size];
        }
    };
}
