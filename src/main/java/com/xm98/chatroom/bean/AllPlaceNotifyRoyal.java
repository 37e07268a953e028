package com.xm98.chatroom.bean;

/**
 * <pre>
 *@Description :通知全服皇冠
 * </pre>
 */
public class AllPlaceNotifyRoyal extends AllPlaceLevelUp {

    /**
     * Adds only an icon URL to the level-up fields and keeps priority 100.
     */
    public String iconUrl;
}
