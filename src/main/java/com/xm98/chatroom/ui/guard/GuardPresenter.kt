package com.xm98.chatroom.ui.guard

import androidx.fragment.app.Fragment
import com.jess.arms.mvp.BasePresenter
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.chatroom.bean.GuardPayment
import com.xm98.chatroom.bean.GuardRank
import com.xm98.common.util.CommonHelper
import com.xm98.core.bean.Response

/**
 * Presenter of the guard panel, shared by all its pages: the host's guard team, its members and
 * rank, the prices and buying a membership.
 */
class GuardPresenter(view: GuardView) : BasePresenter<GuardRepository, GuardView>(GuardRepository(), view) {

    val rootView: GuardView
        get() = mRootView

    var guardInfo: GuardInfo? = null
        private set

    private var chatRoomId = ""
    private var type = 0

    fun openFragment(fragment: Fragment) = mRootView.navigation(fragment)

    fun goBack() = mRootView.back()

    fun dismissGuard() = mRootView.dismiss()

    fun openGiftPanel() = mRootView.openGiftDialog()

    fun shareRoom() = mRootView.share()

    fun updateGuardInfo(info: GuardInfo) {
        guardInfo = info
    }

    fun requestGuardInfo(chatRoomId: String, type: Int, observer: GuardSubscriber<GuardInfo>) {
        this.chatRoomId = chatRoomId
        this.type = type
        mModel.fetchGuardInfo(chatRoomId, type).subscribe(observer)
    }

    /** My zero-based place among the team's members (-1 when not one of them) and the members, fresh from the server. */
    fun loadGuardMembers(observer: GuardSubscriber<Pair<Int, List<GuardInfo.GuardMembersVoBean>>>) {
        mModel.fetchGuardInfo(chatRoomId, type)
            .map { info -> (info.members ?: emptyList()).let { Pair(it.indexOfFirst { m -> m.userId == CommonHelper.getCurrentUserId() }, it) } }
            .subscribe(observer)
    }

    fun loadGuardRank(chatroomId: String, type: String, observer: GuardSubscriber<GuardRank>) {
        mModel.fetchGuardRank(chatroomId, type).subscribe(observer)
    }

    fun loadPayments(observer: GuardSubscriber<MutableList<GuardPayment>>) {
        mModel.fetchPayments().subscribe(observer)
    }

    /** Buys the chosen guard membership for the room's host; the panel reloads on success. */
    fun purchase(payment: GuardPayment, entrance: String, observer: GuardSubscriber<Response>) {
        val anchor = guardInfo?.anchorUser?.user_id ?: ""
        mModel.purchaseGuard(payment.diamond ?: "", payment.id ?: "", chatRoomId, type.toString(), payment.top ?: "", anchor, entrance)
            .subscribe(observer)
    }
}
