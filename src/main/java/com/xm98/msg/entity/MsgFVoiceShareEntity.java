/*
 * Message content for sharing a voice work. The four-argument constructor fills the title, share
 * text, cover and work id when a share is sent, and the byte-array constructor passes received
 * data to the parent class.
 */
package com.xm98.msg.entity;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

/**
 * 分享的声音作品: title, share text, cover and the work's id.
 */
@MessageTag(value = "JB:FVoiceShare", flag = 3)
public class MsgFVoiceShareEntity extends AbsMessageEntity {

    private String title;
    private String content;
    private String icon;
    private String usnId;

    public MsgFVoiceShareEntity(String title, String content, String icon, String usnId) {
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.usnId = usnId;
    }

    public MsgFVoiceShareEntity(byte[] data) {
        super(data);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getUsnId() {
        return usnId;
    }

    @Override
    public String getMessageListContent(boolean self) {
        return "[声音]";
    }

    /**
     * The push text is the share text itself, so a null content gives a null push content. The
     * message list always shows the fixed voice label instead.
     */
    @Override
    public String getPushContent() {
        return content;
    }
}
