/*
 * Presenter that only connects the home model to its view through the base presenter and adds no
 * behaviour of its own.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.home.contract.HomeContract
import javax.inject.Inject

@ActivityScope
class UserWorksActivityPresenter @Inject constructor(model: HomeContract.HomeModel2, rootView: HomeContract.HomeView) : BasePresenter<HomeContract.HomeModel2, HomeContract.HomeView>(model, rootView)
