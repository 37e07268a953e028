/*
 * Extracts the works list from a home feed response, for use with Observable.map on refresh.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import com.xm98.home.bean.HomeWorksEntity
import io.reactivex.functions.Function

internal object WorksListExtractor : Function<HomeWorksEntity, List<WorksEntity>> {
    override fun apply(t: HomeWorksEntity): List<WorksEntity> {
        return t.list
    }
}
