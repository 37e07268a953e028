package com.xm98.common.constant;

/**
 * 未读消息类型
 */
public @interface UnreadType {
}
