/*
 * Takes the list field from a home works response, used for refresh pages.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import com.xm98.home.bean.HomeWorksEntity
import io.reactivex.functions.Function

object HomeWorksListMapper : Function<HomeWorksEntity, List<WorksEntity>> {

    override fun apply(it: HomeWorksEntity): List<WorksEntity> = it.list

}
