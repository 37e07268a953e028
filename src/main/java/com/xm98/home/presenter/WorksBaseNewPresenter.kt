/*
 * Runs the actions on one full-screen works page. Each method sends one model request and, on
 * success, updates the passed WorksEntity in place and tells the view, so the entity the page
 * holds matches the server. Delete first waits for the user's confirmation, then shows a progress
 * dialog until the request ends. Play and share reports ignore the reply, and downloads are handed
 * to the injected DownloadPresenter.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.bean.WorksEntity
import com.xm98.common.presenter.DownloadPresenter
import com.xm98.common.util.CommonHelper
import com.xm98.core.pager.BaseObserver
import com.xm98.home.contract.WorksEditContract
import javax.inject.Inject

/**
 * 单个作品页（整页滑动中的一页）：点赞、关注作者、播放回调、公开/私密、删除、分享回调、下载
 */
@FragmentScope
class WorksBaseNewPresenter @Inject constructor(model: WorksEditContract.WorksEditModel, view: WorksEditContract.WorksEditView) :
    BasePresenter<WorksEditContract.WorksEditModel, WorksEditContract.WorksEditView>(model, view) {

    /**
     * Injected after construction; download reads it, and a lateinit read before injection throws.
     */
    @Inject
    lateinit var mDownloadPresenter: DownloadPresenter

    /**
     * 作品作者是当前用户
     */
    fun isMyWorks(): Boolean = CommonHelper.getCurrentUser()?.user_id == mRootView.getTargetId()

    fun likeWorks(works: WorksEntity) {
        // The target state is fixed here so the success callback applies the same value that was
        // sent. For example, an unliked work sends "2", and on success it becomes liked and its
        // count rises by one.
        val like = !works.isLiked
        mModel.subscribeWorks(works.user_sound_nest_id, if (like) "2" else "3").subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
                works.isLiked = like
                works.subscribed_amount += if (like) 1 else -1
                mRootView.showLikeState(works)
            }
        })
    }

    fun followUser(works: WorksEntity) {
        // On success the author is marked followed both on the entity and in the view.
        mModel.subscribeUser(1, 1, works.user_id).subscribe(object : BaseObserver<Any>(this) {
            override fun onNext(t: Any) {
                works.subscribe = 1
                mRootView.setFollowed(true)
            }
        })
    }

    fun playCallBack(works: WorksEntity, status: String, scale: String) {
        // A report only: the reply is ignored, and unlike the other calls the observer is built
        // without the presenter.
        mModel.playCallBack(works.user_sound_nest_id, status, scale).subscribe(object : BaseObserver<String>() {
            override fun onNext(t: String) {
            }
        })
    }

    /**
     * state：0 公开，1 仅自己可见
     */
    fun setIsPublic(works: WorksEntity, isOpen: Boolean) {
        mModel.setIsPublic(works.user_sound_nest_id, isOpen).subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
                // The flag is turned into the open code, so isOpen true stores 0 and false stores
                // 1; the view gets that code.
                works.open = if (isOpen) 0 else 1
                mRootView.showWorksItem(works, works.open)
            }
        })
    }

    /**
     * 确认后删除
     */
    fun deleteWorks(works: WorksEntity) {
        // Nothing is sent until the user picks the confirm action; that dialog is dismissed before
        // the progress dialog appears.
        mRootView.showPickDialog({
            it.dismiss()
            mRootView.showDeleteDialog()
            mModel.deleteWorks(works.user_sound_nest_id).subscribe(object : BaseObserver<String>(this) {
                override fun onNext(t: String) {
                    mRootView.hideDeleteDialog()
                    mRootView.showDeleteResult(works)
                }

                // The progress dialog is hidden before the base failure handling runs, so it does
                // not stay up after an error.
                override fun onFailure(code: Int, msg: String?) {
                    mRootView.hideDeleteDialog()
                    super.onFailure(code, msg)
                }
            })
        }, null)
    }

    fun shareCallback(works: WorksEntity) {
        mModel.shareCircleCallback(works.user_sound_nest_id).subscribe(object : BaseObserver<String>() {
            override fun onNext(t: String) {
            }
        })
    }

    fun download(action: String, url: String) {
        mDownloadPresenter.download(action, url, true)
    }
}
