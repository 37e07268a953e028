/*
 * One row of a multi-type list. getItemType returns whatever setType stored, which should be one
 * of the TYPE_ constants. The room, banner list and background image fields sit side by side, and
 * none of them is cleared when the type changes.
 */
package com.xm98.chatroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;

import java.util.List;

public class HotPartyInfo implements MultiItemEntity {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CHAT_ROOM = 1;
    public static final int TYPE_BANNER = 2;
    private ChatRoom info;
    private List<Banner> banners;
    private String imgBg;
    /**
     * Defaults to 0, which equals TYPE_HEAD, so a row whose type is never set is reported as a
     * head row.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public String getImgBg() {
        return imgBg;
    }

    public ChatRoom getInfo() {
        return info;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setInfo(ChatRoom info) {
        this.info = info;
    }


    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setImgBg(String imgBg) {
        this.imgBg = imgBg;
    }


}
