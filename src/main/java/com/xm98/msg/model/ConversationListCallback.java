/*
 * Turns the IM client's conversation-list callback into RxJava emissions for
 * MsgModel.loadConversations. Failures and empty results go to MsgPresenter.onLoadDataSuccess, and
 * the emitter only completes. Non-empty results are filtered, emitted once, and then the stream
 * completes.
 */
package com.xm98.msg.model;

import com.xm98.core.util.CollectionUtils;
import com.xm98.im.ChatManager;
import com.xm98.msg.presenter.MsgPresenter;

import io.reactivex.ObservableEmitter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Iterator;
import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {

    final MsgModel model;
    final MsgPresenter presenter;
    /**
     * MsgModel passes the page number here. It is echoed to the presenter so the result can be
     * matched to its request.
     */
    final int requestId;
    final ObservableEmitter emitter;

    ConversationListCallback(MsgModel model, MsgPresenter presenter, int requestId, ObservableEmitter emitter) {
        this.model = model;
        this.presenter = presenter;
        this.requestId = requestId;
        this.emitter = emitter;
    }

    /**
     * Errors go to the presenter with a null list and the error text; the stream then completes
     * without emitting anything.
     */
    @Override
    public void onError(RongIMClient.ErrorCode e) {
        presenter.onLoadDataSuccess(requestId, null, e.getMessage());
        emitter.onComplete();
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        // An empty list, as CollectionUtils.isEmpty judges it, is handed to the presenter with no
        // error text.
        if (CollectionUtils.isEmpty(conversations)) {
            presenter.onLoadDataSuccess(requestId, conversations, null);
            emitter.onComplete();
            return;
        }

        // Conversations without a latest message get it filled in from local storage
        final Iterator<Conversation> iterator = conversations.iterator();
        // The explicit iterator lets entries be removed mid-loop. For example, take three
        // conversations where one lacks a latest message and has none in local storage: two are
        // left to emit.
        while (iterator.hasNext()) {
            Conversation c = iterator.next();
            if (c.getLatestMessage() == null) {
                final Message message = ChatManager.INSTANCE.getLatestMessage(c.getTargetId());
                if (message != null) {
                    c.setLatestMessage(message.getContent());
                    c.setLatestMessageId(message.getMessageId());
                } else {
                    iterator.remove();//移除会话
                }
            }
        }

        // The client's list is changed in place, and that same list is emitted.
        emitter.onNext(conversations);
        emitter.onComplete();
    }
}
