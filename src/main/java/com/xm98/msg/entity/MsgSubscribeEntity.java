package com.xm98.msg.entity;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

/**
 * 关注消息: type 1 one side followed the other, type 2 they now follow each other.
 */
@MessageTag(value = "JB:Subscribe", flag = 3)
public class MsgSubscribeEntity extends AbsMessageEntity implements INotifyEntity {

    public int type;

    public MsgSubscribeEntity() {
    }

    public MsgSubscribeEntity(byte[] data) {
        super(data);
    }

    /** Only a one-way follow: the receiver can follow back through the link. */
    public boolean onlySubscribeYou() {
        return type == 1;
    }

    @Override
    public String getMessage(boolean isReceiver) {
        if (type == 2) {
            return "你们已互相关注，成为豚友啦";
        }
        return isReceiver ? "对方关注了你，<a>回关</a>成为豚友吧" : "你关注了对方";
    }

    @Override
    public String getMessageListContent(boolean isReceiver) {
        return getMessage(isReceiver).replace("<a>", "").replace("</a>", "");
    }

    @Override
    public String getPushContent() {
        return getMessageListContent(true);
    }
}
