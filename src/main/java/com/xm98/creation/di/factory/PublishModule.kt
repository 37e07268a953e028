/*
 * Dagger module for the publish screen, injecting the view passed to its constructor and exposing
 * the publish model through the publish contract type.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.CreationPublishContract
import com.xm98.creation.model.CreationPublishModel
import dagger.Module
import dagger.Provides

@Module
class PublishModule constructor(@get:ActivityScope @get:Provides val view: CreationPublishContract.PublishView) {


    /**
     * Plain upcast of the Dagger-built model.
     */
    @Provides
    @ActivityScope
    fun asPublishModel(model: CreationPublishModel): CreationPublishContract.PublishModel {
        return model
    }



}
