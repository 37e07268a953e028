/*
 * Base RxJava observer for chat room requests: it passes the TopicView to BaseObserver, ignores
 * failures through an empty onFailure, and gives each subscription's Disposable to the optional
 * ChatRoomDressView through addDisposable.
 */
package com.xm98.chatroom

import com.xm98.chatroom.presenter.dresshall.ChatRoomDressView
import com.xm98.chatroom.ui.view.praise.TopicView
import com.xm98.core.pager.BaseObserver
import io.reactivex.disposables.Disposable

abstract class ChatRoomObserver<T>(
    private val presenter: ChatRoomDressView? = null,
    private val view: TopicView? = null
) : BaseObserver<T>(view) {

    override fun onFailure(errorCode: Int, msg: String) {}

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        presenter?.addDisposable(d)
    }

}
