/*
 * Binds the full-width honour detail row that HonourAdapter inserts under a selected achievement.
 * It reads everything from the wrapped AchieveBean: the title, an action button whose text and
 * gradient colors follow the current stage status, a progress text, and up to three stage slots.
 * Each slot shows the stage at the same index, or is hidden when that stage does not exist. The
 * button is registered for child clicks, so the adapter's click listener handles claim and
 * complete actions.
 */
package com.xm98.mine.ui.adapter.achieve

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.IdRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.CollectionUtils
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R
import com.xm98.mine.bean.AchieveBean
import com.xm98.mine.bean.HonourBean
import kotlin.math.min

class HonourProvider : BaseItemProvider<HonourBean, ViewHolder>() {
    override fun viewType(): Int {
        // Must equal the itemType of HonourBean so the adapter sends detail rows here.
        return 2
    }

    override fun layout(): Int {
        return R.layout.recycle_item_honour

    }

    override fun convert(helper: ViewHolder, data: HonourBean, position: Int) {
        // A row with no bean shows an empty title, and the button and stage text fall back to
        // zeros.
        helper.setText(R.id.honour_title, data.mAchieveBean?.getHonourTitle() ?: "")
        val toButton = helper.getView<RadiusTextView>(R.id.honour_stages_bt)
        val currentStages = data.mAchieveBean?.getCurrentStage()
        // Status 1 is locked, 2 is claimable and 3 is completed; any other value leaves the button
        // unchanged.
        currentStages?.run {
            when (getStatus()) {
                1 -> { //未解锁
                    toButton.text = "去完成"
                    toButton.delegate.backgroundColors(Color.parseColor("#8974FF"), Color.parseColor("#8EA6FF"))
                }
                2 -> { // 可领取
                    toButton.text = "领取"
                    toButton.delegate.backgroundColors(Color.parseColor("#FF861C"), Color.parseColor("#FFBD3E"))
                }
                3 -> { // 已完成
                    toButton.text = "已完成"
                    toButton.delegate.backgroundColors(Color.parseColor("#c1c1c1"), Color.parseColor("#c1c1c1"))
                }
            }
        }

        // Progress is clamped to the target, and values below 9 get a leading space for alignment:
        // progress 5 of target 20000 becomes "当前阶段  5/2w".
        helper.setText(R.id.honour_stages_text,
            "当前阶段 ${min(currentStages?.getTargetCount() ?: 0, data.mAchieveBean?.getProgress() ?: 0).toString().run {
                if (this.toInt() < 9) " $this" else this
            }}/${formatCount(currentStages?.getTargetCount() ?: 0)}")

        //未解锁 = 1,/// 可领取 = 2,/// 获取完成 = 3

        if (CollectionUtils.isEmpty(data.mAchieveBean?.getStages())) {
            // Slot 1 shows stages[0] when any stage exists; otherwise it is hidden.
            bindStage(helper, R.id.honour_stages_1_txt, R.id.honour_stages_1_img, null)
        } else if ((data.mAchieveBean?.getStages()?.size ?: 0) > 0) {
            bindStage(helper, R.id.honour_stages_1_txt, R.id.honour_stages_1_img, data.mAchieveBean?.getStages()!![0])
        } else {
            bindStage(helper, R.id.honour_stages_1_txt, R.id.honour_stages_1_img, null)
        }

        // Slot 2 needs at least two stages.
        if (CollectionUtils.isEmpty(data.mAchieveBean?.getStages())) {
            bindStage(helper, R.id.honour_stages_2_txt, R.id.honour_stages_2_img, null)
        } else if ((data.mAchieveBean?.getStages()?.size ?: 0) > 1) {
            bindStage(helper, R.id.honour_stages_2_txt, R.id.honour_stages_2_img, data.mAchieveBean?.getStages()!![1])
        } else {
            bindStage(helper, R.id.honour_stages_2_txt, R.id.honour_stages_2_img, null)
        }

        // Slot 3 needs at least three stages; any stages after the third are not shown.
        if (CollectionUtils.isEmpty(data.mAchieveBean?.getStages())) {
            bindStage(helper, R.id.honour_stages_3_txt, R.id.honour_stages_3_img, null)
        } else if ((data.mAchieveBean?.getStages()?.size ?: 0) > 2) {
            bindStage(helper, R.id.honour_stages_3_txt, R.id.honour_stages_3_img, data.mAchieveBean?.getStages()!![2])
        } else {
            bindStage(helper, R.id.honour_stages_3_txt, R.id.honour_stages_3_img, null)
        }


        // Sends button taps to the adapter's child click listener instead of the item click.
        helper.addOnClickListener(R.id.honour_stages_bt)
    }

    /**
     * Same "w" shortening as AchieveProvider: 30000 shows as "3w", and 10000 stays "10000".
     */
    private fun formatCount(i: Int): String {
        return if (i > 10000) {
            "${(i / 10000)}w"
        } else {
            i.toString()
        }
    }

    /**
     * A null stage hides both views. The label still only changes for statuses 1 to 3, and the
     * image is set even when the stage is null.
     */
    fun bindStage(helper: ViewHolder, @IdRes textId: Int, @IdRes imageId: Int, stage: AchieveBean.HonourStagesBean?) {
        if (stage == null) {
            helper.setVisible(textId, false)
            helper.setVisible(imageId, false)
        } else {
            helper.setVisible(textId, true)
            helper.setVisible(imageId, true)
        }

        helper.getView<TextView>(textId).run {
            when (stage?.getStatus()) {
                1 -> this.text = "未解锁"
                2 -> this.text = "待领取"
                3 -> this.text = "已领取"
            }
        }

        helper.setImage(imageId, stage?.getImage())


    }
}
