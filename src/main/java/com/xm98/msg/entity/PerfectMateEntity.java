/*
 * Message content for a perfect-mate invitation. It carries a display text and a state that
 * setState can change in place after the invitation is answered.
 */
package com.xm98.msg.entity;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

/**
 * 完美伴侣邀请: state 0 waiting, 1 accepted, 2 refused.
 */
@MessageTag(value = "JB:PerfectMate", flag = 3)
public class PerfectMateEntity extends AbsMessageEntity {

    private String content;
    private int state;

    /**
     * Only an invitation built locally gets this default text. The byte-array constructor leaves
     * content to super(data), and getPushContent returns whatever content ends up holding.
     */
    public PerfectMateEntity() {
        content = "邀请你成为完美伴侣";
    }

    public PerfectMateEntity(byte[] data) {
        super(data);
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String getMessageListContent(boolean self) {
        return "[完美伴侣邀请]";
    }

    @Override
    public String getPushContent() {
        return content;
    }
}
