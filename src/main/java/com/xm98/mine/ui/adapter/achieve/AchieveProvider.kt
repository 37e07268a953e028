/*
 * Binds one achievement tile: when the achievement has stages, it fills a progress bar and a
 * status label from its current stage, then sets the title, the image, a background color and a
 * selection icon that depend on whether the tile is selected. It is registered with HonourAdapter,
 * and the type number returned here has to match the itemType of the AchieveBean entries.
 */
package com.xm98.mine.ui.adapter.achieve

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.CollectionUtils
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R
import com.xm98.mine.bean.AchieveBean
import kotlin.math.min

class AchieveProvider : BaseItemProvider<AchieveBean, ViewHolder>() {

    /**
     * Matches the itemType that HonourAdapter's span lookup gives one column and that onItemSelect
     * treats as selectable.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycle_item_achieve
    }

    override fun convert(helper: ViewHolder, data: AchieveBean, position: Int) {
        // With no stages, the progress bar and label are left as they are.
        if (!CollectionUtils.isEmpty(data.getStages())) {
            val currentStages = data.getCurrentStage()
            // Progress is clamped to the stage target, so overshooting fills the bar exactly:
            // target 20000 and progress 25000 give 20000 of 20000.
            helper.setProgress(R.id.achieve_progress,
                min(currentStages?.getTargetCount() ?: 0, data.getProgress()),
                currentStages?.getTargetCount() ?: 0)
            // Status 2 means claimable and 3 means completed; 1 shows the numeric count; any other
            // value leaves the label text unchanged.
            when (currentStages?.getStatus()) {
                2 -> {
                    helper.setText(R.id.achieve_progress_text, "可领取")
                }
                1 -> {
                    helper.setText(R.id.achieve_progress_text,
                        "${min(currentStages?.getTargetCount() ?: 0,
                            data.getProgress())}/${formatCount(currentStages?.getTargetCount() ?: 0)}")
                }
                3 -> {
                    helper.setText(R.id.achieve_progress_text, "已完成")
                }
            }
        }

        helper.setText(R.id.achieve_title, data.getTitle())
        helper.setImage(R.id.achieve_image, data.getImage())
        if (data.isSelected()) {
            (helper.getView<View>(R.id.achieve_bg) as RadiusTextView).delegate.run {
                setBackgroundColor(Color.parseColor("#FFF4D3"))
            }

        } else {
            (helper.getView<View>(R.id.achieve_bg) as RadiusTextView).delegate.run {
                setBackgroundColor(Color.parseColor("#efeff2"))
            }
        }

        helper.setVisible(R.id.achieve_select_ico, data.isSelected())

    }

    /**
     * Values above 10000 use integer division with a "w" suffix: 25000 becomes "2w", while 10000
     * stays "10000".
     */
    private fun formatCount(i: Int): String {
        return if (i > 10000) {
            "${(i / 10000)}w"
        } else {
            i.toString()
        }
    }
}
