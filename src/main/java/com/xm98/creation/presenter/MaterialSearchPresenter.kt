/*
 * Fetches the voice tab list from the model and passes it straight to the view, with the request
 * tied to the view's lifecycle through RxLifecycleUtils.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.bean.VoiceTab
import com.xm98.core.pager.BaseObserver
import com.xm98.creation.bean.WorksSearchVo
import com.xm98.creation.contract.VoiceTabListContract
import javax.inject.Inject

@ActivityScope
class MaterialSearchPresenter @Inject
constructor(model: VoiceTabListContract.VoiceTabListModel, rootView: VoiceTabListContract.VoiceTabListView<WorksSearchVo>) :
    BasePresenter<VoiceTabListContract.VoiceTabListModel, VoiceTabListContract.VoiceTabListView<WorksSearchVo>>(model, rootView) {
    var searchContent: String? = null

    fun getCreationTab() {
        mModel.fetchVoiceTabs()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<List<VoiceTab>>(mRootView) {
                    // The view gets the tab list exactly as the model delivered it, with no
                    // filtering or reordering.
                    override fun onNext(o: List<VoiceTab>) {
                        mRootView.showVoiceTabs(o)
                    }

                    override fun onFailure(code: Int, message: String?) {}
                })
    }
}
