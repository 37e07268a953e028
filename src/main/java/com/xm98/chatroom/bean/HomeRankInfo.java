/*
 * Entry in a home ranking feed: an int type plus two User slots, a ChatRoom and a Banner, each
 * with a plain getter and setter. Nothing here ties which of these are filled to the type value.
 */
package com.xm98.chatroom.bean;

import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.User;

public class HomeRankInfo {

    /**
     * Defaults to 0 until setType is called.
     */
    private int type;
    private User user1;
    private User user2;
    private ChatRoom chatroom;
    private Banner banner;

    public int getType(){
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChatroom(ChatRoom chatroom) {
        this.chatroom = chatroom;
    }

   public User getUser1(){
        return this.user1;
    }

   public User getUser2(){
        return this.user2;
    }

   public ChatRoom getChatroom(){
        return this.chatroom;
    }

   public Banner getBanner(){
        return this.banner;
    }

    public void setUser1(User user1) {
        this.user1 = user1;
    }

    public void setUser2(User user2) {
        this.user2 = user2;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
