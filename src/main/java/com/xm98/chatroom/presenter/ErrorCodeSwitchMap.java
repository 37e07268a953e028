/*
 * Maps each RongIMClient.ErrorCode ordinal to a small int so code can switch on ints: three codes
 * get 1, 2 and 3, and every other entry stays 0.
 */
package com.xm98.chatroom.presenter;

import io.rong.imlib.RongIMClient;

public final class ErrorCodeSwitchMap {
  public static final int[] $SwitchMap$io$rong$imlib$RongIMClient$ErrorCode =
      new int[RongIMClient.ErrorCode.values().length];

  static {
    $SwitchMap$io$rong$imlib$RongIMClient$ErrorCode[RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST.ordinal()] = 1;
    $SwitchMap$io$rong$imlib$RongIMClient$ErrorCode[RongIMClient.ErrorCode.NOT_IN_CHATROOM.ordinal()] = 2;
    $SwitchMap$io$rong$imlib$RongIMClient$ErrorCode[RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID.ordinal()] = 3;
  }
}
