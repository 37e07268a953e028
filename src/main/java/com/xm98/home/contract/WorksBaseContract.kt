/*
 * Defines the shared works model and view that SpecialContract, WorksDetailContract,
 * WorksItemContract and WorksListContract extend. The model loads works pages and makes follow,
 * playback, music, visibility, delete and share calls as Observables. The view shows, appends and
 * refreshes works and users.
 */
package com.xm98.home.contract

import androidx.fragment.app.FragmentActivity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.TargetUser
import com.xm98.common.bean.User
import com.xm98.common.bean.WorksEntity
import com.xm98.home.bean.HomeWorksEntity
import io.reactivex.Observable
import java.util.ArrayList

class WorksBaseContract {
    interface WorksBaseModel : IModel {
        // sort 缺省为 "0"
        fun loadWorks(page: Int?, size: Int, type: String?, targetId: String?, sort: String? = "0"): Observable<HomeWorksEntity>?

        fun subscribeWorks(id: String, type: String): Observable<String>

        fun subscribeUser(type: Int, subscribeType: Int, userId: String?): Observable<TargetUser>

        fun playCallBack(id: String, status: String, scale: String): Observable<String>

        fun findMusicInfo(id: String): Observable<MusicInfo>

        fun setIsPublic(id: String, isOpen: Boolean): Observable<String>

        fun deleteWorks(nid: String): Observable<String>

        fun shareCircleCallback(nid: String): Observable<String>
    }

    interface WorksBaseView : IView {

        fun showWorks(list: List<WorksEntity>?, state: Boolean, keyword: String?)

        fun showUsers(list: ArrayList<User>?)

        /**
         * The default body returns an empty string, so implementers that do not override it report
         * no user id.
         */
        fun getUserId(): String = ""

        fun showLoadError()

        fun getCurrentWorks(): WorksEntity?

        fun hideRefresh()

        fun refreshFromTop()

        fun loadMore()

        fun showUserState(worksId: String, state: Boolean)

        fun appendWorks(list: List<WorksEntity>?, state: Boolean)

        fun getActivity(): FragmentActivity?
    }
}
