package com.xm98.msg.entity;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

/**
 * State of a game played in a conversation; not stored and not counted, only registered.
 */
@MessageTag(value = "JB:GameState", flag = MessageTag.NONE)
public class GameStateEntity extends AbsMessageEntity {

    public int state;

    public GameStateEntity(byte[] data) {
        super(data);
    }

    @Override
    public String getMessageListContent(boolean self) {
        return "[游戏]";
    }

    @Override
    public String getPushContent() {
        return null;
    }
}
