/*
 * Supplies the list presenter with the publish actions and marks those whose names the view
 * already holds as selected. Paging is ignored: every page request fetches the same full list and
 * rewrites each item's selection flag before emitting it. Model and view come through the
 * constructor; the other fields come from field injection.
 */
package com.xm98.creation.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.xm98.core.base.BaseListPresenter
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.contract.PublishActionContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class PublishActionSelectPresenter @Inject constructor(model: PublishActionContract.PublishActionModel,
        dataSource: PublishActionContract.PublishActionView<PublishAction>) :
        BaseListPresenter<PublishAction, PublishActionContract.PublishActionModel, PublishActionContract.PublishActionView<PublishAction>>(model, dataSource) {

    @JvmField var mErrorHandler: RxErrorHandler? = null
    @JvmField @Inject var mApplication: Application? = null
    @JvmField @Inject var mImageLoader: ImageLoader? = null
    @JvmField @Inject var mAppManager: AppManager? = null

    /** The activities come in one list; the names the view already holds are marked selected. */
    override fun createObservable(page: Int): Observable<List<PublishAction>>? =
        mModel.fetchPublishActions().map { list ->
            val names = mRootView.getActionNames()
            // The names are read when the reply arrives. A null set of names leaves every item
            // unselected; e.g. names ["A"] with actions A and B marks A selected and B not. onEach
            // returns the same list.
            list.onEach { it.isSelected = names?.contains(it.name) == true }
        }
}
