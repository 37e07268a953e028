/*
 * Fetches the music tab list from the model and hands it to the view, with the subscription bound
 * to the view's lifecycle. MusicDownloader registration is paired across the presenter's life: it
 * registers on the lifecycle's create event and unregisters in onDestroy.
 */
package com.xm98.creation.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.creation.audio.MusicDownloader
import com.xm98.creation.bean.FVoiceMusicTab
import com.xm98.creation.contract.FVoiceMusicTabContract
import javax.inject.Inject

@FragmentScope
class FVoiceMusicHotPresenter @Inject constructor(model: FVoiceMusicTabContract.FVoiceMusicTabModel, rootView: FVoiceMusicTabContract.FVoiceMusicTabView2) : BasePresenter<FVoiceMusicTabContract.FVoiceMusicTabModel, FVoiceMusicTabContract.FVoiceMusicTabView2>(model, rootView) {

    fun requestMusicTab() {
        mModel.fetchMusicTabs().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object : BaseObserver<List<FVoiceMusicTab>>(this) {
            override fun onNext(t: List<FVoiceMusicTab>) {
                mRootView.showMusicTabs(t)
            }

            // A failed fetch still calls showMusicTabs, passing null, so the view handles the
            // error case in the same method as success.
            override fun onFailure(errCode: Int, message: String?) {
                mRootView.showMusicTabs(null)
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        MusicDownloader.register()
    }

    /**
     * The super call runs first, then MusicDownloader is unregistered to end the registration made
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicDownloader.unregister()
    }
}
