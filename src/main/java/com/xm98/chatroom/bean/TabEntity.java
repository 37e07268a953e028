/*
 * Gives the tab layout's CustomTabEntity interface a title plus selected and unselected icon
 * resource ids. All three are fixed at construction because the class has no setters.
 */
package com.xm98.chatroom.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private String mTitle;
    private int mSelectedIcon;
    private int mUnSelectedIcon;

    public TabEntity(String mTitle, int mSelectedIcon, int mUnSelectedIcon) {
        this.mTitle = mTitle;
        this.mSelectedIcon = mSelectedIcon;
        this.mUnSelectedIcon = mUnSelectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return mSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabUnselectedIcon() {
        return mUnSelectedIcon;
    }
}
