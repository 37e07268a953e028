/*
 * Declares a single-works editing screen. The model repeats the follow, playback, music lookup,
 * visibility, delete and share calls of WorksBaseModel. The view shows the works along with follow
 * and like state. It also shows pick, delete, report and share dialogs and reports download
 * progress as state, progress and total.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.TargetUser
import com.xm98.common.bean.User
import com.xm98.common.bean.WorksEntity
import com.xm98.common.dialog.PickDialog
import com.xm98.home.comment.dialog.CommentDialog
import io.reactivex.Observable
import java.util.ArrayList

interface WorksEditContract {
    /**
     * Has the same seven signatures as WorksBaseModel apart from loadWorks but does not extend it.
     * One class can therefore implement both interfaces with a single set of methods.
     */
    interface WorksEditModel : IModel {
        fun subscribeWorks(id: String, type: String): Observable<String>

        fun subscribeUser(type: Int, subscribeType: Int, userId: String?): Observable<TargetUser>

        fun playCallBack(id: String, status: String, scale: String): Observable<String>

        fun findMusicInfo(id: String): Observable<MusicInfo>

        fun setIsPublic(id: String, isOpen: Boolean): Observable<String>

        fun deleteWorks(nid: String): Observable<String>

        fun shareCircleCallback(nid: String): Observable<String>
    }

    interface WorksEditView : IView {
        fun showWorks(works: WorksEntity?)

        fun showWorksItem(item: WorksEntity?, state: Int)

        fun showFollow(item: WorksEntity?)

        fun showMoreMenu(item: WorksEntity?)

        fun showDeleteResult(item: WorksEntity?)

        fun showLikeState(item: WorksEntity?)

        fun showUsers(list: ArrayList<User>?)

        fun getTargetId(): String

        fun setFollowed(state: Boolean)

        /**
         * Both callbacks are nullable, so the view must tolerate a missing confirm or cancel
         * action.
         */
        fun showPickDialog(onConfirm: ((PickDialog) -> Unit)?, onCancel: ((PickDialog) -> Unit)?)

        fun showDownload(item: WorksEntity?)

        fun updateProgress(state: Int, progress: Int, total: Int)

        fun showDeleteDialog()

        fun hideDeleteDialog()

        fun showReport(item: WorksEntity?)

        fun showShare(listener: CommentDialog.CountListener)
    }
}
