/*
 * A chat room list that reports "搜索" as the source when a room is opened.
 */
package com.xm98.common.ui.adapter;

public class HomeSearchChatRoomAdapter extends BaseChatRoomAdapter {
    @Override
    public String getSource() {
        return "搜索";
    }
}
