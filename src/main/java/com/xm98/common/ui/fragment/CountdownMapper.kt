/*
 * Turns a tick index into seconds left: with 60, tick 0 gives 60 and tick 60 gives 0.
 */
package com.xm98.common.ui.fragment

import io.reactivex.functions.Function

class CountdownMapper(private val countdown: Long) : Function<Long, Long> {

    override fun apply(t: Long): Long? {

        return countdown - t
    }

}
