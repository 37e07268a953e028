/*
 * Binds the preview screen's model and view to the shared presenter base and adds no behavior of
 * its own.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.creation.contract.BlankContract
import javax.inject.Inject

@ActivityScope
class CreationBackgroundPreviewPresenter @Inject constructor(model: BlankContract.BlankModel,
        rootView: BlankContract.BlankView) : BasePresenter<BlankContract.BlankModel, BlankContract.BlankView>(model, rootView)
