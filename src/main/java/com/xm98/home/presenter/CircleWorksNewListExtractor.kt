/*
 * Pulls user_sound_nest_list out of a circle works response for the newer circle works list.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import com.xm98.home.bean.CircleWorksEntity
import io.reactivex.functions.Function

object CircleWorksNewListExtractor : Function<CircleWorksEntity, List<WorksEntity>> {

    override fun apply(it: CircleWorksEntity)  = it.user_sound_nest_list

}
