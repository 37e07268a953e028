/*
 * Pairs a plain list view with an IModel that emits a ChatRoomByType result for a given room type
 * and page.
 */
package com.xm98.chatroom.contract

import com.jess.arms.mvp.IModel
import com.xm98.chatroom.bean.ChatRoomByType
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface RoomTypeContract {

  interface RoomTypeView<T> : BaseListView<T>

  interface RoomTypeApi : IModel {

    fun loadRoomByTypePage(
      type: Int,
      page: Int
    ): Observable<ChatRoomByType>
  }
}
