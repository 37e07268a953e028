package com.xm98.chatroom.bean;

/**
 * <pre>
 *@Description :直播间所有人可见彩蛋消息
 * </pre>
 */
public class AllPlaceEggAnimation extends AllPlaceGift {
}
