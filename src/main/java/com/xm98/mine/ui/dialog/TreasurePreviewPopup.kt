/*
 * Popup below an anchor view that previews a treasure's name and rewards. The builder's
 * initPopupView callback stores the content view and anchor in mView and mParent, which
 * showPreview reads. Calling showPreview before that callback runs throws on the unset lateinit
 * fields. Each call fills a fresh adapter and picks an alignment from the anchor's position.
 */
package com.xm98.mine.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.widget.CustomPopupWindow
import com.xm98.core.util.findView
import com.xm98.mine.R
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.ui.adapter.TreasureRewardAdapter

class TreasurePreviewPopup(parent: View) {
    lateinit var mView: View
    private val popupWindow: CustomPopupWindow = CustomPopupWindow.builder()
            .isWrap(true)
            .contentView(View.inflate(parent.context, R.layout.mine_treasure_preview_dialog, null))
            .parentView(parent)
            .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
                override fun initPopupView(view: View) {
                    this@TreasurePreviewPopup.mView = view
                    this@TreasurePreviewPopup.mParent = parent
                }
            })
            .isOutsideTouch(true)
            .build()

    lateinit var mParent: View

    fun showPreview(treasureName: String, rewards: List<TaskReward>) {
        mView.findView<TextView>(R.id.mine_tv_treasure_name)?.let {
            it.text = treasureName
        }

        val list = mView.findView<RecyclerView>(R.id.mine_rv_treasure_preview)
        val adapter = TreasureRewardAdapter()
        adapter.setNewData(rewards)
        list?.adapter = adapter

        // x is the anchor's offset within its own parent, and it is compared with half the screen
        // width.
        if (mParent.x > ScreenUtils.getScreenWidth() / 2) {
            // Zero specs are UNSPECIFIED, so the content reports its natural width.
            popupWindow.contentView.measure(0, 0)
            // Aligns the right edges. For an anchor 200 wide and content 500 wide, xOff is -300,
            // so the popup extends 300 px to the left of the anchor.
            val xOff = mParent.width - popupWindow.contentView.measuredWidth
            popupWindow.showAsDropDown(mParent, xOff, 0, Gravity.START)
        } else {
            popupWindow.showAsDropDown(mParent, 0, 0, 0)
        }
    }

}
