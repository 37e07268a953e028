/*
 * Message content for a guild invitation. When the user answers, ConversationPresenter sends id to
 * the server, sets status to 1 or 2 and replaces the stored message. The message list shows a
 * fixed label, and the push text names the guild.
 */
package com.xm98.msg.entity;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

/**
 * 公会邀请: status 0 waiting, 1 accepted, 2 refused.
 */
@MessageTag(value = "JB:GuildInvite", flag = 3)
public class GuildInviteEntity extends AbsMessageEntity {

    public String id;
    public String guildId;
    public String name;
    public String logo;
    public int status;

    public GuildInviteEntity() {
    }

    public GuildInviteEntity(byte[] data) {
        super(data);
    }

    @Override
    public String getMessageListContent(boolean self) {
        return "[公会邀请]";
    }

    @Override
    public String getPushContent() {
        return "邀请你加入公会「" + name + "」";
    }
}
