/*
 * Holds a user search answer: an int type and a list of users, both stored as given.
 */
package com.xm98.home.bean;

import com.xm98.common.bean.User;

import java.util.List;

public class UserSearchResult {

    private int type;
    private List<User> user_list;

    public int getType() {
        return type;
    }

    public List<User> getUserList() {
        return user_list;
    }

    /**
     * True only when type is exactly 1; an unset type of 0, or a type of 2, gives false.
     */
    public boolean isTypeOne() {
        return type == 1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserList(List<User> user_list) {
        this.user_list = user_list;
    }
}
