/*
 * Groups the unread message count type annotation, which declares no members.
 */
package com.xm98.common.constant;

public interface MessageConstants {

    /**
     * 未读消息数的类型
     */
    @interface Type {
    }
}
