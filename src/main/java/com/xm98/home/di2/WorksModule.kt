package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.ProgressContract
import com.xm98.home.contract.WorksBaseContract
import com.xm98.home.model.WorksModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and hands out WorksModel as the WorksBaseModel, both
 * under FragmentScope.
 */
@Module
class WorksModule(@get:FragmentScope @get:Provides val view: ProgressContract.ProgressView<WorksEntity>) {
    @FragmentScope
    @Provides
    fun asModel(model: WorksModel): WorksBaseContract.WorksBaseModel {
        return model
    }

}
