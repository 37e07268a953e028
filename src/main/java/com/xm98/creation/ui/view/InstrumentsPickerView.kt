/*
 * Hosts a horizontal RecyclerView of instruments, laid out with CenterLayoutManager, and relays
 * taps on it to an OnItemSelectedListener. setData loads the list, restores the last stored choice
 * from DaoSharedPreferences and then replays a click on that row, so the listener hears about the
 * restored item at once. Every click, real or replayed, goes through onItemClick. There the
 * adapter toggles the selection, the result is reported as selected or unselected, and the row is
 * smoothly scrolled to that position. The listener is dropped when the view leaves the window.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.core.util.dpToPx
import com.xm98.core.util.toIntOrDefault
import com.xm98.creation.R
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.ui.adapter.InstrumentPickerAdapter
import kotlinx.android.synthetic.main.view_instruments_picker.*
import kotlinx.android.synthetic.main.view_instruments_picker.view.*

class InstrumentsPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseQuickAdapter.OnItemClickListener {

    private var mListener: OnItemSelectedListener? = null

    private val mAdapter = InstrumentPickerAdapter()

    init {
        View.inflate(context, R.layout.view_instruments_picker, this)
        findViewById<RecyclerView>(R.id.rcv_instruments_picker)!!.layoutManager =
            CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Adds 12dp of space after every item, the last one included.
        findViewById<RecyclerView>(R.id.rcv_instruments_picker)!!.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = dpToPx(12f)
            }

        })
        findViewById<RecyclerView>(R.id.rcv_instruments_picker)!!.adapter = mAdapter
    }

    // The stored string is read as a comma-separated first-level name, second-level index and
    // third-level index. For example, a name followed by 1 and 0 selects category 1, and style 0
    // within it, on the item with that name.
    fun setData(infos: List<InstrumentInfo>, listener: OnItemSelectedListener) {
        this.mListener = listener
        mAdapter.setNewData(infos.toMutableList())
        mAdapter.onItemClickListener = this
        //根据上一次的选择显示
        val instrumentLastSelectedStr = DaoSharedPreferences.getInstance().getInstrumentLastSelected()
        // Stays 0 when nothing is stored or no name matches, so the first item is the one clicked.
        var indexLevel1: Int = 0
        if (!StringUtils.isEmpty(instrumentLastSelectedStr)) {
            val infosArr = instrumentLastSelectedStr.split(",")
            val firstLevelString = infosArr[0]   //一级分类名称
            val level2Index = infosArr[1].toIntOrDefault()    //二级分类索引
            val level3Index = infosArr[2].toIntOrDefault()    //三级分类索引
            // The loop has no break, so if names repeat, the last matching item wins.
            for ((index, message) in mAdapter.data.withIndex()) {
                if (message.name == firstLevelString) {   //匹配一级标题
                    indexLevel1 = index
                }
            }
            //匹配二级标题
            mAdapter.getItem(indexLevel1)?.let {
                // Each stored index is applied only when it is below the size of its list;
                // otherwise the existing selection stays.
                if (it.categories.size > level2Index) {
                    it.selectedCategoryIndex = level2Index
                    if ((it.categories[level2Index]).styleList.size > level3Index) {
                        (it.categories[level2Index]).selectedStyleIndex = level3Index
                    }
                }
            }
        }
        //滚动到上一次最后一次的索引位置
        onItemClick(null, null, indexLevel1)
    }

    fun getData(): MutableList<InstrumentInfo> = mAdapter.data

    fun isNotEmpty(): Boolean {
        return mAdapter.itemCount != 0
    }

    // Clears the listener so that clicks after detachment notify nobody.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mListener = null
    }

    // The adapter and view arguments are ignored, which lets setData call this with nulls. A true
    // result from select is reported as selected and false as unselected.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val select = mAdapter.select(position)
        mAdapter.getItem(position)?.apply {
            if (select) {
                mListener?.onItemSelected(this)
            } else {
                mListener?.onItemUnselected(this)
            }
        }
        (rcv_instruments_picker.layoutManager as CenterLayoutManager).smoothScrollToPosition(
            rcv_instruments_picker,
            RecyclerView.State(),
            position
        )
    }

    interface OnItemSelectedListener {

        fun onItemSelected(info: InstrumentInfo)

        fun onItemUnselected(info: InstrumentInfo)

    }

}
