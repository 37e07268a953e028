/*
 * Holds one chat-room category page: top banners, rows of hot banners, the room list and a
 * background string. Each field has a plain getter and setter that store and return the reference
 * given. The fields keep snake_case names while the accessors use camel case.
 */
package com.xm98.chatroom.bean;

import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;

import java.util.List;

/**
 * 根据类型获取分类直播间列表
 */
public class ChatRoomByType {
    private List<Banner> banner_list;
    /**
     * Each inner list is one group of banners, so the outer list is a list of groups.
     */
    private List<List<Banner>> hot_banner_list;
    private List<ChatRoom> chatroom_list;
    private String background;

    public void setBannerList(List<Banner> banner_list) {
        this.banner_list = banner_list;
    }

    public void setChatRoomList(List<ChatRoom> chatroom_list) {
        this.chatroom_list = chatroom_list;
    }

    public List<ChatRoom> getChatRoomList() {
        return this.chatroom_list;
    }

    public List<List<Banner>> getHotBannerList() {
        return this.hot_banner_list;
    }

    public String getBackground() {
        return this.background;
    }

    public List<Banner> getBannerList() {
        return this.banner_list;
    }

    public void setHotBannerList(List<List<Banner>> hot_banner_list) {
        this.hot_banner_list = hot_banner_list;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
