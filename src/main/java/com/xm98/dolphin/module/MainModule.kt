/*
 * Dagger module built with the view instance: provideView hands out that same view, and
 * provideModel binds the Dagger-built MainModel to MainContract.Model, both at activity scope.
 */
package com.xm98.dolphin.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.dolphin.contract.MainContract
import com.xm98.dolphin.model.MainModel
import dagger.Module
import dagger.Provides

@Module
class MainModule {

    private val view: MainContract.View

    constructor(view: MainContract.View) {
        this.view = view
    }

    @ActivityScope
    @Provides
    fun provideView(): MainContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MainModel): MainContract.Model {
        return model
    }
}
