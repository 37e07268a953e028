/*
 * Wraps a single work in a new one-element ArrayList, so a single-item result can be fed to code
 * that expects a list.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import io.reactivex.functions.Function

internal object SingleWorkToListMapper : Function<WorksEntity, java.util.ArrayList<WorksEntity>> {
    /**
     * Always a fresh list, never shared between calls.
     */
    override fun apply(t: WorksEntity): java.util.ArrayList<WorksEntity> {
        val works = java.util.ArrayList<WorksEntity>()
        works.add(t)
        return works
    }
}
