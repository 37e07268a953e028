/*
 * Pairs a paged home recommend list view with an IModel. The view also refreshes a rank header,
 * builds its header and reports whether it is visible. The model loads recommended rooms by page
 * and loads rank info.
 */
package com.xm98.chatroom.contract

import com.jess.arms.mvp.IModel
import com.xm98.chatroom.bean.HomeRankInfo
import com.xm98.chatroom.bean.HomeRecommendChatRoomInfo
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface HomeRecommendContract {
    interface HomeRecommendView<T> : BaseListView<T> {

        fun refreshRankHeader(info: List<HomeRankInfo>)

        fun initHeader(info: HomeRecommendChatRoomInfo)

        fun isVisible(): Boolean
    }

    interface HomeRecommendApi : IModel {

        fun loadRecommendRoom(page: Int): Observable<HomeRecommendChatRoomInfo>

        fun loadRankInfo(): Observable<List<HomeRankInfo>>
    }
}
