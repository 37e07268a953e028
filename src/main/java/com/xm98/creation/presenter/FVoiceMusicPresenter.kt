/*
 * Binds the SilentContract model and view for injection, adding no behavior beyond BasePresenter.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.creation.contract.SilentContract
import javax.inject.Inject

@ActivityScope
class FVoiceMusicPresenter @Inject constructor(model: SilentContract.SilentModel, rootView: SilentContract.SilentView) :
        BasePresenter<SilentContract.SilentModel, SilentContract.SilentView>(model, rootView)
