/*
 * Presenter for a paged hot-music list in one category. Pages come from the view's category
 * loader, and clicking an item either adds it or forwards the selection to the view. Add and
 * delete requests go through the model and are bound to the view's lifecycle. On success they flip
 * `item.subscribe` and notify the view so its local list stays in step.
 */
package com.xm98.roommusic.presenter

import android.view.View
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.bean.Response
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.ToastHelper
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.HotMusicContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 热门音乐
 */
@com.jess.arms.di.scope.FragmentScope
class MusicHotListPresenter @Inject constructor(model: HotMusicContract.HotMusicPresenter, rootView: HotMusicContract.HotMusicView<MusicBean>)
    : BaseListPresenter<MusicBean, HotMusicContract.HotMusicPresenter, HotMusicContract.HotMusicView<MusicBean>>(model, rootView), MusicItemListener {

    /**
     * Set this before pages load. While it is null, an empty id is passed to `loadCategory`.
     */
    var classifyId: String? = null

    override fun addMusic(item: MusicBean) {
        mModel.requestAddMusic(item.id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : BaseObserver<Response>(this, mRootView) {
            override fun onNext(t: Response) {
                item.subscribe = true
                mRootView.addToLocal(item)
                ToastHelper.showToast("添加成功")
            }

            // 失败时不处理
            override fun onFailure(code: Int, message: String?) {}
        })
    }

    override fun createObservable(page: Int): Observable<List<MusicBean>>? {
        // If the view returns no observable, this returns null. Otherwise each category emission
        // is replaced by its `music_list`.
        return mRootView.loadCategory(page, classifyId ?: "")?.flatMap { Observable.just<List<MusicBean>>(it.music_list) }
    }

    override fun onItemClick(view: View, item: MusicBean) {
        // An item that is not yet added is added on click. An added item is forwarded only while
        // its view is unselected; marking it selected stops repeat clicks from forwarding again.
        if (!item.subscribe) {
            addMusic(item)
        } else if (!view.isSelected) {
            view.isSelected = true
            mRootView.onItemClick(view, item)
        }
    }


    override fun onItemUpdated(item: MusicBean, type: Int) {
        mModel.deleteMusic(item.id, type).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : BaseObserver<Any>(this, mRootView) {
            override fun onNext(t: Any) {
                // Only a true result clears `subscribe` and removes the item from the view. A
                // false result leaves the item unchanged.
                if (t as Boolean) {
                    item.subscribe = false
                    mRootView.onMusicRemoved(item)
                }
            }

            // 失败时不处理
            override fun onFailure(code: Int, message: String?) {}
        })
    }
}
