/*
 * Pages a full-screen works list for subclasses that supply the refresh and load-more requests.
 * The first refresh can start at a page the caller gives, and it can show works the caller already
 * holds without any request; later refreshes start at page 0. Load more asks for the page after
 * the last one loaded. Results go to the view, with load-more results tagged TAG_LOAD_MORE.
 */
package com.xm98.home.presenter

import com.jess.arms.mvp.BasePresenter
import com.xm98.common.bean.WorksEntity
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.CollectionUtils
import com.xm98.home.contract.WorksFragmentContract
import io.reactivex.Observable

/**
 * 整页作品列表的分页：可从指定页开始，首屏可直接使用调用方带来的作品
 */
abstract class WorksListBasePresenter<M : WorksFragmentContract.WorksFragmentModel, V : WorksFragmentContract.WorksFragmentView>(
    model: M, rootView: V
) : BasePresenter<M, V>(model, rootView) {

    private var startPage = 0
    /**
     * Index of the last page loaded; load more asks for page + 1.
     */
    private var page = 0
    private var defaultWorks: List<WorksEntity>? = null
    private var firstRefresh = true

    fun setStartPage(page: Int) {
        startPage = page
    }

    fun setDefaultWorks(works: List<WorksEntity>?) {
        defaultWorks = works
    }

    fun isFirstRefresh(): Boolean = firstRefresh

    fun setFirstRefresh(first: Boolean) {
        firstRefresh = first
    }

    open fun getPageSize(): Int = 30

    abstract fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>>

    abstract fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>>

    fun refresh() {
        // For example, with start page 3 the first refresh loads page 3, so the next load more
        // asks for page 4.
        page = if (firstRefresh) startPage else 0
        // Default works skip the request, but page was already set above, so paging still
        // continues from startPage.
        if (firstRefresh && !CollectionUtils.isEmpty(defaultWorks)) {
            mRootView.showWorks(defaultWorks, true)
            return
        }
        getRefreshObservable(page, getPageSize()).subscribe(object : BaseObserver<List<WorksEntity>>(this) {
            override fun onNext(t: List<WorksEntity>) {
                mRootView.showWorks(t, true)
            }

            override fun onFailure(code: Int, msg: String?) {
                // The error message travels in the tag slot; the view treats any tag other than
                // TAG_LOAD_MORE as a refresh result.
                mRootView.showWorksWithTag(null, false, msg)
            }
        })
    }

    fun loadMore() {
        getLoadMoreObservable(page + 1, getPageSize()).subscribe(object : BaseObserver<List<WorksEntity>>(this) {
            override fun onNext(t: List<WorksEntity>) {
                // The counter moves only after a successful reply, so a failed load more asks for
                // the same page again.
                page++
                mRootView.showWorksWithTag(t, true, TAG_LOAD_MORE)
            }

            override fun onFailure(code: Int, msg: String?) {
                mRootView.showWorksWithTag(null, false, TAG_LOAD_MORE)
            }
        })
    }

    companion object {
        const val TAG_LOAD_MORE = "load_more"
    }
}
