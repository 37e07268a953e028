/*
 * Data holder for a level-up notice that implements AllPlaceAnimation. getNickName returns
 * nickName and getImageUrl returns headPhoto. The priority is fixed at 100, and both text setters
 * discard their argument.
 */
package com.xm98.chatroom.bean;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *@Description :直播间消息 - 等级提升
 * </pre>
 */
public class AllPlaceLevelUp implements AllPlaceAnimation{
    /**
     * 100 is numerically higher than AllPlaceGift's 99 and ChatRoomGift's 98.
     */
    public final static int PRIORITY = 100;

    public String nickName;

    public String userId;
    public String headPhoto;

    public String levelName;
    public int levelType;

    public String chatroomId;
    public String chatroomName;
    public String chatroomType;
    public long receiveTime;//接收的时间戳

    @Override
    public void setSecondaryText(@NotNull String text) {

    }

    @Override
    public long getReceiveTime() {
        return receiveTime;
    }

    /**
     * Takes an int, which widens into the long field; the getter returns the long.
     */
    public void setReceiveTime(int receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public int getPriority() {
        return PRIORITY;
    }

    @NotNull
    @Override
    public String getNickName() {
        return nickName;
    }

    @NotNull
    @Override
    public String getImageUrl() {
        return headPhoto;
    }

    @Override
    public void setPrimaryText(@NotNull String text) {

    }
}
