/*
 * Dagger module for choosing a publish action: the constructor's action view is published via its
 * @Provides getter, and the select model is bound to the action contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.contract.PublishActionContract
import com.xm98.creation.model.PublishActionSelectModel
import dagger.Module
import dagger.Provides

@Module
class PublishActionSelectModule constructor(@get:ActivityScope @get:Provides val view: PublishActionContract.PublishActionView<PublishAction>) {


    /**
     * One shared model instance per activity-scoped component.
     */
    @Provides
    @ActivityScope
    fun asPublishActionSelectModel(model: PublishActionSelectModel): PublishActionContract.PublishActionModel {
        return model
    }



}
