/*
 * Maps each SHARE_MEDIA ordinal to a small int: WEIXIN to 1, WEIXIN_CIRCLE to 2, and every other
 * platform to the array default 0.
 */
package com.xm98.chatroom;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * SHARE_MEDIA 的 switch 映射表
 */
public final class SharePlatformSwitchMap {
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = new int[SHARE_MEDIA.values().length];

    static {
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.WEIXIN.ordinal()] = 1;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.WEIXIN_CIRCLE.ordinal()] = 2;
    }
}
