/*
 * Turns one work into a new ArrayList that holds only that work, for use with Observable.map.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import io.reactivex.functions.Function

internal object SingleWorkWrapper : Function<WorksEntity, java.util.ArrayList<WorksEntity>> {
    override fun apply(t: WorksEntity): java.util.ArrayList<WorksEntity> {
        val works = java.util.ArrayList<WorksEntity>()
        works.add(t)
        return works
    }
}
