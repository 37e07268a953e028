package com.xm98.roommusic.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.ViewHolder

// Position of the last occurrence of [o] in the data, or -1
fun <T> BaseQuickAdapter<T, ViewHolder>.indexOf(o: T): Int = data.lastIndexOf(o)

/**
 * Does nothing when the item is absent. Otherwise it replaces the last matching row with the same
 * object.
 */
fun <T> BaseQuickAdapter<T, ViewHolder>.notifyItemChanged(o: T) =
    indexOf(o).let { if (it > -1) setData(it, o) }

fun <T> BaseQuickAdapter<T, ViewHolder>.remove(o: T) = remove(data.lastIndexOf(o))
