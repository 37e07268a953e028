/*
 * Groups the two option lists for creating a room, ChatRoomLabels topics and ChatRoomTopicDetails
 * details, with plain accessors that store and return the lists as given.
 */
package com.xm98.chatroom.bean;

import java.util.List;

public class ChatRoomCreateRoom {
    List<ChatRoomTopicDetails> details;
    List<ChatRoomLabels> topics;

   public List<ChatRoomTopicDetails> getDetails(){
        return this.details;
    }

   public List<ChatRoomLabels> getTopics(){
        return this.topics;
    }

    public void setDetails(List<ChatRoomTopicDetails> details) {
        this.details = details;
    }

    public void setTopics(List<ChatRoomLabels> topics) {
        this.topics = topics;
    }
}
