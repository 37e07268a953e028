/*
 * Holds share content read from a page's JSON: text, image, link, numeric type, platform and media
 * codes, and whether the page shows its share button. Only public fields and getters; nothing here
 * checks or converts the values.
 */
package com.xm98.common.bean;


/**
 * H5 页面传来的分享内容 (JSON from the page's JavaScript); platform 0 WeChat, 1 Moments, 2 QQ, 3 QZone.
 */
public class WebShare {

    public String title;
    public String content;
    public String description;
    public String image;
    public String url;
    public int type;
    /**
     * An int, not text, in spite of its name.
     */
    public int typeName;
    public int platform;
    public int mediaType;
    /** The page shows its share button. */
    public boolean is_share_open;

    public WebShare() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getTypeName() {
        return typeName;
    }

    public int getPlatform() {
        return platform;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Same value as the is_share_open field.
     */
    public boolean isShareOpen() {
        return is_share_open;
    }

}
