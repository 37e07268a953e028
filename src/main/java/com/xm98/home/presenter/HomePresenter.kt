/*
 * Binds the home model and view through injection; all behaviour comes from BasePresenter, and
 * nothing is added here.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.home.contract.HomeContract
import javax.inject.Inject

@FragmentScope
class HomePresenter @Inject
constructor(model: HomeContract.HomeModel2, rootView: HomeContract.HomeView) :
    BasePresenter<HomeContract.HomeModel2, HomeContract.HomeView>(model, rootView)
