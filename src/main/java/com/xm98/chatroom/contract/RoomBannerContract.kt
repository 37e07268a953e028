/*
 * Pairs a list view that also takes banners with an IModel whose loadRoomByType emits a
 * ChatRoomByType for a type and page number.
 */
package com.xm98.chatroom.contract

import com.jess.arms.mvp.IModel
import com.xm98.chatroom.bean.ChatRoomByType
import com.xm98.common.bean.Banner
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface RoomBannerContract {

  interface RoomBannerView<T> : BaseListView<T> {

    fun initBanner(info: List<Banner>)
  }

  interface RoomBannerApi : IModel {

    fun loadRoomByType(
      type: Int,
      page: Int
    ): Observable<ChatRoomByType>
  }
}
