/*
 * One topic detail entry: its own id and name, the id and name of the topic it belongs to, and a
 * checked flag, each reached through plain accessors.
 */
package com.xm98.chatroom.bean;

public class ChatRoomTopicDetails {

    /**
     * Nothing here checks that topic_id and topic_name agree with each other or with a real topic.
     */
    String topic_id;
    String id;
    String name;
    String topic_name;
    /**
     * Starts false; only setChecked changes it.
     */
    boolean isChecked;

    public String getId(){
        return this.id;
    }
    public String getName(){
        return this.name;
    }

    public String getTopicId(){
        return this.topic_id;
    }
    public String getTopicName(){
        return this.topic_name;
    }

    public boolean isChecked(){return this.isChecked;}

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setTopicId(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopicName(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
