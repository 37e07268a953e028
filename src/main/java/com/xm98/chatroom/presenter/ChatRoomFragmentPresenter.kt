package com.xm98.chatroom.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.contract.ChatRoomViewGroup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Presenter of the room screen's fragment: the room logic of AbstractChatRoomPresenter, plus the
 * keep-alive that tells the server every minute that the user is still in the room.
 */
@FragmentScope
class ChatRoomFragmentPresenter(model: ChatRoomContract.ChatRoomApi, view: ChatRoomViewGroup.ChatRoomViewLink) :
    AbstractChatRoomPresenter<ChatRoomContract.ChatRoomApi, ChatRoomViewGroup.ChatRoomViewLink>(model, view) {

    private var keepAlive: Disposable? = null

    fun startKeepAlive() {
        keepAlive?.dispose()
        keepAlive = Observable.interval(0, 60, TimeUnit.SECONDS)
            .flatMap { mModel.requestRoomInfo(ChatRoomHelper.getRoomId()).onErrorResumeNext(Observable.empty()) }
            .subscribe({}, {})
    }

    override fun onDestroy() {
        keepAlive?.dispose()
        super.onDestroy()
    }
}
