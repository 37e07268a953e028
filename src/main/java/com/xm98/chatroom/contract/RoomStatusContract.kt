/*
 * Pairs an IView with no members of its own with an IModel that emits a status string for a room
 * id and type.
 */
package com.xm98.chatroom.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface RoomStatusContract {

  interface RoomStatusView : IView

  interface RoomStatusApi : IModel {

    fun loadStatusText(roomId: String, type: Int): Observable<String>
  }
}
