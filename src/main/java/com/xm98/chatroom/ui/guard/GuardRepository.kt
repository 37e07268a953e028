/*
 * Fetches guard data over Retrofit: each method obtains the ChatRoomApi service from the app-wide
 * repository manager, calls one endpoint and applies DefaultTransform to the resulting Observable.
 * No state is kept between calls apart from the lazily resolved manager.
 */
package com.xm98.chatroom.ui.guard

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.IModel
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.chatroom.bean.GuardPayment
import com.xm98.chatroom.bean.GuardRank
import com.xm98.chatroom.model.api.ChatRoomApi
import com.xm98.common.app.App
import com.xm98.core.bean.Response
import com.xm98.core.image.DefaultTransform
import io.reactivex.Observable

class GuardRepository : IModel {
    /**
     * Resolved on the first request, so building a repository does not call App.requireInstance.
     */
    private val response: IRepositoryManager by lazy { App.requireInstance().appComponent.repositoryManager() }
    /**
     * No resources are held, so there is nothing to release.
     */
    override fun onDestroy() {
    }

    fun fetchPayments(): Observable<MutableList<GuardPayment>> {
        return response
            .obtainRetrofitService(ChatRoomApi::class.java)
            .joinTeam()
            .compose(DefaultTransform())
    }

    /**
     * All seven arguments are forwarded in the same order to payGuardMember; no validation is
     * added here.
     */
    fun purchaseGuard(
        diamond: String,
        priceId: String,
        chatroomId: String,
        type: String,
        sort: String,
        anchorUserId: String,
        entrance: String
    ): Observable<Response> {
        return response
            .obtainRetrofitService(ChatRoomApi::class.java)
            .payGuardMember(diamond, priceId, chatroomId, type, sort, anchorUserId, entrance)
            .compose(DefaultTransform())
    }

    /**
     * type is an Int here, while fetchGuardRank takes its type as a String.
     */
    fun fetchGuardInfo(chatRoomId: String, type: Int): Observable<GuardInfo> {
        return response
            .obtainRetrofitService(ChatRoomApi::class.java)
            .enterAnchor(chatRoomId, type)
            .compose(DefaultTransform())
    }


    fun fetchGuardRank(chatroomId: String, type: String): Observable<GuardRank> {
        return response
            .obtainRetrofitService(ChatRoomApi::class.java)
            .getGuardRank(chatroomId, type)
            .compose(DefaultTransform())
    }


}
