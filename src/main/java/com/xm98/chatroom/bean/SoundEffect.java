/*
 * Plain holder for a sound effect entry with an icon, a numeric id, a title, a numeric type and a
 * video string. The constructor sets all five fields, and each field has a getter and a setter. No
 * value is checked anywhere.
 */
package com.xm98.chatroom.bean;

public class SoundEffect {
    private String icon;
    private int id;
    private String title;
    private int type;
    private String video;

    /**
     * Stores each argument as given; null strings are accepted and returned unchanged by the
     * getters.
     */
    public SoundEffect(String icon, int id, String title, int type, String video) {
        this.icon = icon;
        this.id = id;
        this.title = title;
        this.type = type;
        this.video = video;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
