/*
 * Feeds a plain paged works list. Each page index becomes an offset request of 30 items for the
 * view's type, and WorksListExtractor maps the reply into a list of works.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.WorksEntity
import com.xm98.core.base.BaseListPresenter
import com.xm98.home.contract.ProgressContract
import com.xm98.home.contract.WorksBaseContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 普通列表形式的作品流（按类型分页）
 */
@FragmentScope
class WorksListPresenter @Inject constructor(model: WorksBaseContract.WorksBaseModel, rootView: ProgressContract.ProgressView<WorksEntity>) :
    BaseListPresenter<WorksEntity, WorksBaseContract.WorksBaseModel, ProgressContract.ProgressView<WorksEntity>>(model, rootView) {

    /**
     * The offset is page times size; for example, page 2 starts at item 60.
     */
    override fun createObservable(page: Int): Observable<List<WorksEntity>>? =
        mModel.loadWorks(page * PAGE_SIZE, PAGE_SIZE, mRootView.getType(), null)?.map(WorksListExtractor)

    companion object {
        private const val PAGE_SIZE = 30
    }
}
