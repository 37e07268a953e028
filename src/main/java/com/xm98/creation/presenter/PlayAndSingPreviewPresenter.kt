/*
 * Drives the preview screen: it fetches a string the view uses to load its background, and it
 * applies audio effects to the bgm and ost tracks. processEffect runs EffectProcessor on each
 * non-empty path and records each result in one of two maps keyed by effect name. It then tells
 * the view to play the effect, or to reset it on failure. getEffectInfo reads those maps, so it
 * returns a path only for effects that were processed earlier, and null otherwise.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.ToastHelper
import com.xm98.creation.audio.EffectProcessor
import com.xm98.creation.contract.CreationStatusContract
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import log.util.Logger
import javax.inject.Inject

@ActivityScope
class PlayAndSingPreviewPresenter @Inject
constructor(model: CreationStatusContract.CreationStatusModel, rootView: CreationStatusContract.CreationStatusView) :
    BasePresenter<CreationStatusContract.CreationStatusModel, CreationStatusContract.CreationStatusView>(model, rootView) {

    // Maps an effect name to its processed bgm file path. Processing the same effect again
    // replaces the entry.
    private val effectBgmMap = HashMap<String, String>()
    private val effectOstMap = HashMap<String, String>()
    private var effectDisposable: Disposable? = null

    fun initBackground() {
        mModel.fetchStatusText()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<String>(this) {
                    override fun onNext(o: String) {
                        mRootView.loadBackground(o)
                    }
                })
    }

    fun putEffectPath(effect: String, path: String, isBgm: Boolean) {
        if (isBgm) {
            effectBgmMap[effect] = path
        } else {
            effectOstMap[effect] = path
        }
    }

    fun getEffectInfo(effect: String, isBgm: Boolean): String? {
        return if (isBgm) effectBgmMap[effect] else effectOstMap[effect]
    }

    fun processEffect(effect: String, bgmPath: String?, ostPath: String?) {
        // Disposing the previous run first means only the most recent effect request reaches the
        // view's callbacks.
        effectDisposable?.dispose()
        mRootView.showEffectLoading()
        effectDisposable = Observable.fromCallable {
            // A null or empty path (no song: StrummingConfig.songId) skips that track, so an effect can apply to one track alone.
            if (!ostPath.isNullOrEmpty()) {
                val ostPath1 = EffectProcessor.applyEffect(effect, ostPath)
                putEffectPath(effect, ostPath1, false)
            }

            if (!bgmPath.isNullOrEmpty()) {
                val bgmPath1 = EffectProcessor.applyEffect(effect, bgmPath)
                putEffectPath(effect, bgmPath1, true)
            }

            // Emits the effect name. The success handler uses the captured effect parameter
            // instead of this emitted value.
            effect
        }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(ResponseTransformer())
                .subscribe(Consumer<String> { s ->
                    mRootView.playEffect(effect)
                    mRootView.dismissEffectLoading()
                }, Consumer { throwable ->
                    Logger.error(throwable)
                    ToastHelper.showToast("音效加载失败")
                    mRootView.dismissEffectLoading()
                    // On failure, the loading state is dismissed and then the view is reset. Map
                    // entries written before the error stay in place.
                    mRootView.resetEffect()
                })

    }

}
