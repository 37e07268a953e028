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

    // Removes the entity from the queue, then inserts it before the first topic.
    fun moveToTop(entity: ChatRoomTopic) {
        // Inserts at index 0, so the old first topic shifts down; an empty
        // list simply receives the entity.
        topics.remove(entity)
        topics.add(0, entity)
    }

    fun removeFirstTopic() {
        if (topics.isNotEmpty()) {
            topics.removeAt(0)
        }
    }

    val size: Int
        get() = topics.size
}
