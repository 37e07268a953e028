package com.xm98.common.constant;

public interface AttentionAction {

    /**
     * 关注操作: 0 关注, 1 取消关注
     */
    @interface AttentionActionType {
    }
}
