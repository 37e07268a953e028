/*
 * Connects the content-type picker view with its model. loadTabs fetches the voice tabs, ties the
 * request to the view's lifecycle and hands the resulting list to the view's showTabs. Model and
 * view arrive through the constructor; the error handler, application, image loader and app
 * manager come later through field injection.
 */
package com.xm98.creation.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.bean.VoiceTab
import com.xm98.core.pager.BaseObserver
import com.xm98.creation.contract.VoiceTabPickerContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CreationContentSelectionPresenter @Inject constructor(model: VoiceTabPickerContract.VoiceTabPickerModel,
        rootView: VoiceTabPickerContract.VoiceTabPickerView) :
        BasePresenter<VoiceTabPickerContract.VoiceTabPickerModel, VoiceTabPickerContract.VoiceTabPickerView>(model, rootView) {

    @JvmField @Inject var mErrorHandler: RxErrorHandler? = null
    @JvmField @Inject var mApplication: Application? = null
    @JvmField @Inject var mImageLoader: ImageLoader? = null
    @JvmField @Inject var mAppManager: AppManager? = null

    /** Loads the content types the user can pick from, one tab each. */
    fun loadTabs() {
        // Binding to the view's lifecycle ends the stream with the view, so a late reply does not
        // reach a view that is gone.
        mModel.fetchVoiceTabs()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<List<VoiceTab>>(this, mRootView) {
                    override fun onNext(result: List<VoiceTab>) {
                        // An empty list is passed on as well; the view decides what to show for
                        // it.
                        mRootView.showTabs(result)
                    }
                })
    }
}
