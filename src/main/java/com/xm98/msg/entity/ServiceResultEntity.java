/*
 * Notice content for the result of a service order. getMessage and getMessageListContent fall back
 * to an empty string when content is null, while getPushContent returns the field unchanged, null
 * included.
 */
package com.xm98.msg.entity;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

/**
 * Notice with the result of a service order, shown in the notification row.
 */
@MessageTag(value = "JB:ServiceResult", flag = 3)
public class ServiceResultEntity extends AbsMessageEntity implements INotifyEntity {

    private String content;

    public ServiceResultEntity(byte[] data) {
        super(data);
    }

    @Override
    public String getMessage(boolean isReceiver) {
        return content == null ? "" : content;
    }

    @Override
    public String getMessageListContent(boolean isReceiver) {
        return getMessage(isReceiver);
    }

    @Override
    public String getPushContent() {
        return content;
    }
}
