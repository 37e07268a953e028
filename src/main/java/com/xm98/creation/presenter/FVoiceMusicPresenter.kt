package com.xm98.creation.presenter

import com.jess.arms.b.c.a_2
import com.jess.arms.mvp.BasePresenter
import com.xm98.creation.contract.FVoiceMusicContract
import javax.inject.Inject

/**
 * No logic beyond BasePresenter.
 */
@a_2
class FVoiceMusicPresenter @Inject constructor(model: FVoiceMusicContract.Model, rootView: FVoiceMusicContract.View) :
        BasePresenter<FVoiceMusicContract.Model, FVoiceMusicContract.View>(model, rootView)
