/*
 * Binds the circle-feed view given at construction and LoveVoiceModel as the CircleFeedContract
 * model.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.CircleDetail
import com.xm98.mine.contract.CircleFeedContract
import com.xm98.mine.model.LoveVoiceModel
import dagger.Module
import dagger.Provides

/**
 * Consumers must request CircleFeedView<CircleDetail>; a different type argument is a separate,
 * unbound key.
 */
@Module
class LoveVoiceModule(private val view: CircleFeedContract.CircleFeedView<CircleDetail>) {

    @FragmentScope
    @Provides
    fun getView(): CircleFeedContract.CircleFeedView<CircleDetail> = view

    @FragmentScope
    @Provides
    fun bindModel(model: LoveVoiceModel): CircleFeedContract.CircleFeedModel = model
}
