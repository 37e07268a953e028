/*
 * Loads a background URL from the model into the view and turns sound effects into files,
 * remembering each result path by effect name. It keeps two maps, one used when isBgm is true and
 * one when it is false. processEffect drops any earlier run and shows loading. It then processes
 * the ost path, stores the result in the second map, and either asks the view to play the effect
 * or logs the error, shows a toast and resets the view, closing the loading state in both cases.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.ToastHelper
import com.xm98.creation.audio.EffectProcessor
import com.xm98.creation.contract.CreationTextContract
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class FvoicePreiewPresenter @Inject constructor(
    model: CreationTextContract.CreationTextModel,
    rootView: CreationTextContract.CreationTextView
) : BasePresenter<CreationTextContract.CreationTextModel, CreationTextContract.CreationTextView>(
    model,
    rootView
) {
    /**
     * Written by putEffectPath and read by getEffectInfo only when isBgm is true.
     */
    private val effectBgmMap = HashMap<String, String>()
    /**
     * Filled by processEffect with the path EffectProcessor returns for the ost input.
     */
    private val effectOstMap = HashMap<String, String>()

    /**
     * Holds the latest processEffect subscription so the next call can dispose it before starting.
     */
    private var effectDisposable: Disposable? = null

    fun initBackground() {
        // Each string the model emits is passed to loadBackground as a URL, and the subscription
        // is bound to the view's lifecycle.
        mModel.fetchText()
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<String>(this@FvoicePreiewPresenter) {
                override fun onNext(url: String) {
                    mRootView.loadBackground(url)
                }
            })
    }

    /**
     * A later call with the same effect and flag overwrites the earlier path.
     */
    fun putEffectPath(effect: String, path: String, isBgm: Boolean) {
        if (isBgm) {
            effectBgmMap[effect] = path
        } else {
            effectOstMap[effect] = path
        }
    }


    /**
     * Returns null when nothing has been stored for that effect in the chosen map.
     */
    fun getEffectInfo(effect: String, isBgm: Boolean): String? {
        return if (isBgm) effectBgmMap[effect] else effectOstMap[effect]
    }

    fun processEffect(effect: String, bgmPath: String?, ostPath: String?) {
        // Disposing first means a stale run cannot call playEffect or dismiss the loading state
        // started for the newer effect.
        effectDisposable?.dispose()
        mRootView.showEffectLoading()
        effectDisposable = Observable.fromCallable {
            // A null ostPath skips processing, but the callable still emits the effect name, so
            // the view still plays it.
            ostPath?.also {
                val s= EffectProcessor.process(effect, it)
                putEffectPath(effect, s, false)
            }
            effect
        }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .compose(ResponseTransformer<String>())
            .subscribe(object : Consumer<String> {
                override fun accept(s: String) {
                    // The view gets the effect name, not a path, and the processed path can be
                    // read with getEffectInfo(effect, false).
                    mRootView.playEffect(effect)
                    mRootView.dismissEffectLoading()
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    Timber.e(e)
                    ToastHelper.showToast("音效加载失败")
                    mRootView.dismissEffectLoading()
                    mRootView.resetEffect()
                }
            })
    }
}
