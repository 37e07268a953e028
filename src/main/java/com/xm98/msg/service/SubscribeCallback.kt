package com.xm98.msg.service

import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import com.xm98.msg.entity.MsgSubscribeEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * When a type-2 entity is attached, clears the earlier type-1 entry from this conversation's
 * history.
 */
class SubscribeCallback(private val entity: MsgSubscribeEntity, private val userId: String, private val callback: IRongCallback.ISendMessageCallback?) : MessageSendCallback() {
    override fun onAttached(message: Message?) {
        if (entity.type == 2) {
            // Loads the whole history from offset 0 with no limit, so a long conversation is read
            // entirely.
            ChatManager.getHistoryMessages(userId, 0, Int.MAX_VALUE, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    Observable.fromIterable(messages)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .takeUntil(Predicate<Message> {
                                val content = it.content
                                val result = content is MsgSubscribeEntity && 1 == content.type
                                if (result) {
                                    ChatManager.deleteMessage(it, null)
                                    callback?.onSuccess(it)
                                }
                                result
                            })
                            .subscribe()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }

            })
        }
        // Forwarded for every entity type, before the asynchronous history scan finishes.
        callback?.onAttached(message)
    }

}
