/*
 * Binds BaseTopicPresenter to one ChatRoomView held in a field: setView replaces it, and getView
 * returns it for the shared defaults.
 */
package com.xm98.chatroom.ui.view.praise

import com.xm98.chatroom.contract.ChatRoomContract

class SecondaryTopicPresenter(view: ChatRoomContract.ChatRoomView) : BaseTopicPresenter() {

    private var view: ChatRoomContract.ChatRoomView = view

    override fun setView(view: ChatRoomContract.ChatRoomView) {
        this.view = view
    }

    override fun getView(): ChatRoomContract.ChatRoomView {
        return view
    }
}
