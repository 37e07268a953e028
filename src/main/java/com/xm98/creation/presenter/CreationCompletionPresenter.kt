/*
 * Connects the completion screen's model and view to the shared presenter base, one per activity
 * scope. It declares no methods, so all behavior comes from BasePresenter.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.creation.contract.PlaceholderContract
import javax.inject.Inject

@ActivityScope
class CreationCompletionPresenter @Inject constructor(model: PlaceholderContract.PlaceholderModel,
        rootView: PlaceholderContract.PlaceholderView) : BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView>(model, rootView)
