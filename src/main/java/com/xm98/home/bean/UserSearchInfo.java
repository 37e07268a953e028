/*
 * Wraps one row of a user search list for a multi-type adapter, either a title row with titleName
 * or a content row with a User, and getItemType tells the two apart.
 */
package com.xm98.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.common.bean.User;

public class UserSearchInfo implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    private String titleName;
    /**
     * type starts at 0, which matches neither TYPE_TITLE nor TYPE_CONTENT, so setType must be
     * called before the row reaches an adapter.
     */
    private int type;
    private User user;

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int getItemType() {
        return type;
    }


    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
