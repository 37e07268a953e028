/*
 * Base presenter for works lists whose refresh and load-more requests come from subclasses, plus
 * the actions a user can take on one work. Refresh resets the page to 0 and replaces the list.
 * Load more asks for the next page and advances the counter only on success. Each action sends one
 * request and, on success, changes the passed entity in place and reports to the view; play and
 * share reports ignore the reply.
 */
package com.xm98.home.presenter

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.xm98.common.bean.WorksEntity
import com.xm98.common.model.UserOperationModel
import com.xm98.common.presenter.DownloadPresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.home.contract.WorksBaseContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 作品列表基类：分页刷新/加载更多，以及作品上的操作（点赞、关注、播放回调、公开、删除、分享、下载）
 */
abstract class WorksPresenter<M : WorksBaseContract.WorksBaseModel, V : WorksBaseContract.WorksBaseView>(model: M, rootView: V) :
    BasePresenter<M, V>(model, rootView) {

    @Inject
    lateinit var mDownloadPresenter: DownloadPresenter

    /**
     * Index of the last page loaded; getPage returns it.
     */
    private var page = 0

    fun getPage(): Int = page

    open fun getPageSize(): Int = 30

    abstract fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>>

    abstract fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>>

    open fun refresh() {
        page = 0
        getRefreshObservable(page, getPageSize()).subscribe(object : BaseObserver<List<WorksEntity>>(this) {
            override fun onNext(t: List<WorksEntity>) {
                mRootView.showWorks(t, true, null)
            }

            override fun onFailure(code: Int, msg: String?) {
                mRootView.showWorks(null, false, msg)
            }
        })
    }

    open fun loadMore() {
        getLoadMoreObservable(page + 1, getPageSize()).subscribe(object : BaseObserver<List<WorksEntity>>(this) {
            override fun onNext(t: List<WorksEntity>) {
                // The counter moves only on success, so a failed load more asks for the same page
                // again. A reply of 30 items with page size 30 tells the view more may follow; 29
                // items tells it the end is reached.
                page++
                mRootView.appendWorks(t, t.size >= getPageSize())
            }

            override fun onFailure(code: Int, msg: String?) {
                mRootView.showLoadError()
            }
        })
    }

    /**
     * 点赞/取消点赞作品：type "2" 点赞，"3" 取消（与圈子作品列表相同）
     */
    fun likeWorks(works: WorksEntity) {
        // The target state is captured once, so the callback applies what was sent and moves the
        // count by one in the same direction.
        val like = !works.isLiked
        mModel.subscribeWorks(works.user_sound_nest_id, if (like) "2" else "3")
            .subscribe(object : BaseObserver<String>(this) {
                override fun onNext(t: String) {
                    works.isLiked = like
                    works.subscribed_amount += if (like) 1 else -1
                    mRootView.showUserState(works.user_sound_nest_id, like)
                }
            })
    }

    /**
     * 关注作者
     */
    fun followUser(works: WorksEntity) {
        mModel.subscribeUser(1, 1, works.user_id).subscribe(object : BaseObserver<Any>(this) {
            override fun onNext(t: Any) {
                works.subscribe = 1
                // Follow reuses the same view callback as like, always passing true.
                mRootView.showUserState(works.user_sound_nest_id, true)
            }
        })
    }

    /**
     * 播放回调：status 播放状态，scale 播放进度百分比
     */
    fun playCallBack(works: WorksEntity, status: String, scale: String) {
        mModel.playCallBack(works.user_sound_nest_id, status, scale).subscribe(object : BaseObserver<String>() {
            override fun onNext(t: String) {
            }
        })
    }

    fun setIsPublic(works: WorksEntity, isOpen: Boolean) {
        mModel.setIsPublic(works.user_sound_nest_id, isOpen).subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
                // isOpen true stores open 0 and false stores 1; the toast text is chosen from the
                // same flag.
                works.open = if (isOpen) 0 else 1
                mRootView.showMessage(if (isOpen) "已公开" else "已设为仅自己可见")
            }
        })
    }

    fun deleteWorks(works: WorksEntity, onDeleted: () -> Unit) {
        // There is no confirmation step here; onDeleted runs only after the server reports
        // success.
        mModel.deleteWorks(works.user_sound_nest_id).subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
                mRootView.showMessage("删除成功")
                onDeleted()
            }
        })
    }

    /**
     * 拉黑作者（作品分享面板的"拉黑"）
     */
    fun blackAuthor(works: WorksEntity) {
        // Without an activity there is no context to reach the app component, so the call returns
        // without sending anything.
        val activity = mRootView.getActivity() ?: return
        // A new UserOperationModel is built from the app component's repository manager on each
        // call, and the server's reply text is shown as the message.
        UserOperationModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()).blackUser(works.user_id, 1)
            .subscribe(object : BaseObserver<String>(this) {
                override fun onNext(t: String) {
                    mRootView.showMessage(t)
                }
            })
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
