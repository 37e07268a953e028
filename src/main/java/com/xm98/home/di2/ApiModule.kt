package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.HomeContract
import com.xm98.home.model.HomeModel
import dagger.Module
import dagger.Provides

/**
 * Provides the given HomeView and exposes HomeModel as the HomeModel2, both under
 * FragmentScope.
 */
@Module
class ApiModule(@get:FragmentScope @get:Provides val view: HomeContract.HomeView) {
    @FragmentScope
    @Provides
    fun asModel(model: HomeModel): HomeContract.HomeModel2 {
        return model
    }
}
