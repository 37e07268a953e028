/*
 * Pairs a PrimaryTopicPresenter view with the room API and dress view, adding no behaviour beyond
 * the base class's empty callbacks.
 */
package com.xm98.chatroom.presenter.room

import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.presenter.dresshall.ChatRoomDressView
import com.xm98.chatroom.ui.view.praise.PrimaryTopicPresenter

class SeatPresenter(
    override var view: PrimaryTopicPresenter,
    val model: ChatRoomContract.ChatRoomApi,
    override var work: ChatRoomDressView
) : BaseRoomPresenter<PrimaryTopicPresenter>()
