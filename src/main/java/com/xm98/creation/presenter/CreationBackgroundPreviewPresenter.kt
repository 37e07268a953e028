package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.creation.contract.CreationBackgroundPreviewContract
import javax.inject.Inject

/**
 * Only wires the model and view into the base presenter; the class declares no request or logic of
 * its own.
 */
@ActivityScope
class CreationBackgroundPreviewPresenter @Inject constructor(model: CreationBackgroundPreviewContract.Model,
        rootView: CreationBackgroundPreviewContract.View) : BasePresenter<CreationBackgroundPreviewContract.Model, CreationBackgroundPreviewContract.View>(model, rootView)
