/*
 * AllPlaceGift variant whose priority is 98 instead of 99; everything else is inherited.
 */
package com.xm98.chatroom.bean;

public class ChatRoomGift extends AllPlaceGift {
    public final static int PRIORITY = 98;

    @Override
    public int getPriority() {
        return PRIORITY;
    }
}
