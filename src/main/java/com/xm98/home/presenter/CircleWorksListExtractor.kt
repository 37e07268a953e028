/*
 * Maps a circle works response to its user_sound_nest_list for use in an Rx map step.
 */
package com.xm98.home.presenter

import com.xm98.common.bean.WorksEntity
import com.xm98.home.bean.CircleWorksEntity
import io.reactivex.functions.Function

object CircleWorksListExtractor : Function<CircleWorksEntity, List<WorksEntity>> {

    override fun apply(it: CircleWorksEntity)  = it.user_sound_nest_list

}
