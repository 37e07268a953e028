package com.xm98.home.di2

import com.jess.arms.b.c.b_2
import com.xm98.home.contract.CircleSummaryContract
import com.xm98.home.model.HomeModel
import dagger.Module
import dagger.Provides

/**
 * Provides the given CircleSummaryView and exposes HomeModel as the CircleSummaryModel, both under
 * b_2.
 */
@Module
class ApiModule(@get:b_2 @get:Provides val view: CircleSummaryContract.CircleSummaryView) {
    @b_2
    @Provides
    fun asModel(model: HomeModel): CircleSummaryContract.CircleSummaryModel {
        return model
    }
}
