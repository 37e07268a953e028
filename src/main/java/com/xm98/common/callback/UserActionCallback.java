package com.xm98.common.callback;

import com.xm98.common.bean.TargetUser;

import io.rong.imlib.model.Message;

/**
 * Reports the outcome of a follow or of the chat message sent with it.
 */
public interface UserActionCallback {

    void onTargetUser(TargetUser targetUser);

    void onSuccess(Message message);

    void onError(Message message);

    void onAttached(Message message);
}
