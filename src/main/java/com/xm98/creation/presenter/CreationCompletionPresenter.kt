package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.creation.contract.CreationCompletionContract
import javax.inject.Inject

/**
 * Adds nothing to the base presenter; it exists so the screen has a presenter to inject.
 */
@ActivityScope
class CreationCompletionPresenter @Inject constructor(model: CreationCompletionContract.Model,
        rootView: CreationCompletionContract.View) : BasePresenter<CreationCompletionContract.Model, CreationCompletionContract.View>(model, rootView)
