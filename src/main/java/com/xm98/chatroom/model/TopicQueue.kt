package com.xm98.chatroom.model

import com.xm98.chatroom.entity.ChatRoomTopic

class TopicQueue {

    var topics = ArrayList<ChatRoomTopic>()
        private set

    /**
     * Copies the given items into the same list instance, so references to topics stay valid.
     */
    fun replaceTopics(topics: List<ChatRoomTopic>) {
        this.topics.clear()
        this.topics.addAll(topics)
    }

    fun clearTopics() {
        topics.clear()
    }

    fun addTopic(topic: ChatRoomTopic) {
        topics.add(topic)
    }

    fun removeTopic(topic: ChatRoomTopic) {
        topics.remove(topic)
    }

    fun removeTopicById(id: String) {
        // Removal by id relies on ChatRoomTopic equality matching on id; otherwise this probe
        // removes nothing.
        val probe = ChatRoomTopic().apply { setId(id) }
        topics.remove(probe)
    }

    // Removes the entity from the queue, then puts it in place of the first topic.
    fun moveToTop(entity: ChatRoomTopic) {
        // Overwrites index 0 rather than inserting, so the old first topic is dropped; on an empty
        // list this throws IndexOutOfBoundsException.
        topics.remove(entity)
        topics[0] = entity
    }

    fun removeFirstTopic() {
        if (topics.isNotEmpty()) {
            topics.removeAt(0)
        }
    }

    val size: Int
        get() = topics.size
}
