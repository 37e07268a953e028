/*
 * Binds MusicBean rows to a local-music list with a checkbox on each row, keeping checked state in
 * a position-keyed map rather than on the beans. Checkbox clicks update the map and tell the
 * presenter, when one is given, whether every row is now checked. allSelect sets every position at
 * once and redraws, and getSelectItems collects the checked beans in data order.
 */
package com.xm98.roommusic.ui.adapter

import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm98.core.base.ViewHolder
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.presenter.LocalMusicPresenter

class LocalMusicAdapter(val presenter: LocalMusicPresenter?) :
    BaseQuickAdapter<MusicBean, ViewHolder>(R.layout.chat_recycle_item_local_music) {

    // Checked state keyed by adapter position
    private val checkMap = SparseBooleanArray()

    /**
     * With no data rows, this returns true.
     */
    private fun isAllSelect(): Boolean {
        val map = checkMap
        val size = mData.size
        for (i in 0 until size) {
            // Positions that were never bound or clicked read as false, so one such row makes the
            // result false.
            if (!map.get(i)) {
                return false
            }
        }
        return true
    }

    fun getSelectItems(): ArrayList<MusicBean> {
        val list = ArrayList<MusicBean>()
        mData.forEachIndexed { index, bean ->
            if (checkMap.get(index)) {
                list.add(bean)
            }
        }
        return list
    }

    override fun convert(helper: ViewHolder, item: MusicBean) {
        with(helper) {
            // Writing back the current value, false if unset, adds this position to the map.
            checkMap.put(adapterPosition, checkMap.get(adapterPosition))
            setText(R.id.music_local_name, item.name + "-" + item.singer)
            setText(R.id.music_local_size, item.size_str)
            val checkBox: CheckBox = getView(R.id.music_local_checkbox)
            checkBox.isChecked = checkMap.get(adapterPosition)
            checkBox.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    // adapterPosition is read at click time, so the entry follows the row's
                    // current position rather than its position when it was bound.
                    checkMap.put(adapterPosition, checkBox.isChecked)
                    presenter?.onAllSelectChanged(isAllSelect())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    fun allSelect(select: Boolean) {
        mData.forEachIndexed { index, _ ->
            checkMap.put(index, select)
        }
        notifyDataSetChanged()
    }
}
