package com.xm98.msg.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.TargetUser
import com.xm98.core.bean.Response
import com.xm98.im.gift.GiftRepository
import com.xm98.msg.bean.MsgGuildInvite
import com.xm98.msg.bean.PerfectMateBean
import com.xm98.msg.bean.Tease
import io.reactivex.Observable

/**
 * Description：Contract of chat
 *
 */
interface ChatContract {

    /**
     * View for chat room
     */
    interface ChatRoomView<in T> : BaseConversationView {



        /**
         * Both flags are set in one call, so the follow and contact states are always updated
         * together.
         */
        fun setButtonState(followed: Boolean, contacts: Boolean)

        /**
         * The meaning of flag and the unit of delta are decided by the view implementation.
         */
        fun showCountdown(flag: Int, delta: Int)

        /**
         * sex is passed along with the URL so the view can pick its avatar handling from both
         * values.
         */
        fun showAvatar(headUrl: String?, sex: Int)

        fun showStatus(status: Int)

        fun showTease(tease: Tease?)

        fun showTeaseLoading()

        fun dismissTease()

        fun refreshRoom()

        fun showGuildInvite()

        fun showPerfectMate()
    }

    /**
     * Model for chat room
     */
    interface ChatModel : IModel, GiftRepository {

        /**
         * Check whether the user is blocked
         *
         * @param userId Id
         *
         * @return Observable
         */
        fun checkBlocked(userId: String): Observable<Boolean>

        /**
         * Check PerfectMate here
         *
         * @param userId UserId
         * @param type Type of request
         */
        fun requestPerfectMate(userId: String, type: Int, activityId: Int?, resultId: Int?, time: String?): Observable<PerfectMateBean>

        /**
         * Get PerfectMate here
         *
         * @param userId UserId
         * @param type Type of request
         */
        fun fetchPerfectMate(userId: String, targetId: String, type: Int): Observable<PerfectMateBean>

        /**
         * Follow
         *
         * @param userId Id
         *
         * @return Observable
         */
        fun followUser(userId: String, interact: Int): Observable<Boolean>

        /**
         * Fetch target user
         *
         * @param userId Id
         *
         * @return Observable
         */
        fun fetchTargetUser(userId: String): Observable<TargetUser>

        /**
         * Fetch tease
         *
         * @param from Source of the request
         *
         * @return Observable
         */
        fun fetchTease(UserId: String?, from: String?): Observable<Tease>

        /**
         * Fetch guild invite
         *
         * @param userId Id
         * @param from Source of the request
         *
         * @return Observable
         */
        fun fetchGuildInvite(userId: String, from: Int): Observable<MsgGuildInvite>

        /**
         * Report user
         *
         * @param reason Reason
         *
         * @return Observable
         */
        fun submitReport(userId: String?, reason: String): Observable<Response>


        /**
         * Takes the message id as a String and returns the server Response.
         */
        fun deleteMessage(messageId: String): Observable<Response>
    }
}
