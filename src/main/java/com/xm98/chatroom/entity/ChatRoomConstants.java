/*
 * Integer type codes, each constant named after and equal to its value.
 */
package com.xm98.chatroom.entity;

public interface ChatRoomConstants {

    int TYPE_1 = 1;

    int TYPE_3 = 3;

    int TYPE_4 = 4;

    int TYPE_5 = 5;

    int TYPE_6 = 6;

    int TYPE_7 = 7;

    int TYPE_9 = 9;

    int TYPE_12 = 12;
}
