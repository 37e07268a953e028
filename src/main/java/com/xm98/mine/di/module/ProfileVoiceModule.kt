/*
 * Binds the circle-detail view given at construction and ProfileVoiceModel as the
 * CircleDetailContract model.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.CircleDetail
import com.xm98.mine.contract.CircleDetailContract
import com.xm98.mine.model.ProfileVoiceModel
import dagger.Module
import dagger.Provides

/**
 * Consumers must ask for CircleDetailView<CircleDetail>, since a differently typed view is a
 * separate, unbound key.
 */
@Module
class ProfileVoiceModule(private val view: CircleDetailContract.CircleDetailView<CircleDetail>) {

    @FragmentScope
    @Provides
    fun getView(): CircleDetailContract.CircleDetailView<CircleDetail> = view

    @FragmentScope
    @Provides
    fun bindModel(model: ProfileVoiceModel): CircleDetailContract.CircleDetailModel = model
}
