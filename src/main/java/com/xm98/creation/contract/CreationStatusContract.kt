/*
 * Defines a status screen's MVP pair: the view controls an effect's loading, reset and playback
 * and loads a background URL, while the model emits status text.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CreationStatusContract {
    interface CreationStatusView : IView {

        fun dismissEffectLoading()

        fun showEffectLoading()

        fun resetEffect()

        fun playEffect(title: String)

        fun loadBackground(url: String)
    }


    interface CreationStatusModel : IModel {

        fun fetchStatusText(): Observable<String>
    }
}
