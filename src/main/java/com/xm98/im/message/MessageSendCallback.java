/*
 * Send callback for the Rong IM client, with two optional behaviours chosen in the constructor.
 * With attachedEnabled, a message is deleted about 900 ms after the SDK reports it attached. With
 * successEnabled, a successfully sent message is rebroadcast through ChatManager as received. Both
 * flags default to false, and errors and acceptObject do nothing here.
 */
package com.xm98.im.message;

import com.blankj.utilcode.util.ThreadUtils;
import com.xm98.im.ChatManager;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MessageSendCallback implements IRongCallback.ISendMessageCallback {

    protected boolean attachedEnabled;
    protected boolean successEnabled;

    public MessageSendCallback() {

    }

    public MessageSendCallback(boolean attachedEnabled) {
        this.attachedEnabled = attachedEnabled;
    }

    public MessageSendCallback(boolean attachedEnabled, boolean successEnabled) {
        this(attachedEnabled);
        this.successEnabled = successEnabled;
    }

    @Override
    public void onAttached(final Message message) {
        if (attachedEnabled) {
            // 延迟后删除该消息
            ThreadUtils.getSinglePool().submit(() -> {
                try {
                    Thread.sleep(900);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ChatManager.deleteMessage(message, new OperationCallbackAdapter(this));
            });
        }
    }

    @Override
    public void onSuccess(Message message) {
        if (successEnabled) {
            ChatManager.broadcastReceivedMessage(message);
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }

    public void acceptObject(Object object) {

    }
}
