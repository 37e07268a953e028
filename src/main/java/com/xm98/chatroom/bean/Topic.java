/*
 * Tab entry for one group of ChatRoomTopic details. The tab shows type_name as its title and
 * returns 0 for both icons, so the tab carries no icon resource ids.
 */
package com.xm98.chatroom.bean;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.xm98.chatroom.entity.ChatRoomTopic;

import java.util.List;

public class Topic implements CustomTabEntity {
    public String type_name;
    public List<ChatRoomTopic> details;


    @Override
    public String getTabTitle() {
        return this.type_name;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
