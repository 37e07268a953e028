/*
 * Pairs a list view that shows typed banners and reports its own type with an IModel that loads
 * rooms by type and page.
 */
package com.xm98.chatroom.contract

import com.jess.arms.mvp.IModel
import com.xm98.chatroom.bean.ChatRoomByType
import com.xm98.common.bean.Banner
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface RoomTypedBannerContract {

  interface RoomTypedBannerView<T> : BaseListView<T> {

    fun showTypedBanners(banners: List<Banner>)

    val type: Int
  }

  interface RoomTypedBannerApi : IModel {

    fun loadTypedRooms(type: Int, page: Int): Observable<ChatRoomByType>
  }
}
