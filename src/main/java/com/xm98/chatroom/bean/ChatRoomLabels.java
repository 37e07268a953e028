/*
 * Selectable label with an id, a name, a tag colour string and a type, plus a checked flag. Every
 * accessor stores or returns the value unchanged, with no checks.
 */
package com.xm98.chatroom.bean;

public class ChatRoomLabels {

    String id;
    String name;
    String tag_color;
    String type;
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

   public String getTagColor(){
        return this.tag_color;
    }

   public String getType(){
        return this.type;
    }

   public boolean isChecked(){return this.isChecked;}

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagColor(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

}
