/*
 * Loads a user's works in pages and passes them to the view through showWorks, and both stream
 * builders choose the model call from the view's getType and getWorksId.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import com.xm98.core.pager.BaseObserver
import com.xm98.home.contract.WorksListContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 用户作品
 */
@com.jess.arms.di.scope.FragmentScope
open class UserWorksPresenter @Inject constructor(model: WorksListContract.WorksListModel,
        rootView: WorksListContract.WorksListView
) : WorksPresenter<WorksListContract.WorksListModel, WorksListContract.WorksListView>(model, rootView){

  override fun refresh() {
    // Success passes the list with true, and failure passes null, false and the message.
    getRefreshObservable(getPage(), getPageSize())
        .subscribe(object : BaseObserver<List<WorksEntity>>(this) {
          override fun onNext(t: List<WorksEntity>) {
            // 显示作品列表
            mRootView.showWorks(t, true, null)
          }
          override fun onFailure(code: Int, message: String?) {
            // 显示错误信息
            mRootView.showWorks(null, false, message)
          }

        })
  }

  override fun getRefreshObservable(page: Int, pageSize: Int): Observable<List<WorksEntity>> {
    // Type 1 passes page times 30 to fetchWorks, so page 2 gives 60, while other types pass page
    // and the view's works id to fetchWorksByType.
    return if (mRootView.getType() == 1) {
      mModel.fetchWorks(page * 30, pageSize)
    } else {
      mModel.fetchWorksByType(page, pageSize, mRootView.getWorksId())
    }
  }

  override fun getLoadMoreObservable(page: Int, pageSize: Int): Observable<List<WorksEntity>> {
    return if (mRootView.getType() == 1) {
      mModel.fetchWorks((page) * 30, pageSize)
    } else {
      mModel.fetchWorksByType(page, pageSize, mRootView.getWorksId())
    }
  }


}
