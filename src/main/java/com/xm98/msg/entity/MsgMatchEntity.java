package com.xm98.msg.entity;

import com.xm98.common.bean.User;
import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;

/**
 * 灵魂匹配结果: the matched user, the soul score in percent and up to three tips; also the
 * result of {@code MsgApiService.match}.
 */
@MessageTag(value = "JB:SoulMatch", flag = 3)
public class MsgMatchEntity extends AbsMessageEntity {

    public User match_user;
    public int soul_point;
    public ArrayList<String> tips;

    public MsgMatchEntity() {
    }

    public MsgMatchEntity(byte[] data) {
        super(data);
    }

    @Override
    public String getMessageListContent(boolean self) {
        return "[灵魂匹配]";
    }

    @Override
    public String getPushContent() {
        return "[灵魂匹配]";
    }
}
