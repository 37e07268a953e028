/*
 * Defines a text screen's MVP pair whose view has the same five methods as the status contract;
 * its model emits the text as an Observable.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CreationTextContract {
    interface CreationTextView : IView {

        fun dismissEffectLoading()

        fun showEffectLoading()

        fun resetEffect()

        fun playEffect(title: String)

        fun loadBackground(url: String)
    }


    interface CreationTextModel : IModel {

        fun fetchText(): Observable<String>
    }
}
