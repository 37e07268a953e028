/*
 * Shows achievements in a three-column grid; tapping one inserts a full-width HonourBean detail
 * row right after the grid row holding that achievement. mTargetPos records the data index of that
 * inserted row, or -1 when none is open, and every insert, remove and lookup depends on it.
 * onItemSelect drives the toggle: it clears the old selection, works out where the detail row
 * goes, then shows, moves or hides it. Data indices differ from adapter positions by
 * headerLayoutCount, which is why most refresh calls add it.
 */
package com.xm98.mine.ui.adapter.achieve

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.xm98.core.base.ViewHolder
import com.xm98.mine.R
import com.xm98.mine.bean.AchieveBean
import com.xm98.mine.bean.HonourBean
import java.util.Collections
import kotlin.math.min

class HonourAdapter :
    MultipleItemRvAdapter<MultiItemEntity, ViewHolder>(null) {

    /**
     * Must match the grid's column count, because both the span sizes and the insertion-point
     * arithmetic use it.
     */
    private val mColumn = 3

    /** 上一次选中的勋章位置 */
    var mTargetPos: Int = -1

    init {
        // Required by the base adapter so that the providers registered below are set up before
        // binding.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(AchieveProvider())
        mProviderDelegate.registerProvider(HonourProvider())
    }

    override fun getViewType(t: MultiItemEntity) = t.itemType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // 勋章占满一整行，成就只占一列
        setSpanSizeLookup { _, position ->
            val entity = data[position]
            // Anything that is not an achievement (type 1) takes all three spans, so the detail
            // row always sits on its own line.
            if (entity.itemType != 1) {
                mColumn
            } else {
                1
            }
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun onItemSelect(position: Int) {
        val targetAchieve = data[position]
        //不能选中勋章
        if (targetAchieve.itemType == 2) return
        // 获取目标勋章
        val targetAchieve2 = data[position] as AchieveBean
        val honours = getTargetHonours()
        //1.选中的是同一个勋章
        if (targetAchieve2 == honours?.mAchieveBean) {
            honours?.mAchieveBean?.setSelected(false)
            notifyItemChanged(position + headerLayoutCount)
            hideHonours()
            return
        }
        //2.选中的与之前不是同一个勋章
        //1).先取消前一个勋章
        val achieveId = honours?.mAchieveBean?.getId() ?: ""
        val targetAchieve3 = getAchieveById(achieveId)

        honours?.mAchieveBean?.setSelected(false)
        targetAchieve3?.let { notifyItemChanged(it.first + headerLayoutCount) }

        //2).刷新当前勋章
        //点击同一个
        val honourTargetPos = getTargetHonourListPos(position)
        if (honourTargetPos == mTargetPos) {
            if (honours?.mAchieveBean == targetAchieve2) {
                return
            }
        }
        getAchieve(position).setSelected(true)
        // showHonours reads mTargetPos as the old row, so mTargetPos is only updated after this
        // call.
        showHonours(honourTargetPos, data[position] as AchieveBean)
        notifyItemChanged(position + headerLayoutCount)
        //3).更新目标位置
        mTargetPos = honourTargetPos

        // Scrolls to a data index, not an adapter position.
        recyclerView.smoothScrollToPosition(mTargetPos)
    }

    private fun getAchieve(pos: Int): AchieveBean {
        return data[pos] as AchieveBean
    }

    /**
     * Removes the detail row, if one is open, and resets mTargetPos; it returns whether anything
     * was removed.
     */
    private fun hideHonours(): Boolean {
        var hideFlag = false
        if (mTargetPos != -1) {
            remove(mTargetPos)
            hideFlag = true
        }
        mTargetPos = -1

        return hideFlag
    }

    private fun showTriangleVisible(i: Int, visible: Boolean) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
        if (viewHolder is ViewHolder) {
            viewHolder.setVisible(R.id.achieve_select_ico, visible)
        }
    }

    /**
     *  显示勋章信息
     *
     *  @param position 为数据源中的实际位置
     */
    private fun showHonours(position: Int, achieveBean: AchieveBean) {
        // When the detail row is already in the right place, it is reused by swapping its bean and
        // redrawing it, instead of being removed and inserted again.
        if (position == mTargetPos && data[mTargetPos] is HonourBean) {
            (data[mTargetPos] as HonourBean).mAchieveBean = achieveBean
            notifyItemChanged(mTargetPos + headerLayoutCount)
        } else {
            if (mTargetPos != -1) {
                // The old row is removed first, and the caller's target position has already
                // allowed for this shift.
                hideHonours()
            }
            addData(position, HonourBean(achieveBean))

        }

    }

    /** 获取勋章在实际数据列表中的位置 */
    private fun getTargetHonourListPos(pos: Int): Int {
        // Example with three columns and no open row: tapping index 4 gives 4 + (3 - 1) = 6, just
        // after the row made of indices 3 to 5. If a detail row is open before the tapped item,
        // the index first drops by one, because that row will be removed; the result is then
        // capped at itemCount - 1 instead of itemCount.
        var pos0 = pos
        if (mTargetPos != -1 && mTargetPos < pos0) {
            pos0--
        }
        return if (mTargetPos != -1 && mTargetPos < pos) {
            min(pos0 + (mColumn - pos0 % mColumn), itemCount - 1)
        } else {
            min(pos0 + (mColumn - pos0 % mColumn), itemCount)
        }
    }

    private fun getTargetHonours(): HonourBean? {
        // Returns the open detail row, or null when none is open or the entry at mTargetPos is not
        // a HonourBean.
        return if (mTargetPos > -1 && data[mTargetPos] is HonourBean) {
            data[mTargetPos] as HonourBean
        } else null
    }

    /**
     * Moves one item by swapping neighbours, so the items in between shift by one: moving from 1
     * to 3 swaps (1,2) and then (2,3), which matches what notifyItemMoved expects.
     */
    fun swapData(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)

    }

    /**
     * Copies the honour status from the open detail row into the matching achievement, keeping the
     * achievement's own status when no row is open. The detail row is redrawn only when honourPos
     * is the open row.
     */
    fun notifyAchieveAndHonours(parentId: String, honourPos: Int) {
        val achieve = getAchieveById(parentId)
        achieve?.let {
            it.second.setHonourStatus(
                getTargetHonours()?.getHonourStatus() ?: achieve.second.getHonourStatus()
            )
            notifyItemChanged(it.first)
            //更改 HonourBean 中的数据
            if (mTargetPos == honourPos) {
                notifyItemChanged(mTargetPos)
            }
        }
    }


    /**
     * Linear scan that returns the first achievement with the id together with its data index,
     * skipping detail rows; returns null when there is no match.
     */
    fun getAchieveById(id: String): Pair<Int, AchieveBean>? {
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is AchieveBean) {
                if (multiItemEntity.getId() == id) {
                    return index to multiItemEntity
                }
            }
        }
        return null
    }
}
