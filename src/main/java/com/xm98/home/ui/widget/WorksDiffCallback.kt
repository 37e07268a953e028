/*
 * Compares two works lists for DiffUtil: items match by user_sound_nest_id, and their contents
 * match by WorksEntity equality. The setters swap the lists, so one callback can serve several
 * diffs.
 */
package com.xm98.home.ui.widget

import androidx.recyclerview.widget.DiffUtil
import com.xm98.common.bean.WorksEntity

/**
 * 作品列表差异：同一作品以 user_sound_nest_id 判定
 */
class WorksDiffCallback(private var oldList: List<WorksEntity>?, private var newList: List<WorksEntity>?) : DiffUtil.Callback() {

    fun setOldList(list: List<WorksEntity>?) {
        oldList = list
    }

    fun setNewList(list: List<WorksEntity>?) {
        newList = list
    }

    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    /**
     * A null list reports size 0, so DiffUtil asks for no positions in it and these !! only see
     * non-null lists.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList!![oldItemPosition].user_sound_nest_id == newList!![newItemPosition].user_sound_nest_id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList!![oldItemPosition] == newList!![newItemPosition]
}
