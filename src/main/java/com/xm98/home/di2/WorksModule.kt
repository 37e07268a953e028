package com.xm98.home.di2

import com.jess.arms.b.c.b_2
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.ProgressContract
import com.xm98.home.contract.WorksBaseContract
import com.xm98.home.model.WorksModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and hands out WorksModel as the WorksBaseModel, both
 * under b_2.
 */
@Module
class WorksModule(@get:b_2 @get:Provides val view: ProgressContract.ProgressView<WorksEntity>) {
    @b_2
    @Provides
    fun asModel(model: WorksModel): WorksBaseContract.WorksBaseModel {
        return model
    }

}
